/*
 * Gives the game screen's pager exactly one page, a fragment built by GameFragment.init from its
 * position, and manages that fragment through the activity's support fragment manager.
 */
package com.allatia.mns.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.fragments.GameFragment;

/**
 * Pages of the game screen; the only page is the game itself.
 */
public class GameViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount returns this, so getItem is only asked for position 0.
     */
    private static final int PAGES = 1;

    public GameViewPagerAdapter(GameActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    @Override
    public Fragment getItem(int position) {
        return GameFragment.init(position);
    }

    @Override
    public int getCount() {
        return PAGES;
    }
}
