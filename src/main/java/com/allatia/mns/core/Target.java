/*
 * Moves a bitmap along a screen path one step per tick and reports each frame's transform, a
 * square hit box and the end of the run to a TargetInterface. Calls go setTargetInterface,
 * initTargetBitmap, setDims, then setPath for each run. On each tick, calculateTargetPosition must
 * come before calculateHitBox, which reads the position it stores. The lock flag gates both
 * per-tick methods: setPath clears it, and reaching the path end or releaseAtHitAnim sets it.
 */
package com.allatia.mns.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.core.pathsFactory.paths.abstractions.PathAbstract;
import com.allatia.mns.interfaces.TargetInterface;

import javax.inject.Inject;

public class Target {

    @Inject
    Context context;

    private TargetInterface targetInterface;

    private static final double ANGLE = 35;

    private static final int MIN = 0;
    private static final int MAX = 2;
    private static final long WAIT_TIME = 50;
    private static final String TAG = Target.class.getSimpleName();


    private Matrix targetMatrix;

    private Bitmap target;

    private int width;
    private int height;
    private int step;
    private float[] position;
    private int distance;
    private int lengthOfScaledPath;
    private Path scaledPath;
    private PathMeasure scaledPathMeasure;
    private float[] angle;
    private float degrees;
    private double rotateAngle;
    private int targetOffsetX;
    private int targetOffsetY;
    /**
     * Starts true so the per-tick methods do nothing until setPath has built the path state.
     */
    private boolean lock = true;
    private RectF rectF;
    private float scale;
    private int speedBooster = 0;


    @Inject
    public Target() {
        Injector.INSTANCE.getGameActivityComponent().inject(this);

        targetMatrix = new Matrix();
    }


    public void setTargetInterface(TargetInterface targetInterface) {
        this.targetInterface = targetInterface;
    }

    public void initTargetBitmap() {
        target = BitmapFactory.decodeResource(context.getResources(), R.drawable.dagger);

        targetOffsetX = target.getWidth() / 2;
        targetOffsetY = target.getHeight() / 2;

        targetInterface.setTargetImage(target);
    }

    public void setDims(int width, int height) {
        this.width = width;
        this.height = height;

        // The divisor is 27 minus the boosts, so a 1080-wide screen gives 540 / 27 = 20 pixels per
        // tick; at 27 boosts the divisor is zero and integer division throws ArithmeticException.
        step = width / 2 / (MAX * 9 + 9 - speedBooster);
    }

    public void setPath(PathAbstract pathAbstract) {
        target = BitmapFactory.decodeResource(context.getResources(), R.drawable.dagger);

        lock = true;

        scaledPath = pathAbstract.getPath(width, height);

        scaledPathMeasure = new PathMeasure(scaledPath, false);

        lengthOfScaledPath = (int) scaledPathMeasure.getLength();

        distance = 0;
        rotateAngle = MIN;

        // getPosTan writes x, y into position and the tangent's x, y into angle, two slots each.
        position = new float[MAX];
        angle = new float[MAX];

        lock = false;
        scale = .1f;

        targetInterface.setPath(scaledPath);


        Log.d(TAG, String.valueOf(step));
    }

    public void calculateTargetPosition() {


        if (!lock) {
            scaledPathMeasure.getPosTan(distance, position, angle);

            // rotateAngle is 0 on the first tick and grows by 35 per tick, so an upward tangent
            // (atan2 = -PI/2) gives -17.5 degrees on the second tick.
            degrees = (float) (Math.atan2(angle[1], angle[0]) * rotateAngle / Math.PI);

            targetMatrix.reset();

            targetMatrix.postScale(scale, scale, scale, scale);

            // Scale restarts at 0.1 in setPath and reaches 1.0 on the tenth frame.
            scale = scale + .1f;

            targetMatrix.postRotate(degrees, targetOffsetX, targetOffsetY);

            targetMatrix.postTranslate(position[0] - targetOffsetX, position[1] - targetOffsetY);

            rotateAngle += ANGLE;

            distance += step;

            // distance has already advanced, so the run ends once it passes the path end by half
            // the bitmap width or more.
            if (distance < lengthOfScaledPath + targetOffsetX) {
                targetInterface.targetInProgress(targetMatrix);
            } else {
                lock = true;

                targetInterface.targetUnHit();
            }

            initTargetBitmap();
        }

    }

    public void calculateHitBox() {


        if (!lock) {
            Path path = new Path();

            // The box reaches four half-sizes each way, so a 40x20 bitmap (offsets 20 and 10)
            // gives a 160x80 box centred on the last position.
            float topX = position[0] - targetOffsetX * 4;
            float topY = position[1] - targetOffsetY * 4;

            float bottomX = position[0] + targetOffsetX * 4;
            float bottomY = position[1] + targetOffsetY * 4;

            path.moveTo(topX, topY);
            path.lineTo(bottomX, topY);
            path.lineTo(bottomX, bottomY);
            path.lineTo(topX, bottomY);

            rectF = new RectF();

            path.computeBounds(rectF, true);

            Region contour = new Region();

            contour.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

            targetInterface.contourInProgress(rectF, contour, topX, topY, bottomX, bottomY);
        }
    }

    public void releaseAtHitAnim() {
        lock = true;

        animTarget();
    }

    private void animTarget() {

        // wait needs the monitor of targetInterface, hence the synchronized block.
        synchronized (targetInterface) {

            target = BitmapFactory.decodeResource(context.getResources(), R.drawable.hit);

            // Each pass shrinks the previous bitmap, so sizes go 1, 1/2, 1/6 of the original, each
            // shown after waiting up to 50 ms on the calling thread; an interrupt is printed and
            // the loop goes on.
            for (int i = 1; i < 4; i++) {

                target = Bitmap.createScaledBitmap(target, target.getWidth() / i, target.getHeight() / i, false);

                try {
                    targetInterface.wait(WAIT_TIME);

                    targetInterface.setTargetImage(target);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void speedBoost() {
        speedBooster += 1;

        // Truncation hides small boosts: 540 / 26 is still 20, and two boosts give 540 / 25 = 21.
        step = width / 2 / (MAX * 9 + 9 - speedBooster);
    }
}
