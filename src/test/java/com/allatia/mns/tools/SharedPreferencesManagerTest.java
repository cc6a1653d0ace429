/*
 * Checks the best score and sound flag that SharedPreferencesManager keeps in the app's
 * "ANCIENT_DAGGER" preferences. The best reads "0" until a score is added and then only rises, and
 * sound is on until turned off.
 */
package com.allatia.mns.tools;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesManagerTest {

    @Test
    public void bestScoreIsZeroUntilAScoreAndThenOnlyRises() {
        SharedPreferencesManager manager = manager();
        assertEquals("0", manager.getScores());
        manager.scoresAdded(3);
        assertEquals("3", manager.getScores());
        // A lower score, 2 after 3, leaves the best at 3.
        manager.scoresAdded(2);
        assertEquals("3", manager.getScores());
        manager.scoresAdded(5);
        assertEquals("5", manager.getScores());
    }

    @Test
    public void soundIsOnUntilTurnedOff() {
        SharedPreferencesManager manager = manager();
        assertTrue(manager.getIsSoundEnabled());
        manager.enableSounds(false);
        // Reads through a fresh manager, so the flag must have been written to the preferences and
        // not only held by the first instance.
        assertFalse(manager().getIsSoundEnabled());
        manager.enableSounds(true);
        assertTrue(manager().getIsSoundEnabled());
    }

    private static SharedPreferencesManager manager() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ANCIENT_DAGGER", Context.MODE_PRIVATE);
        return new SharedPreferencesManager(preferences, preferences.edit());
    }
}
