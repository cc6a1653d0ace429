/*
 * Stand-in for the ads library's banner view, which is not served here. No ad service is
 * reached: loading a request fills the banner with a plain placeholder colour.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final int PLACEHOLDER = Color.LTGRAY;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(PLACEHOLDER);
    }
}
