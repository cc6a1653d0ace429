/*
 * Shows the game screen as a ViewPager whose pages come from the injected adapter. onCreate must
 * build and inject the component before viewPagerSetup, because setup reads convert and
 * gameViewPagerAdapter. Touches on the pager are consumed, so pages change only through code.
 * Whenever a page scrolls, the soft keyboard is hidden.
 */
package com.allatia.mns.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.adapters.GameViewPagerAdapter;
import com.allatia.mns.tools.Convert;

import javax.inject.Inject;

public class GameActivity
        extends BaseActivity
        implements ViewPager.OnPageChangeListener
{
    private static final int ZERO = 0;
    private static final String TAG = GameActivity.class.getSimpleName();

    /* activity diClasses */
    @Inject Convert convert;
    @Inject GameViewPagerAdapter gameViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* initialize di components */
        Injector.INSTANCE.initializeGameActivityComponent(this);
        Injector.INSTANCE.getGameActivityComponent().inject(this);

        setContentView(R.layout.activity_game);

        this.viewPagerSetup();
    }

    private void viewPagerSetup() {
        final ViewPager viewPager = this.convert.v(R.id.view_pager);
        viewPager.setAdapter(this.gameViewPagerAdapter);
        // Registering this activity routes the pager's scroll callbacks to onPageScrolled below.
        viewPager.addOnPageChangeListener(this);
        /* swallow touches so pages can't be swiped manually */
        viewPager.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels
    )
    {
        try {
            final InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus. The NullPointerException is
            // caught and logged at debug level instead of crashing. ZERO passes no flags.
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), ZERO);
        } catch (NullPointerException ex) {
            Log.d(TAG, String.valueOf(ex));
        }
    }

    /**
     * These are left empty; the listener interface requires them.
     */
    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
