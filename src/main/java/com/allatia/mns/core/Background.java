/*
 * Decodes the pitch drawable, scales it to the size stored by setDims and passes the bitmap to the
 * background interface, which the game fragment implements. Callers set the interface and the
 * dimensions before initAnimation. The context comes from the activity component during
 * construction.
 */
package com.allatia.mns.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.fragments.GameFragment;
import com.allatia.mns.interfaces.BackgroundInterface;

import javax.inject.Inject;

/**
 * Background class
 */

public class Background {

    @Inject Context context;
    private BackgroundInterface backgroundInterface;

    private int width, height;

    @Inject public Background(){
        Injector.INSTANCE.getGameActivityComponent().inject(this);
    }

    public void setBackgroundInterface(GameFragment backgroundInterface) {
        this.backgroundInterface = backgroundInterface;
    }

    public void initAnimation() {
        // If width or height is still zero, createScaledBitmap throws IllegalArgumentException.
        final Bitmap scaledPitch = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.pitch), width, height, true);
        backgroundInterface.setBackground(scaledPitch);
    }

    public void setDims(int width, int height) {
        this.height = height;
        this.width = width;
    }
}
