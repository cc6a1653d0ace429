/*
 * Keeps two persisted settings in one SharedPreferences file: the best score ever reported and
 * whether sound is on. Writes go through the injected editor and are committed immediately, and
 * reads fall back to defaults when a key has never been written.
 */
package com.allatia.mns.tools;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class SharedPreferencesManager {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static final String SCORES = "SCORES";
    private static final String SOUNDS = "SOUNDS";

    @Inject
    public SharedPreferencesManager(SharedPreferences sharedPreferences, SharedPreferences.Editor editor){
        this.sharedPreferences = sharedPreferences;
        this.editor = editor;
    }

    /**
     * Keeps only the maximum: with 40 stored, 35 is ignored and 50 replaces it; the very first
     * score reported is stored whatever its value, even 0.
     */
    public void scoresAdded(int score){
        if (sharedPreferences.contains(SCORES)){
            if (sharedPreferences.getInt(SCORES, 0) < score){
                editor.putInt(SCORES, score);
                editor.commit();
            }
        }else {
            editor.putInt(SCORES, score);
            editor.commit();
        }
    }

    public String getScores(){
        String s_high_score;
        if (sharedPreferences.contains(SCORES)){
            // Returned as text, so a stored 120 becomes "120"; an absent key yields "0" instead.
            s_high_score = "" + sharedPreferences.getInt(SCORES, 0);
        }else {
            s_high_score = "0";
        }
        return s_high_score;
    }

    /**
     * Commits right away, so the choice survives the app being closed before any later write.
     */
    public void enableSounds(boolean enable){
        editor.putBoolean(SOUNDS, enable);
        editor.commit();
    }

    public boolean getIsSoundEnabled(){
        // Sound counts as enabled until enableSounds(false) has been saved.
        boolean enable = true;
        if (sharedPreferences.contains(SOUNDS)){
            enable = sharedPreferences.getBoolean(SOUNDS, true);
        }
        return enable;
    }
}
