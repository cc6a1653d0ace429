/*
 * Callback for receiving the bitmap that is drawn as the game's background.
 */
package com.allatia.mns.interfaces;

import android.graphics.Bitmap;

public interface BackgroundInterface {
    void setBackground(Bitmap image);
}
