package com.jakpirata;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.Level1ClickListener;
import app.listeners.Level1CountDownTimer;
import app.listeners.NoOpCountDownTimer;
import app.listeners.TileClickListener;

/** One round of a level. The int field R hides the class R, so resources are named in full. */
public class Level1Activity extends Activity {
    public int A, C, D, E, F, G, H, I, J, K, L, N;
    /** The tile number expected next. */
    public int R = 1;
    public TextView O;
    public CountDownTimer S = new NoOpCountDownTimer(60000L, 1000L);
    /** Entry n - 1 is the background that tile n takes once it is tapped in order. */
    public List<Integer> U = Collections.nCopies(9, com.jakpirata.R.drawable.tile_done);
    public SharedPreferences V;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        V = getSharedPreferences(MenuActivity.PREFERENCES, MODE_PRIVATE);
        C = V.getInt("counter", 1);
        N = V.getInt("win", 0);
        D = V.getInt("active2", 0);
        E = V.getInt("active3", 0);
        F = V.getInt("active4", 0);
        G = V.getInt("active5", 0);
        H = V.getInt("active6", 0);
        I = V.getInt("active7", 0);
        J = V.getInt("active8", 0);
        K = V.getInt("active9", 0);
        L = V.getInt("active10", 0);

        setContentView(com.jakpirata.R.layout.activity_level1);
        ((TextView) findViewById(com.jakpirata.R.id.level)).setText(getString(com.jakpirata.R.string.level, C));
        O = (TextView) findViewById(com.jakpirata.R.id.time);
        findViewById(com.jakpirata.R.id.btnMenu).setOnClickListener(new Level1ClickListener(this, 0));

        final List<Integer> numbers = new ArrayList<>();
        for (int n = 1; n <= 9; n++) {
            numbers.add(n);
        }
        Collections.shuffle(numbers);
        final ViewGroup tiles = (ViewGroup) findViewById(com.jakpirata.R.id.tiles);
        for (int i = 0; i < 9; i++) {
            final LinearLayout tile = (LinearLayout) tiles.getChildAt(i);
            final int number = numbers.get(i);
            ((TextView) tile.getChildAt(0)).setText(String.valueOf(number));
            tile.setOnClickListener(new TileClickListener(number, tile, this));
        }

        S = new Level1CountDownTimer(this);
        S.start();
    }

    /** The lose path: a wrong tap or the end of the time. */
    public void r() {
        final View dialogView = View.inflate(this, com.jakpirata.R.layout.dialog_lose, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogView.findViewById(com.jakpirata.R.id.btnAgain).setOnClickListener(new Level1ClickListener(this, 1));
        dialogView.findViewById(com.jakpirata.R.id.btnMenuLose).setOnClickListener(new Level1ClickListener(this, 2));
    }
}
