/*
 * Moves a cloud from right to left across the top of the view at one of three random heights.
 * initCloud decodes the bitmap and measures a first path. Each calculateAddonPosition call then
 * moves the cloud one unit and sends its matrix to the interface. Once the cloud has passed the
 * end, the next call builds a new path instead of moving it.
 */
package com.allatia.mns.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.Log;

import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.fragments.GameFragment;
import com.allatia.mns.interfaces.EnvironmentAddonsInterface;

import java.util.Random;

import javax.inject.Inject;

/**
 * Environment add ons class
 */

public class Environment {

    @Inject Context context;
    private static final String TAG = Environment.class.getSimpleName();
    
    private EnvironmentAddonsInterface environmentAddonsInterface;
    private int width, height;

    private static final int MIN = 0;
    /**
     * These are the bounds of the random lane index: nextInt(MAX - MIN + 1) + MIN gives 0, 1 or 2.
     */
    private static final int MAX = 2;

    private Path path;
    private PathMeasure scaledPathMeasure;
    private float[] position;
    private float[] angle;
    private int step = 1;
    private int distance;
    private int targetOffsetX, targetOffsetY;
    private float pathLength;

    private Bitmap cloud;
    private Matrix addonMatrix;

    @Inject public Environment(){
        Injector.INSTANCE.getGameActivityComponent().inject(this);
        addonMatrix = new Matrix();
    }

    public void setEnvironmentAddonsInterface(GameFragment environmentAddonsInterface) {
        this.environmentAddonsInterface = environmentAddonsInterface;
    }

    public void setDims(int width, int height) {
        this.height = height;
        this.width = width;
    }

    /**
     * Requires setDims and the interface first. The cloud must be decoded and its offsets set
     * before createAddonPath, because the path reads them.
     */
    public void initCloud() {
        cloud = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud_1);
        targetOffsetX = cloud.getWidth()/2;
        targetOffsetY = cloud.getHeight()/2;
        createAddonPath();
        scaledPathMeasure = new PathMeasure(path, false);
        pathLength = scaledPathMeasure.getLength();
        position = new float[2];
        angle = new float[2];

        environmentAddonsInterface.setEnvironment(cloud);
    }

    private void createAddonPath() {
        Random rand = new Random();
        // Lanes 0, 1 and 2 map to 5, 10 and 15 percent of the height; with height 1920 that gives
        // y = 96, 192 or 288.
        int pos = rand.nextInt(MAX - MIN + 1) + MIN;

        path = new Path();
        double factor;
        if(pos == 0){
            factor = 0.05;
        }else if(pos == 1){
            factor = 0.1;
        }else{
            factor = 0.15;
        }

        // With width 1080 and a 200-wide cloud, the path runs from x 1180 to -200, so pathLength
        // is 1380.
        path.moveTo(width + targetOffsetX, (float)(height * factor));
        path.lineTo(-cloud.getWidth(), (float)(height * factor));
    }

    public void calculateAddonPosition() {
        try {
            // The extra targetOffsetX lets distance run past the path end before the path is
            // rebuilt.
            if (distance < pathLength + targetOffsetX) {
                scaledPathMeasure.getPosTan(distance, position, angle);
                addonMatrix.reset();

                // Subtracting the half-size offsets centres the cloud on the path point.
                addonMatrix.postTranslate(position[0] - targetOffsetX, position[1] - targetOffsetY);
                distance += step;
                environmentAddonsInterface.cloudInProgress(addonMatrix);
            }
            else {
                // recreate path
                position = new float[2];
                angle = new float[2];
                distance = 0;
                createAddonPath();
                scaledPathMeasure = new PathMeasure(path, false);
                pathLength = scaledPathMeasure.getLength();
            }
        } catch (NullPointerException e){
            Log.d(TAG, String.valueOf(e));
        }
    }
}
