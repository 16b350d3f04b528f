/*
 * Checks the level picker against shared preferences. The preferences persist across activities
 * within a test, so each step writes a flag and then builds a new ChangeActivity, because the
 * flags are read only in onCreate.
 */
package com.jakpirata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeActivityTest {
    /**
     * The child index equals the level number; index 0 is not a level button.
     */
    private static void clickLevel(ChangeActivity change, int level) {
        ((ViewGroup) change.findViewById(R.id.levels)).getChildAt(level).performClick();
    }

    @Test
    public void onlyUnlockedLevelsStoreTheirNumberAndOpenTheRound() {
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        final SharedPreferences preferences = change.preferences;
        clickLevel(change, 1);
        assertEquals(1, preferences.getInt("counter", 0));
        Screens.assertLeadsTo(change, Level1Activity.class);

        // Removing "counter" makes the later check meaningful: a locked click must leave the key
        // absent, not just unchanged.
        preferences.edit().remove("counter").apply();
        change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        clickLevel(change, 2);
        // A locked level starts nothing and keeps the picker open.
        assertNull(shadowOf(change).getNextStartedActivity());
        assertFalse(change.isFinishing());
        assertFalse(preferences.contains("counter"));

        preferences.edit().putInt("active2", 1).apply();
        change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        clickLevel(change, 2);
        assertEquals(2, preferences.getInt("counter", 0));
        Screens.assertLeadsTo(change, Level1Activity.class);

        // A fresh picker is needed because the earlier one has already finished.
        change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        change.findViewById(R.id.btnMenu).performClick();
        Screens.assertLeadsTo(change, MenuActivity.class);
    }

    @Test
    public void levelNineTakesTheDefaultBranchOnceUnlocked() {
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        // The flag is written through the first instance, and the second instance sees it when its
        // onCreate runs.
        change.preferences.edit().putInt("active9", 1).apply();
        change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        clickLevel(change, 9);
        assertEquals(9, change.preferences.getInt("counter", 0));
        Screens.assertLeadsTo(change, Level1Activity.class);
    }
}
