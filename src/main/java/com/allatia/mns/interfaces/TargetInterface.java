/*
 * Callbacks that report a target's progress to a listener: score changes, game over and speed
 * boosts, plus the path, bitmap, matrix and hitbox geometry needed to draw it and whether it is
 * currently hit.
 */
package com.allatia.mns.interfaces;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

public interface TargetInterface {
    void scoreAdded(int score);
    void gameOver(int score);
    void speedBoost();
    void setPath(Path path);
    void setTargetImage(Bitmap image);
    /**
     * Passes the target's bounding rectangle and region, plus a second rectangle given by its
     * corners (x1, y1) and (x2, y2).
     */
    void contourInProgress(RectF rectF, Region region, float x1, float y1, float x2, float y2);
    void targetInProgress(Matrix targetMatrix);
    void targetHit();
    void targetUnHit();
}
