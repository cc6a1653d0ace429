package com.allatia.mns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.allatia.mns.fragments.GameFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part under Robolectric, for the tests and the start: a media player that knows the
 * app's raw clips, a launcher, a touch screen, and a game surface whose frames the game thread
 * draws into, paced like a display or, when held, one frame at a time.
 */
public final class Device {
    private static final int CLIP_MS = 100;
    private static final long FRAME_MS = 16;
    /** Long enough for the game's touch thread, including the hit animation, to finish. */
    private static final long TOUCH_MS = 400;

    private static final List<MediaPlayer> PLAYERS = new CopyOnWriteArrayList<>();

    private Device() {
    }

    public static void setUp() throws IllegalAccessException {
        for (Field clip : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.allatia.mns/" + clip.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        }
        PLAYERS.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(player));
    }

    /** The raw clips started so far, in order. */
    public static List<Integer> clipsPlayed() {
        List<Integer> clips = new ArrayList<>();
        for (MediaPlayer player : PLAYERS) {
            ShadowMediaPlayer.State state = shadowOf(player).getState();
            if (state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED) {
                clips.add(shadowOf(player).getSourceResId());
            }
        }
        return clips;
    }

    /** Lets every clip started so far play to its end; returns how many players are not released. */
    public static int playersKeptAfterClips() {
        ShadowLooper.idleMainLooper(CLIP_MS, TimeUnit.MILLISECONDS);
        int kept = 0;
        for (MediaPlayer player : PLAYERS) {
            if (shadowOf(player).getState() != ShadowMediaPlayer.State.END) {
                kept++;
            }
        }
        return kept;
    }

    /** Starts the app's launcher activity. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public static ActivityController<Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(activity, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Taps Play on the menu, which goes to the background, and opens the screen that it starts. */
    public static ActivityController<Activity> play(ActivityController<Activity> menu) throws ClassNotFoundException {
        menu.get().findViewById(R.id.main_button).performClick();
        menu.pause();
        return open(shadowOf(menu.get()).getNextStartedActivity());
    }

    public static GameFragment gameFragment(Activity game) {
        return (GameFragment) ((FragmentActivity) game).getSupportFragmentManager().getFragments().get(0);
    }

    /** Lets the given time pass for the app's timers, then runs what they posted to the main thread. */
    public static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger down at each (x, y) in turn on the view, as fast as the screen sends them; like the
     * framework, it recycles each event once dispatched. Waits for the game's touch threads, and
     * leaves what the app posted to the main thread for idle.
     */
    public static void tap(View view, float... points) throws InterruptedException {
        for (int i = 0; i < points.length; i += 2) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, points[i], points[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Thread.sleep(TOUCH_MS);
    }

    public static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    /** Calls the surface's callbacks, as the display does once the surface exists. */
    public static void surfaceCreated(SurfaceView view) {
        Screen screen = Shadow.extract(view);
        for (SurfaceHolder.Callback callback : screen.holder.getCallbacks()) {
            callback.surfaceCreated(screen.holder);
        }
    }

    /**
     * Creates the game's surface with its frames held: from now on it shows a frame only when
     * nextFrame asks for one.
     */
    public static SurfaceView heldSurface(Activity game) {
        SurfaceView view = (SurfaceView) game.findViewById(R.id.game_surface_view);
        Screen screen = Shadow.extract(view);
        screen.holder.held = true;
        surfaceCreated(view);
        return view;
    }

    /** Lets the game thread draw and post one frame, and returns it. */
    public static Bitmap nextFrame(SurfaceView view) throws InterruptedException {
        Screen screen = Shadow.extract(view);
        screen.holder.vsync.release();
        if (!screen.holder.shown.tryAcquire(5, TimeUnit.SECONDS)) {
            throw new AssertionError("no frame was posted");
        }
        return screen.holder.posted;
    }

    /** The last frame posted to the surface, or null before the first. */
    public static Bitmap frame(SurfaceView view) {
        Screen screen = Shadow.extract(view);
        return screen.holder.posted;
    }

    /** How many pixels of the frame have the colour. */
    public static int pixels(Bitmap frame, int colour) {
        int count = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                if (frame.getPixel(x, y) == colour) {
                    count++;
                }
            }
        }
        return count;
    }

    @Implements(className = "android.view.SurfaceView")
    public static class Screen extends ShadowSurfaceView {
        @RealObject private SurfaceView surfaceView;
        private final Holder holder = new Holder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }

        private class Holder extends FakeSurfaceHolder {
            private final Semaphore vsync = new Semaphore(0);
            private final Semaphore shown = new Semaphore(0);
            private volatile boolean held;
            private volatile Bitmap posted;
            private Bitmap drawing;

            @Override
            public Canvas lockCanvas() {
                try {
                    if (held) {
                        vsync.acquire();
                    } else {
                        Thread.sleep(FRAME_MS);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                drawing = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                return new Canvas(drawing);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                posted = drawing;
                shown.release();
            }
        }
    }
}
