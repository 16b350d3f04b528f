/*
 * Handles a tap on one game tile by comparing its index with the activity's nextTile counter. A
 * correct tap plays a short shrink-and-grow animation and advances nextTile. Once nextTile passes
 * 9, it stops the timer, saves the win count and the level's result, unlocks the following level
 * in preferences and opens the win dialog. The listener only reads and changes fields on the
 * shared Level1Activity, so nextTile, timer, preferences, level and the flags must be set up there
 * before the first tap.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.jakpirata.Level1Activity;
import com.jakpirata.R;

/**
 * Click handler for one numbered tile. Tiles must be tapped in order, with activity.nextTile
 * holding the index expected next. A tap on any other tile cancels the timer and calls
 * activity.showLoseDialog().
 */
public final class TileClickListener implements View.OnClickListener {
    /**
     * Position of this tile in the tap order. It is compared with nextTile on each click and
     * passed on to the animator listener.
     */
    public final int tileIndex;
    public final Level1Activity activity;
    /**
     * onClick ignores its view argument and animates this stored layout instead.
     */
    public final LinearLayout tile;

    public TileClickListener(int tileIndex, LinearLayout tile, Level1Activity activity) {
        this.tileIndex = tileIndex;
        this.activity = activity;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        // Read once, before the increment below, so the comparison uses the value from before this
        // tap.
        final int expectedTileIndex = activity.nextTile;

        // Only the exact expected index counts. A tile already done and one further ahead both
        // take the else branch.
        if (tileIndex == expectedTileIndex) {
            // Shrink and grow animations
            final ObjectAnimator shrinkX = ObjectAnimator.ofFloat(tile, "scaleX", 1.0F, 0.8F);
            final ObjectAnimator shrinkY = ObjectAnimator.ofFloat(tile, "scaleY", 1.0F, 0.8F);
            final ObjectAnimator growX = ObjectAnimator.ofFloat(tile, "scaleX", 0.8F, 1.0F);
            final ObjectAnimator growY = ObjectAnimator.ofFloat(tile, "scaleY", 0.8F, 1.0F);

            shrinkX.setDuration(120L);
            shrinkY.setDuration(120L);
            growX.setDuration(120L);
            growY.setDuration(120L);

            // Listener for when animations are completed
            shrinkY.addListener(new TileAnimatorListener(tileIndex, tile, activity));

            // The set gets two play() calls: the first makes the shrink pair start together, the
            // second chains the grow pair after it.
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(shrinkX).with(shrinkY);
            // The grow half starts only after shrinkX ends. Both shrink animators last 120 ms, so
            // the background swap from shrinkY's listener falls between the two halves, at the
            // tile's smallest size.
            animatorSet.play(growX).with(growY).after(shrinkX);
            // start() returns at once and the code below runs while the animation is still
            // playing, so nextTile already counts this tap when the next tap arrives.
            animatorSet.start();

            // Increase next tile to be tapped and check if win
            activity.nextTile += 1;

            // nextTile is incremented before this check, so the win fires on the tap that makes it
            // 10. Example: with nextTile at 9, tapping tile 9 wins.
            if (activity.nextTile > 9) {
                // Cancelling before the dialog opens means the countdown cannot reach onFinish
                // after the round is won.
                final CountDownTimer countDownTimer = activity.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                activity.wins += 1; // Increase win count

                // Set shared preference for number of wins
                final SharedPreferences sharedPreferences = activity.preferences;
                // Missing preferences throw here, after wins has already been raised in memory and
                // before anything is saved or the dialog is shown.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                final SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The stored value is wins after the increment, so wins 2 stores 3.
                editor.putInt("win", activity.wins).apply();

                // passed is always 1 at this point, so each level entry written below holds 1.
                activity.passed = 1; // Set passed condition

                // Save the passed condition for the current level
                final SharedPreferences sharedPreferences2 = activity.preferences;
                // The preferences are fetched again instead of reused. The same null check
                // applies, and by the time it can throw the win count above has already been
                // applied.
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                final SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The key combines "statwin" with the current level, so each level has its own
                // entry.
                editor2.putInt(Intrinsics.stringPlus("statwin", activity.level), activity.passed).apply();

                // Unlock the next level
                if (activity.level == 1 & activity.active2 == 0) {
                    activity.active2 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active2", activity.active2).apply();
                }

                // Level 2 unlocks active3. The blocks below repeat the pattern up to level 9.
                if (activity.level == 2 & activity.active3 == 0) {
                    activity.active3 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active3", activity.active3).apply();
                }

                if (activity.level == 3 & activity.active4 == 0) {
                    activity.active4 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active4", activity.active4).apply();
                }
                if (activity.level == 4 & activity.active5 == 0) {
                    activity.active5 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active5", activity.active5).apply();
                }
                if (activity.level == 5 & activity.active6 == 0) {
                    activity.active6 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active6", activity.active6).apply();
                }
                if (activity.level == 6 & activity.active7 == 0) {
                    activity.active7 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active7", activity.active7).apply();
                }

                if (activity.level == 7 & activity.active8 == 0) {
                    activity.active8 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active8", activity.active8).apply();
                }

                if (activity.level == 8 & activity.active9 == 0) {
                    activity.active9 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active9", activity.active9).apply();
                }
                // Level 9 sets active10. A level outside 1 to 9 matches no block and unlocks
                // nothing.
                if (activity.level == 9 & activity.active10 == 0) {
                    activity.active10 = 1;
                    final SharedPreferences sharedPreferences4 = activity.preferences;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active10", activity.active10).apply();
                }

                // Dialog
                final View dialogView = View.inflate(activity, R.layout.dialog_win, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);

                Dialog dialog = builder.create();

                dialog.show();
                // Once this takes effect, back presses and outside taps do not close the dialog,
                // so the two buttons are the way out.
                dialog.setCancelable(false);

                final Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                // Both ids must exist in dialog_win. Otherwise findViewById returns null and the
                // setOnClickListener calls below throw.
                final LinearLayout nextButton = dialogView.findViewById(R.id.btnNextGame);
                final LinearLayout menuButton = dialogView.findViewById(R.id.btnMenuWin);

                // Action 3 moves on to the next level. Action 4 goes to the menu through
                // Level1ClickListener's default branch.
                nextButton.setOnClickListener(new Level1ClickListener(activity, 3));
                menuButton.setOnClickListener(new Level1ClickListener(activity, 4));
            }
        } else {
            // A wrong tap leaves nextTile unchanged and plays no animation. The timer is stopped
            // before showLoseDialog() so it sends no further callbacks.
            final CountDownTimer countDownTimer = activity.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            activity.showLoseDialog();
        }
    }
}
