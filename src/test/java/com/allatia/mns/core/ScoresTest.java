/*
 * Checks Scores' tap handling through a recording TargetInterface that counts hits, misses and
 * boosts and keeps the last score and final score. Taps are ACTION_DOWN events passed to
 * updateScoreState. Each region allows three clicks until resetClickCounter. After addScores, a
 * lock makes later in-region clicks report nothing until the fourth click reports a miss. The best
 * score is saved to preferences, and a speed boost arrives once the score reaches ten.
 */
package com.allatia.mns.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;

import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.interfaces.TargetInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    @Test
    public void onlyTheFirstThreeClicksOnARegionCanHit() {
        Recorder recorder = new Recorder();
        Scores scores = scores(recorder);
        // No region is set, so these clicks cannot hit, and hits still follow once setRegion is
        // called below.
        click(scores, 5, 5);
        click(scores, 5, 5);
        click(scores, 5, 5);
        assertEquals(0, recorder.hits);

        scores.setRegion(new Region(0, 0, 10, 10));
        // (20, 20) lies outside the 10 x 10 region and reports neither hit nor miss. It still
        // counts as one of the three clicks, so only two of the next three clicks hit.
        click(scores, 20, 20);
        click(scores, 5, 5);
        assertEquals(1, recorder.hits);
        click(scores, 5, 5);
        click(scores, 5, 5);
        assertEquals(2, recorder.hits);

        // resetClickCounter restores the allowance, so the next in-region click hits again.
        scores.resetClickCounter();
        click(scores, 5, 5);
        assertEquals(3, recorder.hits);
        assertEquals(0, recorder.misses);
    }

    @Test
    public void aScoreLocksUntilResetAndTheFourthClickMisses() {
        Recorder recorder = new Recorder();
        Scores scores = scores(recorder);
        scores.setRegion(new Region(0, 0, 10, 10));
        click(scores, 5, 5);
        // addScores reports the new score, 1, and stores it as the best.
        scores.addScores();
        assertEquals(1, recorder.score);
        assertEquals("1", scores.sharedPreferencesManager.getScores());

        // With the score locked, clicks two and three report nothing. The fourth click since the
        // start reports the miss.
        click(scores, 5, 5);
        click(scores, 5, 5);
        assertEquals(1, recorder.hits);
        assertEquals(0, recorder.misses);
        click(scores, 5, 5);
        assertEquals(1, recorder.misses);

        // After unlocking and resetting, the next click hits again. gameOver then reports 1
        // because addScores was not called again.
        scores.resetScoreLock();
        scores.resetClickCounter();
        click(scores, 5, 5);
        assertEquals(2, recorder.hits);
        scores.gameOver();
        assertEquals(1, recorder.finalScore);
    }

    @Test
    public void speedBoostsOnceEachTimeTheScoreReachesAMultipleOfTen() {
        Recorder recorder = new Recorder();
        Scores scores = scores(recorder);
        click(scores, 5, 5);
        assertEquals(0, recorder.boosts);
        // Ten addScores calls bring the score to 10. The boost count is read only after two more
        // clicks, and it is exactly one.
        for (int score = 1; score <= 10; score++) {
            scores.addScores();
        }
        click(scores, 5, 5);
        click(scores, 5, 5);
        assertEquals(1, recorder.boosts);
    }

    private static Scores scores(Recorder recorder) {
        Robolectric.buildActivity(GameActivity.class).create();
        Scores scores = new Scores();
        scores.setTargetInterface(recorder);
        return scores;
    }

    private static void click(Scores scores, int x, int y) {
        // Only ACTION_DOWN events are sent, at time 0 with no meta state.
        scores.updateScoreState(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static class Recorder implements TargetInterface {
        /**
         * score and finalScore start at -1 so that a callback that never fired can be told apart
         * from a score of 0.
         */
        int hits, misses, boosts, score = -1, finalScore = -1;

        @Override public void scoreAdded(int score) { this.score = score; }
        @Override public void gameOver(int score) { finalScore = score; }
        @Override public void speedBoost() { boosts++; }
        @Override public void setPath(Path path) { }
        @Override public void setTargetImage(Bitmap image) { }
        @Override public void contourInProgress(RectF rectF, Region region, float x1, float y1, float x2, float y2) { }
        @Override public void targetInProgress(Matrix targetMatrix) { }
        @Override public void targetHit() { hits++; }
        @Override public void targetUnHit() { misses++; }
    }
}
