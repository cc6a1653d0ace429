/*
 * Runs one full session and prints what it sees instead of asserting anything. The menu is
 * launched and read, then the test waits past the intro and opens the game through Play. It hands
 * the game surface its creation callback and polls until game over. Then it saves the final frame
 * as a PNG and closes the game before resuming the menu. The printed lines and the image file are
 * the only output.
 */
package com.allatia.mns;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

/**
 * Starts the app as a device would: the launcher's activity comes up with its menu, Play opens
 * the game, and the game runs until the dagger gets away. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * A relative path, so the image is written under the directory the test runs from.
     */
    private static final String FRAME = "target/last-frame.png";

    @Test
    public void launch() throws Exception {
        Device.setUp();
        ActivityController<Activity> menu = Device.launch();
        Activity main = menu.get();
        System.out.println("menu: " + main.getClass().getSimpleName() + ", high score "
                + ((TextView) main.findViewById(R.id.high_score)).getText()
                + ", intro " + Device.shown(main.findViewById(R.id.intro)));
        // 2100 ms is just past the two seconds after which MenuTest shows the intro gone.
        Device.idle(2100);
        System.out.println("after 2 s: intro " + Device.shown(main.findViewById(R.id.intro)));

        ActivityController<Activity> game = Device.play(menu);
        SurfaceView surface = (SurfaceView) game.get().findViewById(R.id.game_surface_view);
        System.out.println("Play: " + game.get().getClass().getSimpleName() + " shows a "
                + surface.getWidth() + "x" + surface.getHeight() + " game surface");
        Device.surfaceCreated(surface);
        View gameOver = game.get().findViewById(R.id.game_over);
        // Polls in 100 ms steps, capped at 20 000 ms, so a game that never ends cannot hang the
        // run. The score is printed either way.
        for (int waited = 0; gameOver.getVisibility() != View.VISIBLE && waited < 20000; waited += 100) {
            Device.idle(100);
        }
        System.out.println("game over: score " + ((TextView) game.get().findViewById(R.id.scores_text_view)).getText());
        try (FileOutputStream out = new FileOutputStream(FRAME)) {
            Device.frame(surface).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last frame: " + FRAME);

        // Waits before tapping game over because, as GameTest shows, a tap straight after the end
        // leaves the game open.
        Device.idle(1600);
        gameOver.performClick();
        game.pause().stop().destroy();
        menu.resume();
        System.out.println("back to the menu: game " + (game.get().isFinishing() ? "closed" : "open")
                + ", high score " + ((TextView) main.findViewById(R.id.high_score)).getText());
    }
}
