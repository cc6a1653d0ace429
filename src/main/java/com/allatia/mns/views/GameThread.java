/*
 * Background loop that drives the game: each pass asks the fragment to advance its state, then
 * locks the surface's canvas, clears it and has the surface view draw the frame's layers before
 * posting it. Both listeners must be set before start(), since run() calls them without checks.
 * Passes repeat with no delay until setRunning(false).
 */
package com.allatia.mns.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.allatia.mns.fragments.GameFragment;

import javax.inject.Inject;

public class GameThread extends Thread {
    private static final String TAG = GameThread.class.getSimpleName();
    /**
     * Volatile, so a flag change made on another thread is seen by the loop at its next check.
     */
    private volatile boolean running = false;
    private GameSurfaceView gameSurfaceView;
    private GameFragment gameFragment;

    public boolean isRunning() {
        return running;
    }

    @Inject
    public GameThread() {
    }

    public void setRunning(boolean run) {
        running = run;
        // Along with clearing the flag, interrupts the thread; the loop itself ends only when it
        // next checks running, after the current frame.
        if (!running) interrupt();
    }

    public void setGameDrawThreadListener(GameSurfaceView gameSurfaceView){
        this.gameSurfaceView = gameSurfaceView;
    }

    public void setGameTickThreadListener(GameFragment gameFragment){
        this.gameFragment = gameFragment;
    }

    @Override
    public void run() {
        while (running) {
            // Called outside the try block, so an exception from tick ends the thread.
            gameFragment.tick();
            Canvas canvas = null;
            try {
                canvas = gameSurfaceView.getHolder().lockCanvas();
                // Clears the previous frame to transparent so nothing from it shows through.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // Drawing order sets layering: background first, targets last and on top.
                synchronized (gameSurfaceView.getHolder()) {
                    gameSurfaceView.drawBackgroundScene(canvas);
                    gameSurfaceView.drawEnvironmentAddons(canvas);
                    gameSurfaceView.drawScore(canvas);
                    gameSurfaceView.drawEnemy(canvas);
                    gameSurfaceView.drawTargets(canvas);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                // Only a canvas that was actually locked is posted back.
                if (canvas != null) {
                    gameSurfaceView.getHolder().unlockCanvasAndPost(canvas);
                }
            }
        }
    }
}
