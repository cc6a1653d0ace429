package com.allatia.mns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the launcher's activity comes up with its menu, Play opens
 * the game, and the game runs until the dagger gets away. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String FRAME = "target/last-frame.png";

    @Test
    public void launch() throws Exception {
        Device.setUp();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<Activity> menu = Device.open(launcher);
        Activity main = menu.get();
        System.out.println("menu: " + main.getClass().getSimpleName() + ", high score "
                + ((TextView) main.findViewById(R.id.high_score)).getText()
                + ", intro " + Device.shown(main.findViewById(R.id.intro)));
        Thread.sleep(2100);
        ShadowLooper.idleMainLooper();
        System.out.println("after 2 s: intro " + Device.shown(main.findViewById(R.id.intro)));

        main.findViewById(R.id.main_button).performClick();
        menu.pause();
        ActivityController<Activity> game = Device.open(shadowOf(main).getNextStartedActivity());
        SurfaceView surface = (SurfaceView) game.get().findViewById(R.id.game_surface_view);
        System.out.println("Play: " + game.get().getClass().getSimpleName() + " shows a "
                + surface.getWidth() + "x" + surface.getHeight() + " game surface");
        Device.surfaceCreated(surface);
        View gameOver = game.get().findViewById(R.id.game_over);
        for (int waited = 0; gameOver.getVisibility() != View.VISIBLE && waited < 20000; waited += 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("game over: score " + ((TextView) game.get().findViewById(R.id.scores_text_view)).getText());
        try (FileOutputStream out = new FileOutputStream(FRAME)) {
            Device.frame(surface).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last frame: " + FRAME);
        Thread.sleep(1600);
        ShadowLooper.idleMainLooper();
        gameOver.performClick();
        game.pause().stop().destroy();
        menu.resume();
        System.out.println("back to the menu: " + (game.get().isFinishing() ? "game closed" : "game open")
                + ", high score " + ((TextView) main.findViewById(R.id.high_score)).getText());
    }
}
