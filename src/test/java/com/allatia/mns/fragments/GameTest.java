/*
 * Runs the real game, opened from the menu's Play, on a 320 x 470 display and checks it through
 * frames, taps and stored state. The colour constants are the opaque ARGB colours the frames use,
 * and tests sample or count pixels of them. No path is set at first, so each test idles PATH_DELAY
 * before the dagger flies and then steps frames one at a time. The tests cover the first frame,
 * scoring by tap, a miss ending the game, a fourth tap ending it, sound and stopping on pause.
 */
package com.allatia.mns.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.allatia.mns.Device;
import com.allatia.mns.R;
import com.allatia.mns.tools.SharedPreferencesManager;
import com.allatia.mns.views.GameThread;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game as the menu's Play opens it, on a 320 x 470 display: the dagger starts at (160, 282).
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private static final int START_X = 160;
    private static final int START_Y = 282;
    /**
     * Exact pixel values with alpha included, compared through getPixel or counted through
     * Device.pixels.
     */
    private static final int PITCH = 0xff2e7d32;
    private static final int ENEMY = 0xff4a148c;
    private static final int CLOUD = 0xffeceff1;
    private static final int DAGGER = 0xffb0bec5;
    private static final int HIT = 0xffffc107;
    private static final int SCORE = 0xffff9800;
    /** Well past the 1.5 s after which the game sets the next path. */
    private static final long PATH_DELAY = 2000;

    @Before
    public void setUp() throws Exception {
        Device.setUp();
    }

    @Test
    public void gameSetsUpThenEachTickMovesItAndDrawsAFrame() throws Exception {
        ActivityController<Activity> game = Device.play(Device.launch());
        SurfaceView surface = Device.heldSurface(game.get());

        Bitmap first = Device.nextFrame(surface);
        // The first frame, before any path, shows pitch at both corners, the enemy and the score,
        // and no dagger.
        assertEquals(PITCH, first.getPixel(5, 5));
        assertEquals(PITCH, first.getPixel(314, 464));
        assertEquals(ENEMY, first.getPixel(160, 240));
        assertEquals(ENEMY, first.getPixel(85, 352));
        // (85, 352) is enemy while (70, 352) is pitch, which bounds the enemy's left edge on that
        // row.
        assertEquals(PITCH, first.getPixel(70, 352));
        assertTrue(Device.pixels(first, SCORE) > 0);
        assertEquals(0, Device.pixels(first, DAGGER));

        Device.idle(PATH_DELAY);
        Device.nextFrame(surface);
        Device.nextFrame(surface);
        Bitmap flying = Device.nextFrame(surface);
        Device.nextFrame(surface);
        Device.nextFrame(surface);
        Bitmap later = Device.nextFrame(surface);
        assertTrue(Device.pixels(flying, DAGGER) > 0);
        // Between the two frames the dagger grows and more of the cloud comes into view.
        assertTrue(Device.pixels(later, DAGGER) > Device.pixels(flying, DAGGER));
        assertTrue(Device.pixels(later, CLOUD) > Device.pixels(flying, CLOUD));
        game.pause();
    }

    @Test
    public void tapOnTheFlyingDaggerScores() throws Exception {
        ActivityController<Activity> game = Device.play(Device.launch());
        SurfaceView surface = Device.heldSurface(game.get());
        Bitmap before = Device.nextFrame(surface);

        // A tap at the start point before any path is set does not score.
        Device.tap(surface, START_X, START_Y);
        assertEquals("0", best());
        Device.idle(PATH_DELAY);
        for (int frame = 0; frame < 8; frame++) {
            Device.nextFrame(surface);
        }
        // A tap far from the dagger does not score either.
        Device.tap(surface, 5, 5);
        assertEquals("0", best());

        Device.tap(surface, START_X, START_Y, 5, 5);
        // This tap scores, so the stored best becomes 1. The next frame shows the hit image in
        // place of the dagger, and the score drawing changes.
        assertEquals("1", best());
        Bitmap hit = Device.nextFrame(surface);
        assertTrue(Device.pixels(hit, HIT) > 0);
        assertEquals(0, Device.pixels(hit, DAGGER));
        assertNotEquals(Device.pixels(before, SCORE), Device.pixels(hit, SCORE));

        Device.idle(PATH_DELAY);
        boolean enemyMoved = false;
        for (int frame = 0; frame < 12; frame++) {
            Bitmap next = Device.nextFrame(surface);
            // The enemy must move off (160, 465) in at least one of 12 frames. The 30 ms real
            // sleeps give time-based motion room to show.
            enemyMoved |= next.getPixel(160, 465) != ENEMY;
            Thread.sleep(30);
        }
        assertTrue(enemyMoved);
        // A new dagger flies once the next path is set.
        assertTrue(Device.pixels(Device.nextFrame(surface), DAGGER) > 0);
        game.pause();
    }

    @Test
    public void daggerPastThePathEndEndsTheGame() throws Exception {
        ActivityController<Activity> game = Device.play(Device.launch());
        GameThread thread = Device.gameFragment(game.get()).gameThread;
        SurfaceView surface = Device.heldSurface(game.get());
        Device.idle(PATH_DELAY);
        // Steps at most 300 frames and stops once the thread reports it is no longer running. It
        // then waits up to 5 s for the thread to exit.
        for (int frame = 0; frame < 300 && thread.isRunning(); frame++) {
            Device.nextFrame(surface);
        }
        thread.join(5000);
        assertFalse(thread.isAlive());
        Device.idle(0);

        assertEquals(View.VISIBLE, game.get().findViewById(R.id.game_over).getVisibility());
        assertEquals("0", ((TextView) game.get().findViewById(R.id.scores_text_view)).getText().toString());
        // At game over the surface has no touch listener left, so taps no longer reach the game.
        assertEquals(null, shadowOf(surface).getOnTouchListener());
    }

    @Test
    public void fourthTapAfterAScoreEndsTheGameAndTheMenuShowsTheBest() throws Exception {
        ActivityController<Activity> menu = Device.launch();
        ActivityController<Activity> game = Device.play(menu);
        // Once the hit clip is taken out, only the bell and game-over clips remain.
        // Device.playersKeptAfterClips() must then report 0.
        assertEquals(Arrays.asList(R.raw.bell, R.raw.game_over), scoreThenTapFourTimes(game));
        assertEquals(0, Device.playersKeptAfterClips());

        View gameOver = game.get().findViewById(R.id.game_over);
        assertEquals(View.VISIBLE, gameOver.getVisibility());
        assertEquals("1", ((TextView) game.get().findViewById(R.id.scores_text_view)).getText().toString());
        // A tap on game over straight away leaves the game open, while one after PATH_DELAY
        // finishes it.
        gameOver.performClick();
        assertFalse(game.get().isFinishing());
        Device.idle(PATH_DELAY);
        gameOver.performClick();
        assertTrue(game.get().isFinishing());
        // Target logs each path it is set on: the first one, and not the one due after the miss.
        assertEquals(1, ShadowLog.getLogsForTag("Target").size());

        // Destroys the game and resumes the menu, which must then show 1 as the best score.
        game.pause().stop().destroy();
        menu.resume();
        assertEquals("1", ((TextView) menu.get().findViewById(R.id.high_score)).getText().toString());
    }

    @Test
    public void soundsPlayOnlyWhileSoundIsOn() throws Exception {
        ActivityController<Activity> menu = Device.launch();
        menu.get().findViewById(R.id.enable_sound).performClick();
        // With sound turned off in the menu first, the same session plays no clips at all.
        assertEquals(Arrays.asList(), scoreThenTapFourTimes(Device.play(menu)));
    }

    @Test
    public void leavingTheGameStopsItsThreadAndClosesIt() throws Exception {
        ActivityController<Activity> game = Device.play(Device.launch());
        GameThread thread = Device.gameFragment(game.get()).gameThread;
        // The thread is alive once the surface reports creation. Pausing must stop it within 5 s
        // and finish the activity.
        Device.surfaceCreated((SurfaceView) game.get().findViewById(R.id.game_surface_view));
        assertTrue(thread.isAlive());

        game.pause();
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertTrue(game.get().isFinishing());
    }

    /**
     * Scores once, then taps three more times; returns the clips played, the hit clip (checked
     * here) left out.
     */
    private static List<Integer> scoreThenTapFourTimes(ActivityController<Activity> game) throws Exception {
        SurfaceView surface = Device.heldSurface(game.get());
        Device.idle(PATH_DELAY);
        Device.nextFrame(surface);
        Device.nextFrame(surface);
        Device.tap(surface, START_X, START_Y);
        Device.tap(surface, 5, 5);
        Device.tap(surface, 5, 5);
        // After one hit and two misses the game still runs, and the fourth tap below ends it.
        assertTrue(Device.gameFragment(game.get()).gameThread.isRunning());
        Device.tap(surface, 5, 5);
        Device.idle(0);
        List<Integer> clips = Device.clipsPlayed();
        if (!clips.isEmpty()) {
            // remove(1) takes the element at index 1, not the value 1. The hit clip sits second in
            // the list and must fall between hit_1 and hit_7.
            int hit = clips.remove(1);
            assertTrue(hit >= R.raw.hit_1 && hit <= R.raw.hit_7);
        }
        return clips;
    }

    /**
     * Reads the best score as stored, through a fresh manager on the same preferences file.
     */
    private static String best() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ANCIENT_DAGGER", Context.MODE_PRIVATE);
        return new SharedPreferencesManager(preferences, preferences.edit()).getScores();
    }
}
