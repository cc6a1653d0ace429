/*
 * Checks how Target flies the dagger along a path on a 520 x 1000 display. The recording
 * TargetInterface keeps each hit-box rectangle and region and derives a centre from each box. It
 * derives scale and rotation from each dagger matrix and logs image widths and misses. Each tick
 * calls calculateTargetPosition and then calculateHitBox. The tests cover a tick with no path, a
 * full flight ending in a miss, the box size, the speed boost and the hit animation.
 */
package com.allatia.mns.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.core.pathsFactory.paths.MidDownPath;
import com.allatia.mns.interfaces.TargetInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A 520 x 1000 display, so each tick moves 260 / 27 = 9 px; the 32 x 64 dagger flies straight
 * down from (260, 600) to (260, 1000).
 */
@RunWith(RobolectricTestRunner.class)
public class TargetTest {

    @Test
    public void daggerGrowsAndSpinsAlongItsPathUntilMissedPastItsEnd() {
        Recorder recorder = new Recorder();
        Target target = target(recorder);
        tick(target);
        // With no path set, a tick reports no position.
        assertEquals(0, recorder.centres.size());

        target.setPath(new MidDownPath());
        for (int tick = 0; tick < 60; tick++) {
            tick(target);
        }
        // 60 ticks yield 46 centres and exactly one miss. Once the dagger passes the path end it
        // reports the miss and then no further positions.
        assertEquals(46, recorder.centres.size());
        assertEquals(1, recorder.misses);
        assertArrayEquals(new float[]{260, 600}, recorder.centres.get(0), 0.01f);
        // Centres step 9 px because 260 / 27 in integer division is 9, not 9.6.
        assertArrayEquals(new float[]{260, 609}, recorder.centres.get(1), 0.01f);
        // Scale starts at 0.1 and then reaches 0.2. The angle starts at 0 and then reaches 17.5
        // degrees.
        assertEquals(0.1f, recorder.scales.get(0), 0.001f);
        assertEquals(0.2f, recorder.scales.get(1), 0.001f);
        assertEquals(0f, recorder.angles.get(0), 0.01f);
        assertEquals(17.5f, recorder.angles.get(1), 0.01f);
    }

    @Test
    public void hitBoxSpansFourDaggerSizesEachWayFromItsCentre() {
        Recorder recorder = new Recorder();
        Target target = target(recorder);
        target.setPath(new MidDownPath());
        tick(target);
        // The box is 128 x 256, four times the 32 x 64 dagger, centred on (260, 600): 260 ± 64
        // across and 600 ± 128 down.
        assertArrayEquals(new float[]{196, 472, 324, 728}, recorder.box, 0.01f);
        assertTrue(recorder.region.contains(197, 473));
        assertTrue(recorder.region.contains(323, 727));
        // (330, 600) lies 6 px right of the box and (260, 740) lies 12 px below it, so the region
        // excludes both.
        assertFalse(recorder.region.contains(330, 600));
        assertFalse(recorder.region.contains(260, 740));
    }

    @Test
    public void speedBoostLengthensEachStep() {
        Recorder recorder = new Recorder();
        Target target = target(recorder);
        // A boost before the path is set makes the second centre 610, so each step is 10 px
        // instead of 9.
        target.speedBoost();
        target.setPath(new MidDownPath());
        tick(target);
        tick(target);
        assertArrayEquals(new float[]{260, 610}, recorder.centres.get(1), 0.01f);
    }

    @Test
    public void hitStopsTheDaggerAndShrinksTheHitImage() {
        Recorder recorder = new Recorder();
        Target target = target(recorder);
        target.setPath(new MidDownPath());
        tick(target);
        // Clears the images from initTargetBitmap so only the hit animation's images are counted.
        recorder.images.clear();
        target.releaseAtHitAnim();
        // The hit animation sets three images, each narrower than the one before.
        assertEquals(3, recorder.images.size());
        assertTrue(recorder.images.get(0) > recorder.images.get(1));
        assertTrue(recorder.images.get(1) > recorder.images.get(2));

        // After a hit, a tick neither moves the dagger nor reports a miss.
        tick(target);
        assertEquals(1, recorder.centres.size());
        assertEquals(0, recorder.misses);
    }

    private static Target target(Recorder recorder) {
        Robolectric.buildActivity(GameActivity.class).create();
        Target target = new Target();
        target.setTargetInterface(recorder);
        target.setDims(520, 1000);
        target.initTargetBitmap();
        return target;
    }

    private static void tick(Target target) {
        target.calculateTargetPosition();
        target.calculateHitBox();
    }

    private static class Recorder implements TargetInterface {
        final List<float[]> centres = new ArrayList<>();
        final List<Float> scales = new ArrayList<>();
        final List<Float> angles = new ArrayList<>();
        final List<Integer> images = new ArrayList<>();
        float[] box;
        Region region;
        int misses;

        @Override public void scoreAdded(int score) { }
        @Override public void gameOver(int score) { }
        @Override public void speedBoost() { }
        @Override public void setPath(Path path) { }
        @Override public void setTargetImage(Bitmap image) { images.add(image.getWidth()); }
        @Override public void targetHit() { }
        @Override public void targetUnHit() { misses++; }

        @Override
        public void contourInProgress(RectF rectF, Region region, float x1, float y1, float x2, float y2) {
            box = new float[]{x1, y1, x2, y2};
            this.region = region;
            centres.add(new float[]{(x1 + x2) / 2, (y1 + y2) / 2});
        }

        @Override
        public void targetInProgress(Matrix targetMatrix) {
            float[] values = new float[9];
            targetMatrix.getValues(values);
            // mapRadius(1) gives the uniform scale. atan2 of the skew-y and scale-x entries gives
            // the rotation, which holds for a matrix made only of scale and rotation.
            scales.add(targetMatrix.mapRadius(1));
            angles.add((float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])));
        }
    }
}
