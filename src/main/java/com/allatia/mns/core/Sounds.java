/*
 * Plays the start, hit and game-over clips, each only while the sound setting in the preferences
 * manager is on. That setting is read on every call, so enableSounds affects the next playback.
 * Each playback creates its own MediaPlayer.
 */
package com.allatia.mns.core;

import android.content.Context;
import android.media.MediaPlayer;

import com.allatia.mns.Injector;
import com.allatia.mns.R;
import com.allatia.mns.tools.SharedPreferencesManager;

import java.util.Random;

import javax.inject.Inject;

/**
 * Sound effects class
 */

public class Sounds {

    /**
     * Inclusive bounds of the hit clip index.
     */
    private static final int MIN = 0;
    private static final int MAX = 6;

    @Inject Context context;
    @Inject SharedPreferencesManager sharedPreferencesManager;

    @Inject public Sounds(){
        Injector.INSTANCE.getGameActivityComponent().inject(this);
    }

    public void playStartSound(){
        if(sharedPreferencesManager.getIsSoundEnabled()) {
            // Each call creates a new MediaPlayer for a single playback; it is released when the
            // clip completes.
            MediaPlayer mp = MediaPlayer.create(context, R.raw.bell);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }

    public void playHitSound(){
        MediaPlayer mp;
        if(sharedPreferencesManager.getIsSoundEnabled()) {
            Random random = new Random();
            // Draws 0 to 6 with equal chance; each value picks one of the seven hit clips, and 6
            // falls through to the else branch.
            int hitSoundType = random.nextInt(MAX - MIN + 1) + MIN;

            if (hitSoundType == 0) {
                mp = MediaPlayer.create(context, R.raw.hit_1);
            } else if (hitSoundType == 1) {
                mp = MediaPlayer.create(context, R.raw.hit_2);
            } else if (hitSoundType == 2) {
                mp = MediaPlayer.create(context, R.raw.hit_3);
            } else if (hitSoundType == 3) {
                mp = MediaPlayer.create(context, R.raw.hit_4);
            } else if (hitSoundType == 4) {
                mp = MediaPlayer.create(context, R.raw.hit_5);
            } else if (hitSoundType == 5) {
                mp = MediaPlayer.create(context, R.raw.hit_6);
            } else {
                mp = MediaPlayer.create(context, R.raw.hit_7);
            }

            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }

    public void playGameOver(){
        if(sharedPreferencesManager.getIsSoundEnabled()) {
            MediaPlayer mp = MediaPlayer.create(context, R.raw.game_over);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }

    /**
     * Only writes the preference; a clip that is already playing is not stopped.
     */
    public void enableSounds(boolean isEnabled){
        sharedPreferencesManager.enableSounds(isEnabled);
    }
}
