/*
 * Checks how the environment moves the cloud across a 500 x 1000 display. A GameFragment subclass
 * receives the cloud bitmap and every position matrix. The test runs 800 ticks of
 * calculateAddonPosition and then reads each matrix's translation. From these it checks the start
 * point, the one-pixel step, the row held through a pass and the restart from the right.
 */
package com.allatia.mns.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.fragments.GameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A 500 x 1000 display and the 120 x 60 cloud, whose path runs from x 560 to -120.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {

    @Test
    public void cloudDriftsLeftAPixelATickAlongARowThenStartsAgainFromTheRight() {
        Robolectric.buildActivity(GameActivity.class).create();
        Recorder recorder = new Recorder();
        Environment environment = new Environment();
        environment.setEnvironmentAddonsInterface(recorder);
        environment.setDims(500, 1000);
        environment.initCloud();
        assertEquals(120, recorder.cloud.getWidth());

        for (int tick = 0; tick < 800; tick++) {
            environment.calculateAddonPosition();
        }
        List<Float> rows = Arrays.asList(20f, 70f, 120f);
        // 800 ticks record 799 positions, so one tick reports no position.
        assertEquals(799, recorder.positions.size());
        assertEquals(500, recorder.positions.get(0)[0], 0.01f);
        assertEquals(499, recorder.positions.get(1)[0], 0.01f);
        // The row comes from three fixed heights: 20, 70 or 120.
        assertTrue(rows.contains(recorder.positions.get(0)[1]));
        // Index 600 is still inside the first pass, so the row must not change mid-pass.
        assertEquals(recorder.positions.get(0)[1], recorder.positions.get(600)[1], 0.01f);
        // Translations sit 60 px, half the cloud's width, left of the path x values above. So 560
        // gives 500 and -120 gives -180. The next position, index 740, starts again at 500 on one
        // of the three rows.
        assertEquals(-180, recorder.positions.get(739)[0], 0.01f);
        assertEquals(500, recorder.positions.get(740)[0], 0.01f);
        assertTrue(rows.contains(recorder.positions.get(740)[1]));
    }

    public static class Recorder extends GameFragment {
        final List<float[]> positions = new ArrayList<>();
        Bitmap cloud;

        @Override
        public void setEnvironment(Bitmap environment) {
            cloud = environment;
        }

        @Override
        public void cloudInProgress(Matrix addonMatrix) {
            float[] values = new float[9];
            addonMatrix.getValues(values);
            positions.add(new float[]{values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]});
        }
    }
}
