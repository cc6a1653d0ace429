/*
 * Drawing steps that a render loop calls on one locked canvas per frame; each method paints one
 * layer, so the call order decides which layer ends up on top.
 */
package com.allatia.mns.interfaces;

import android.graphics.Canvas;

public interface GameDrawThreadInterface {
    void drawBackgroundScene(Canvas canvas);
    void drawTargets(Canvas canvas);
    void drawHitbox(Canvas canvas);
    void drawEnvironmentAddons(Canvas canvas);
    void drawScore(Canvas canvas);
    void drawEnemy(Canvas canvas);
}
