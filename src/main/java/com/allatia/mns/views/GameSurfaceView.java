/*
 * Surface view that holds everything one frame needs and paints it on request. Setters store
 * references to bitmaps, matrices, the score and hitbox geometry, and the draw methods read those
 * fields when a render loop passes in a locked canvas. Nothing is copied, so a matrix its owner
 * changes after handing it over moves the drawing on the next frame. A draw method whose bitmap or
 * matrix has not been set yet receives null.
 */
package com.allatia.mns.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.allatia.mns.Injector;
import com.allatia.mns.interfaces.GameDrawThreadInterface;

import javax.inject.Inject;

public class GameSurfaceView extends SurfaceView implements GameDrawThreadInterface {
    private static final String TAG = GameSurfaceView.class.getSimpleName();
    /**
     * The injected paint is used for the score text and is also passed when drawing each bitmap.
     */
    @Inject
    Paint paint;
    private Matrix targetMatrix;
    private Bitmap target;
    private int score = 0;
    private RectF rectF;
    /**
     * Corners of a second rectangle that drawHitbox outlines, kept apart from rectF.
     */
    private float x1, y1, x2, y2;
    private Paint hitBoxTest;
    private Bitmap scaledPitch;
    private Path path;
    private Bitmap environmentalAddons;
    private Matrix addonMatrix;
    private Bitmap enemy;
    private Matrix enemyMatrix;

    private static final float FONT_SIZE = 50;

    public GameSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requires the game activity component to exist before this view is inflated; injection
        // runs first, so paint is set before any draw call can use it.
        Injector.INSTANCE.getGameActivityComponent().inject(this);
        hitBoxTest = new Paint();
        hitBoxTest.setColor(Color.WHITE);
        // Stroke style makes the hitbox shapes outlines rather than filled areas.
        hitBoxTest.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawBackgroundScene(Canvas canvas) {
        // Drawn at (0, 0) without scaling, so a bitmap smaller than the surface leaves the rest of
        // the cleared canvas showing.
        canvas.drawBitmap(scaledPitch, 0,0, null);
    }

    @Override
    public void drawTargets(Canvas canvas) {
		canvas.drawBitmap(target, targetMatrix, paint);
    }
    @Override
    public void drawHitbox(Canvas canvas){
        // Outlines the target's rectangle, its path and the corner-defined rectangle in white, for
        // checking collision shapes by eye.
        canvas.drawRect(rectF, hitBoxTest);
        canvas.drawPath(path, hitBoxTest);
        canvas.drawRect(x1, y1, x2, y2, hitBoxTest);
    }
    @Override
    public void drawEnvironmentAddons(Canvas canvas) {
        canvas.drawBitmap(environmentalAddons, addonMatrix, paint);
    }

    @Override
    public void drawScore(Canvas canvas) {
        // Text starts 200 px left of the right edge with its baseline at y = 100; on a 1080 px
        // wide surface it starts at x = 880.
        canvas.drawText(String.valueOf(score), this.getWidth() - 200,100, paint);
    }

    @Override
    public void drawEnemy(Canvas canvas) {
        canvas.drawBitmap(enemy, enemyMatrix, paint);
    }

    public void updateScore(int score){
        this.score = score;
    }

    /**
     * Sets the target bitmap that drawTargets paints with targetMatrix.
     */
    public void setBitmaps(Bitmap target){
        this.target = target;
    }

    public void setTargetMatrix(Matrix targetMatrix){
        this.targetMatrix = targetMatrix;
    }

    public void setHitboxInProgress(RectF rectF, float x1, float y1, float x2, float y2) {
        this.rectF = rectF;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public void setBackground(Bitmap image){
        this.scaledPitch = image;
    }

    public void setPath(Path path){
        this.path = path;
    }

    public void setEnvironmentalAddons(Bitmap environmentalAddons) {
        this.environmentalAddons = environmentalAddons;
    }

    public void setAddonMatrix(Matrix addonMatrix) {
        this.addonMatrix = addonMatrix;
    }

    public void setEnemy(Bitmap enemy) {
        this.enemy = enemy;
    }

    public void setEnemyMatrix(Matrix enemyMatrix) {
        this.enemyMatrix = enemyMatrix;
    }
}
