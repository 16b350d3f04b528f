/*
 * Seeds shared preferences before the statistics screen is created, then checks the text it shows
 * and its Menu button.
 */
package com.jakpirata;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisticActivityTest {
    @Test
    public void showsTheStoredWinsAndPassedLevelsAndLeadsBackToTheMenu() {
        // The values are applied before the activity is built, because onCreate reads them only
        // once.
        RuntimeEnvironment.getApplication().getSharedPreferences(MenuActivity.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt("win", 3).putInt("statwin1", 1).putInt("statwin2", 1).apply();
        final StatisticActivity statistics = Robolectric.buildActivity(StatisticActivity.class).setup().get();

        // The expected text assumes the default string resources, whose formats give "Wins: %d"
        // and "Level %d: passed".
        assertEquals("Wins: 3", ((TextView) statistics.findViewById(R.id.wins)).getText().toString());
        final String[] levels = ((TextView) statistics.findViewById(R.id.levels)).getText().toString().split("\n");
        assertEquals("Level 1: passed", levels[0]);
        assertEquals("Level 2: passed", levels[1]);
        // statwin3 was never written, so it reads as 0 and the level shows as not passed.
        assertEquals("Level 3: not passed", levels[2]);

        statistics.findViewById(R.id.btnMenu).performClick();
        Screens.assertLeadsTo(statistics, MenuActivity.class);
    }
}
