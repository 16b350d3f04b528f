/*
 * Runs one timed round. It reads the level number, the win count and the unlock flags from shared
 * preferences, and puts the numbers 1 to 9 in a shuffled order on the nine tiles. It then starts a
 * Level1CountDownTimer. Each tile gets a TileClickListener that holds its number, its view and
 * this activity, and tile taps are checked against nextTile. The tests show that a wrong tap or
 * the end of the 60 seconds leads to showLoseDialog, and that the Menu button leaves the round and
 * stops the timer.
 */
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

/** One round of a level. */
public class Level1Activity extends Activity {
    public int passed, level, active2, active3, active4, active5, active6, active7, active8, active9,
            active10, wins;
    /** The tile number expected next. */
    public int nextTile = 1;
    public TextView timerText;
    /**
     * Giving the field an initial timer means it is never null before onCreate replaces it.
     */
    public CountDownTimer timer = new NoOpCountDownTimer(60000L, 1000L);
    /** Entry n - 1 is the background that tile n takes once it is tapped in order. */
    public List<Integer> tileBackgrounds = Collections.nCopies(9, R.drawable.tile_done);
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences(MenuActivity.PREFERENCES, MODE_PRIVATE);
        // The default of 1 means a round opened with no stored level plays level 1.
        level = preferences.getInt("counter", 1);
        wins = preferences.getInt("win", 0);
        active2 = preferences.getInt("active2", 0);
        active3 = preferences.getInt("active3", 0);
        active4 = preferences.getInt("active4", 0);
        active5 = preferences.getInt("active5", 0);
        active6 = preferences.getInt("active6", 0);
        active7 = preferences.getInt("active7", 0);
        active8 = preferences.getInt("active8", 0);
        active9 = preferences.getInt("active9", 0);
        active10 = preferences.getInt("active10", 0);

        setContentView(R.layout.activity_level1);
        ((TextView) findViewById(R.id.level)).setText(getString(R.string.level, level));
        timerText = findViewById(R.id.time);
        findViewById(R.id.btnMenu).setOnClickListener(new Level1ClickListener(this, 0));

        // Slot i gets numbers[i], so each round has a new layout. For example, if the shuffle
        // gives [4, 1, …], the first tile shows 4 and the second shows 1.
        final List<Integer> numbers = new ArrayList<>();
        for (int n = 1; n <= 9; n++) {
            numbers.add(n);
        }
        Collections.shuffle(numbers);
        final ViewGroup tiles = findViewById(R.id.tiles);
        for (int i = 0; i < 9; i++) {
            final LinearLayout tile = (LinearLayout) tiles.getChildAt(i);
            final int number = numbers.get(i);
            ((TextView) tile.getChildAt(0)).setText(String.valueOf(number));
            // Each listener keeps its tile's number, so the check does not depend on where the
            // tile sits.
            tile.setOnClickListener(new TileClickListener(number, tile, this));
        }

        // The timer starts only after all tiles are wired, so a tick cannot fire before the board
        // is ready.
        timer = new Level1CountDownTimer(this);
        timer.start();
    }

    /** The lose path: a wrong tap or the end of the time. */
    public void showLoseDialog() {
        final View dialogView = View.inflate(this, R.layout.dialog_lose, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final Dialog dialog = builder.create();
        dialog.show();
        // Because the dialog cannot be cancelled, Back cannot dismiss it; the player must pick
        // Again or Menu.
        dialog.setCancelable(false);
        // The transparent window lets only the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Index 1 starts this round again and index 2 goes to the menu; the tests show that both
        // also finish this activity.
        dialogView.findViewById(R.id.btnAgain).setOnClickListener(new Level1ClickListener(this, 1));
        dialogView.findViewById(R.id.btnMenuLose).setOnClickListener(new Level1ClickListener(this, 2));
    }
}
