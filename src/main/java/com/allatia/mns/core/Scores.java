/*
 * Turns touch events into target hits and keeps the score. While scoring is unlocked, a touch
 * inside the region set by setRegion counts as a hit only if it is among the first three touches
 * since resetClickCounter. addScores then locks scoring and raises and stores the score. While
 * scoring is locked, each touch from the fourth onward reports targetUnHit until resetScoreLock
 * clears the lock.
 */
package com.allatia.mns.core;

import android.graphics.Point;
import android.graphics.Region;
import android.util.Log;
import android.view.MotionEvent;

import com.allatia.mns.Injector;
import com.allatia.mns.interfaces.TargetInterface;
import com.allatia.mns.tools.SharedPreferencesManager;

import javax.inject.Inject;

public class Scores {

    private static final String TAG = Scores.class.getSimpleName();

    @Inject SharedPreferencesManager sharedPreferencesManager;

    /**
     * lock for the scores, set when a score is added
     */
    private boolean scoreLock = false;
    private int scores = 0;
    private int clickCounter = 0;
    private int speedFactor = 0;

    private TargetInterface targetInterface;

    private Region region;

    @Inject public Scores(){
        Injector.INSTANCE.getGameActivityComponent().inject(this);
    }

    public void setTargetInterface(TargetInterface targetInterface) {
        this.targetInterface = targetInterface;
        // Sends the current score at once so the display matches it.
        targetInterface.scoreAdded(scores);
    }

    public synchronized void setRegion(Region region) {
        this.region = region;
    }

    public synchronized void updateScoreState(MotionEvent event) {
        final Point point = new Point();
        point.x = (int) event.getX();
        point.y = (int) event.getY();

        checkRegion(point);
    }

    private void checkRegion(Point point) {
        if (!scoreLock) {
            if (region != null) {
                clickCounter++;
                // For example, after resetClickCounter, touches 1 to 3 inside the region are hits;
                // the fourth touch makes clickCounter 4 and is ignored even inside the region.
                if (clickCounter < 4 && region.contains(point.x, point.y)) {
                    targetInterface.targetHit();
                }
            }
        } else {
            clickCounter++;
            if (clickCounter >= 4) {
                targetInterface.targetUnHit();
            }
        }
        // Checked after every click; speedBoost fires once as scores reaches each multiple of ten.
        updateSpeedFactor();
    }

    private void updateSpeedFactor() {
        // speedFactor remembers the last multiple already handled, so a score of 0, or a score
        // that has already given a boost, does not fire again.
        if(scores % 10 == 0 && scores != speedFactor){
            speedFactor = scores;
            targetInterface.speedBoost();
            Log.d(TAG, "factor!!");
        }
    }

    public synchronized void resetClickCounter() {
        clickCounter = 0;
    }

    public synchronized void resetScoreLock() {
        scoreLock = false;
    }

    public void addScores() {
        scoreLock = true;
        scores++;
        targetInterface.scoreAdded(scores);

        sharedPreferencesManager.scoresAdded(scores);
    }

    public void gameOver() {
        targetInterface.gameOver(scores);
    }
}
