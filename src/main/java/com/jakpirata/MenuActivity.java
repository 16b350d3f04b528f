/*
 * Shows the start screen that the launcher opens. Its three buttons each get a MenuClickListener
 * with an index. The tests show that 0 opens the level picker, 1 the statistics and 2 the rules.
 */
package com.jakpirata;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.MenuClickListener;

public class MenuActivity extends Activity {
    /** The one preferences file that every screen reads and writes. */
    public static final String PREFERENCES = "jakpirata";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.btnPlay).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.btnStatistics).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.btnRules).setOnClickListener(new MenuClickListener(this, 2));
    }
}
