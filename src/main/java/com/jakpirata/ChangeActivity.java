/*
 * Shows the level picker. It loads the unlock flags for levels 2 to 9 from the shared preferences
 * file, then gives the Menu button and the nine level buttons each a ChangeClickListener that
 * holds this activity and an index: 0 for Menu, n for level n. The flags are read only in
 * onCreate, so a flag written later takes effect only when the screen is created again. The tests
 * show that a click on an unlocked level stores its number under "counter" and opens the round,
 * while a click on a locked level does nothing.
 */
package com.jakpirata;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import app.listeners.ChangeClickListener;

public class ChangeActivity extends Activity {
    public int active1, active2, active3, active4, active5, active6, active7, active8, active9, level;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences(MenuActivity.PREFERENCES, MODE_PRIVATE);
        // Level 1 is always open; level n + 1 opens once level n is won (TileClickListener).
        active1 = 1;
        // A missing key reads as 0, so a level that was never unlocked stays locked.
        active2 = preferences.getInt("active2", 0);
        active3 = preferences.getInt("active3", 0);
        active4 = preferences.getInt("active4", 0);
        active5 = preferences.getInt("active5", 0);
        active6 = preferences.getInt("active6", 0);
        active7 = preferences.getInt("active7", 0);
        active8 = preferences.getInt("active8", 0);
        active9 = preferences.getInt("active9", 0);

        setContentView(R.layout.activity_change);
        findViewById(R.id.btnMenu).setOnClickListener(new ChangeClickListener(this, 0));
        // The level buttons stand in order after Menu: child n opens level n.
        final ViewGroup buttons = findViewById(R.id.levels);
        for (int n = 1; n <= 9; n++) {
            // Only children 1 to 9 are cast to Button, so child 0 can be a view of any type.
            final Button button = (Button) buttons.getChildAt(n);
            // The level string is a format, so button n shows its own number.
            button.setText(getString(R.string.level, n));
            button.setOnClickListener(new ChangeClickListener(this, n));
        }
    }
}
