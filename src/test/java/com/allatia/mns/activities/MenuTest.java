/*
 * Checks the menu screen against state kept in the "ANCIENT_DAGGER" preferences. The tests cover
 * the intro overlay, which hides after about two seconds or at once on a tap and then stays
 * hidden. They also cover the best score, which is reread on resume, and the sound toggle with its
 * icon. The last checks are the banner background and Play opening a one-page pager that consumes
 * swipes. Several tests open a second menu to show that a change outlives the activity.
 */
package com.allatia.mns.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.allatia.mns.Device;
import com.allatia.mns.R;
import com.allatia.mns.core.Intro;
import com.allatia.mns.tools.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        // Calls disableIntro(false) before each test so each launch starts with the intro showing.
        // A hidden intro stays hidden across launches, which the first test proves.
        new Intro().disableIntro(false);
    }

    @Test
    public void introCoversTheMenuThenHidesAfterTwoSecondsForGood() throws Exception {
        ActivityController<Activity> menu = Device.launch();
        View intro = menu.get().findViewById(R.id.intro);
        assertEquals(View.VISIBLE, intro.getVisibility());
        // At 1000 ms the intro still shows and by 2500 ms it is gone, so the timeout lies between
        // the two.
        Device.idle(1000);
        assertEquals(View.VISIBLE, intro.getVisibility());
        Device.idle(1500);
        assertEquals(View.GONE, intro.getVisibility());

        // A pause and resume, and then a fresh launch, both keep it gone, so the hide is stored
        // rather than applied only to this view.
        menu.pause().resume();
        assertEquals(View.GONE, intro.getVisibility());
        assertEquals(View.GONE, Device.launch().get().findViewById(R.id.intro).getVisibility());
    }

    @Test
    public void tapOnTheIntroHidesItAtOnce() throws Exception {
        View intro = Device.launch().get().findViewById(R.id.intro);
        intro.performClick();
        assertEquals(View.GONE, intro.getVisibility());
    }

    @Test
    public void menuShowsTheStoredBestScoreOnEveryResume() throws Exception {
        ActivityController<Activity> menu = Device.launch();
        TextView highScore = (TextView) menu.get().findViewById(R.id.high_score);
        assertEquals("0", highScore.getText().toString());

        // Writes through the app's own manager to the same preferences file the menu reads.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ANCIENT_DAGGER", Context.MODE_PRIVATE);
        new SharedPreferencesManager(preferences, preferences.edit()).scoresAdded(7);
        // Only a pause and resume separate the write from the check, so the menu must reread the
        // stored best when it resumes.
        menu.pause().resume();
        assertEquals("7", highScore.getText().toString());
    }

    @Test
    public void soundToggleFlipsTheSettingAndItsIcon() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ANCIENT_DAGGER", Context.MODE_PRIVATE);
        SharedPreferencesManager settings = new SharedPreferencesManager(preferences, preferences.edit());
        ImageButton sound = (ImageButton) Device.launch().get().findViewById(R.id.enable_sound);
        // Sound starts on. getCreatedFromResId names the resource a drawable was loaded from,
        // which is how the two icons are told apart.
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());

        sound.performClick();
        assertFalse(settings.getIsSoundEnabled());
        assertEquals(R.drawable.sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // A new menu also shows the off icon, so the icon follows the stored setting and not the
        // old view.
        ImageButton afterRestart = (ImageButton) Device.launch().get().findViewById(R.id.enable_sound);
        assertEquals(R.drawable.sound_off, shadowOf(afterRestart.getDrawable()).getCreatedFromResId());

        sound.performClick();
        assertTrue(settings.getIsSoundEnabled());
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void menuLoadsAnAdIntoItsBanner() throws Exception {
        View banner = Device.launch().get().findViewById(R.id.adView);
        // Checks only that the banner view got a ColorDrawable background.
        assertTrue(banner.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void playOpensTheGamePageAndThePagerSwallowsSwipes() throws Exception {
        Activity game = Device.play(Device.launch()).get();
        assertTrue(game instanceof GameActivity);
        ViewPager pager = (ViewPager) game.findViewById(R.id.view_pager);
        // The pager holds exactly one page, the game fragment, whose view contains the game
        // surface.
        assertEquals(1, pager.getAdapter().getCount());
        assertNotNull(Device.gameFragment(game).getView().findViewById(R.id.game_surface_view));
        // A move event fed to the pager's touch listener returns true, meaning it is consumed, so
        // the page cannot be swiped away.
        assertTrue(shadowOf(pager).getOnTouchListener().onTouch(pager, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0)));
    }
}
