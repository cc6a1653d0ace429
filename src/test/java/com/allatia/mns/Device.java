package com.allatia.mns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.robolectric.Robolectric;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's part under Robolectric: a media player that knows the app's raw clips, and a game
 * surface whose frames the game thread draws into, paced like a display.
 */
public final class Device {
    private static final int CLIP_MS = 100;
    private static final long FRAME_MS = 16;

    /** Every media player the app created, in order. */
    public static final List<MediaPlayer> PLAYERS = new CopyOnWriteArrayList<>();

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

    /** Calls the surface's callbacks, as the display does once the surface exists. */
    public static void surfaceCreated(SurfaceView view) {
        Screen screen = Shadow.extract(view);
        for (SurfaceHolder.Callback callback : screen.holder.getCallbacks()) {
            callback.surfaceCreated(screen.holder);
        }
    }

    /** The last frame posted to the surface, or null before the first. */
    public static Bitmap frame(SurfaceView view) {
        Screen screen = Shadow.extract(view);
        return screen.holder.posted;
    }

    public static ActivityController<Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(activity, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    public static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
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
            private volatile Bitmap posted;
            private Bitmap drawing;

            @Override
            public Canvas lockCanvas() {
                try {
                    Thread.sleep(FRAME_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                drawing = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                return new Canvas(drawing);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                posted = drawing;
            }
        }
    }
}
