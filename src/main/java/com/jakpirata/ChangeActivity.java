package com.jakpirata;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import app.listeners.ChangeClickListener;

public class ChangeActivity extends Activity {
    public int A, B, C, D, E, F, G, H, I, J;
    public SharedPreferences K;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        K = getSharedPreferences(MenuActivity.PREFERENCES, MODE_PRIVATE);
        // Level 1 is always open; level n + 1 opens once level n is won (TileClickListener).
        A = 1;
        B = K.getInt("active2", 0);
        C = K.getInt("active3", 0);
        D = K.getInt("active4", 0);
        E = K.getInt("active5", 0);
        F = K.getInt("active6", 0);
        G = K.getInt("active7", 0);
        H = K.getInt("active8", 0);
        I = K.getInt("active9", 0);

        setContentView(R.layout.activity_change);
        findViewById(R.id.btnMenu).setOnClickListener(new ChangeClickListener(this, 0));
        // The level buttons stand in order after Menu: child n opens level n.
        final ViewGroup buttons = (ViewGroup) findViewById(R.id.levels);
        for (int n = 1; n <= 9; n++) {
            final Button button = (Button) buttons.getChildAt(n);
            button.setText(getString(R.string.level, n));
            button.setOnClickListener(new ChangeClickListener(this, n));
        }
    }
}
