/*
 * Callback pair delivering a scenery bitmap and, through cloudInProgress, the matrix that
 * currently positions it.
 */
package com.allatia.mns.interfaces;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public interface EnvironmentAddonsInterface {
    void setEnvironment(Bitmap environmentBitmap);
    void cloudInProgress(Matrix matrix);
}
