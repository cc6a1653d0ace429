/*
 * Callback pair that hands over an enemy's bitmap and the matrix that places it on screen.
 */
package com.allatia.mns.interfaces;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public interface EnemyInterface {
    void setEnemy(Bitmap enemy);
    void setEnemyMatrix(Matrix enemyMatrix);
}
