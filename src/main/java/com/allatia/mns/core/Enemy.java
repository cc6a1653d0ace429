/*
 * Loads the enemy animation frames, scales each one from the view height and places the enemy near
 * the view centre. It then sends the first frame and its matrix to the enemy interface. setDims
 * and setEnemyInterface must run before initBuffer, and startAnimation does nothing until
 * initBuffer has filled the frame array. Each startAnimation call plays the frames once and then
 * restores the first frame.
 */
package com.allatia.mns.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.interfaces.EnemyInterface;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * Enemy class
 */

public class Enemy {

    @Inject Context context;
    private static final String TAG = Enemy.class.getSimpleName();

    private static final long DELAY = 40;

    private EnemyInterface enemyInterface;

    /**
     * Nine frames that run from 1 up to 5 and back down to 1, so one pass ends on the resting
     * pose.
     */
    private int[] animationRes = new int[]{
            R.drawable.ninja_master_1,
            R.drawable.ninja_master_2,
            R.drawable.ninja_master_3,
            R.drawable.ninja_master_4,
            R.drawable.ninja_master_5,
            R.drawable.ninja_master_4,
            R.drawable.ninja_master_3,
            R.drawable.ninja_master_2,
            R.drawable.ninja_master_1,
    };

    private int width, height;

    private Bitmap[] animation;
    private float[] position;
    private Matrix enemyMatrix;

    @Inject public Enemy(){
        Injector.INSTANCE.getGameActivityComponent().inject(this);
    }

    public void setEnemyInterface(EnemyInterface enemyInterface){
        this.enemyInterface = enemyInterface;
    }

    public void setDims(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public void initBuffer() {
        animation = new Bitmap[animationRes.length];

        for(int bitmapNo = 0; bitmapNo < animationRes.length; bitmapNo++){
            // Frames are sized from height only, in a 7:10 ratio; with height 1000 each frame
            // becomes 350 by 500.
            animation[bitmapNo] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), animationRes[bitmapNo]), height * 7 / 20, height / 2, true);
        }

        position = new float[2];
        // Integer maths centres the frame horizontally and puts its top at mid-height; with width
        // 1920 and a 350-wide frame, x is 960 - 175 = 785.
        position[0] = width/2 - animation[0].getWidth()/2;
        position[1] = height/2;

        enemyMatrix = new Matrix();
        enemyMatrix.postTranslate(position[0],position[1]);

        enemyInterface.setEnemy(animation[0]);
        enemyInterface.setEnemyMatrix(enemyMatrix);
    }


    public void startAnimation(){
        if(animation != null){
            // interval emits 0, 1, 2 and so on every 40 ms, on the computation scheduler by
            // default, and take stops after nine ticks, so one pass lasts about 360 ms; each tick
            // index picks the frame at that position.
            Observable.interval(DELAY, TimeUnit.MILLISECONDS)
                    .take(animation.length)
                    .map(frame -> animation[(int)(long)frame])
                    .doOnError(error -> Log.e(TAG, String.valueOf(error)))
                    .doOnNext(frame -> {
                        enemyInterface.setEnemy(frame);
                    })
                    .doOnCompleted(() -> {
                        enemyInterface.setEnemy(animation[0]);
                    })
                    .subscribe();
        }
    }
}
