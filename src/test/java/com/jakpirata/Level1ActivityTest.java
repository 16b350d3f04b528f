/*
 * Drives a round through Robolectric. Because the tiles are shuffled, taps find a tile by its
 * text, not its position. Time moves only when idle advances the main looper, so timer ticks and
 * any delayed view work run on demand. Dialogs are read from ShadowDialog.
 */
package com.jakpirata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Level1ActivityTest {
    private static Level1Activity startRound() {
        return Robolectric.buildActivity(Level1Activity.class).setup().get();
    }

    /** The tile that shows the number n. */
    private static LinearLayout tile(Level1Activity round, int n) {
        // A full scan is needed because the number-to-slot mapping changes on every run.
        final ViewGroup tiles = round.findViewById(R.id.tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            final LinearLayout tile = (LinearLayout) tiles.getChildAt(i);
            if (((TextView) tile.getChildAt(0)).getText().toString().equals(String.valueOf(n))) {
                return tile;
            }
        }
        throw new AssertionError("no tile shows " + n);
    }

    private static void idle(long millis) {
        // This advances the main looper clock and runs every tick or posted task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Dialog shownDialog() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // This passes only if a dialog was created and is still on screen.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void aTapInOrderAnimatesTheTileAndTheTimeCountsDown() {
        final Level1Activity round = startRound();
        final LinearLayout first = tile(round, 1);
        first.performClick();
        assertEquals(2, round.nextTile);
        // After one second the tile shows its done background, and the clock reads between 00:59
        // and 00:50.
        idle(1000);
        assertEquals(R.drawable.tile_done, shadowOf(first.getBackground()).getCreatedFromResId());
        assertTrue(round.timerText.getText().toString().matches("00:5[0-9]"));
    }

    @Test
    public void tilesOneToNineInOrderWinAndUnlockTheNextLevel() {
        final Level1Activity round = startRound();
        // Tapping 1 to 9 in order wins. The default level is 1, so the win marks statwin1 and
        // unlocks active2.
        for (int n = 1; n <= 9; n++) {
            tile(round, n).performClick();
        }
        final SharedPreferences preferences = round.preferences;
        assertEquals(1, preferences.getInt("win", 0));
        assertEquals(1, preferences.getInt("statwin1", 0));
        assertEquals(1, preferences.getInt("active2", 0));

        final Dialog win = shownDialog();
        win.findViewById(R.id.btnNextGame).performClick();
        // Starting from counter 1, Next stores 2.
        assertEquals(2, preferences.getInt("counter", 0));
        Screens.assertLeadsTo(round, Level1Activity.class);
        // Each assertLeadsTo takes the next started intent, so both buttons of the one dialog can
        // be checked in turn.
        win.findViewById(R.id.btnMenuWin).performClick();
        Screens.assertLeadsTo(round, MenuActivity.class);
    }

    @Test
    public void aWrongTapOrTheEndOfTheTimeLoses() {
        final Level1Activity round = startRound();
        tile(round, 2).performClick();
        // A wrong tap leaves the expected tile at 1.
        assertEquals(1, round.nextTile);
        final Dialog lose = shownDialog();
        lose.findViewById(R.id.btnAgain).performClick();
        Screens.assertLeadsTo(round, Level1Activity.class);
        lose.findViewById(R.id.btnMenuLose).performClick();
        Screens.assertLeadsTo(round, MenuActivity.class);

        final Level1Activity timedOut = startRound();
        // 61000 ms is just past the 60-second timer, so the countdown reaches 00:00 and the lose
        // path runs.
        idle(61000);
        assertEquals("00:00", timedOut.timerText.getText().toString());
        // Comparing against the earlier dialog proves that the timeout opened its own dialog.
        assertTrue(shownDialog() != lose);
    }

    @Test
    public void theMenuButtonLeavesTheRoundAndStopsTheTimer() {
        final Level1Activity round = startRound();
        round.findViewById(R.id.btnMenu).performClick();
        Screens.assertLeadsTo(round, MenuActivity.class);
        // No dialog appears past the time limit, which shows that the timer was stopped.
        idle(61000);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
