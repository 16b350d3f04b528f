/*
 * Shows the stored total of wins and whether each of levels 1 to 9 has been passed. Both are read
 * from the shared preferences file when the screen is created.
 */
package com.jakpirata;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class StatisticActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        final SharedPreferences preferences = getSharedPreferences(MenuActivity.PREFERENCES, MODE_PRIVATE);

        ((TextView) findViewById(R.id.wins)).setText(getString(R.string.wins, preferences.getInt("win", 0)));
        final StringBuilder levels = new StringBuilder();
        for (int level = 1; level <= 9; level++) {
            // A level counts as passed only when its value is exactly 1; a missing key reads as 0,
            // which means not passed.
            final boolean passed = preferences.getInt("statwin" + level, 0) == 1;
            // Every line, the last one included, ends with a newline, so the text holds one line
            // per level.
            levels.append(getString(passed ? R.string.level_passed : R.string.level_not_passed, level)).append('\n');
        }
        ((TextView) findViewById(R.id.levels)).setText(levels);

        findViewById(R.id.btnMenu).setOnClickListener(view -> {
            startActivity(new Intent(this, MenuActivity.class));
            // Finishing removes this screen from the back stack, so Back from the menu does not
            // return here.
            finish();
        });
    }
}
