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
 * Click handler for one numbered tile. Tiles must be tapped in order, with activity.R holding the
 * index expected next. A tap on any other tile cancels the timer and calls activity.r().
 */
public final class TileClickListener implements View.OnClickListener {
    public final int tileIndex;
    public final Level1Activity activity;
    public final LinearLayout tile;

    public TileClickListener(int tileIndex, LinearLayout tile, Level1Activity activity) {
        this.tileIndex = tileIndex;
        this.activity = activity;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        final int expectedTileIndex = activity.R;

        if (tileIndex == expectedTileIndex) {
            // Scale up and scale down animations
            final ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(tile, "scaleX", 1.0F, 0.8F);
            final ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(tile, "scaleY", 1.0F, 0.8F);
            final ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(tile, "scaleX", 0.8F, 1.0F);
            final ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(tile, "scaleY", 0.8F, 1.0F);

            // Each half lasts 120 ms, so a correct tap shrinks the tile to 80% and grows it back
            // over 240 ms.
            scaleUpX.setDuration(120L);
            scaleUpY.setDuration(120L);
            scaleDownX.setDuration(120L);
            scaleDownY.setDuration(120L);

            // Listener for when animations are completed
            scaleUpY.addListener(new TileAnimatorListener(tileIndex, tile, activity));

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(scaleUpX).with(scaleUpY);
            // The grow half starts only after scaleUpX ends. Both shrink animators last 120 ms, so
            // the background swap from scaleUpY's listener falls between the two halves, at the
            // tile's smallest size.
            animatorSet.play(scaleDownX).with(scaleDownY).after(scaleUpX);
            animatorSet.start();

            // Increase next tile to be tapped and check if win
            activity.R += 1;

            // R is incremented before this check, so the win fires on the tap that makes it 10.
            // Example: with R at 9, tapping tile 9 wins.
            if (activity.R > 9) {
                // The timer is stopped first so its finish callback cannot fire while the win
                // dialog is up.
                final CountDownTimer countDownTimer = activity.S;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                activity.N += 1; // Increase win count

                // Set shared preference for number of wins
                final SharedPreferences sharedPreferences = activity.V;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                final SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The stored value is N after the increment, so N 2 stores 3.
                editor.putInt("win", activity.N).apply();

                activity.A = 1; // Set passed condition

                // Save the passed condition for the current level
                final SharedPreferences sharedPreferences2 = activity.V;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                final SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The key combines "statwin" with the current counter C, so each value of C has
                // its own entry.
                editor2.putInt(Intrinsics.stringPlus("statwin", activity.C), activity.A).apply();

                // Unlock the next level
                if (activity.C == 1 & activity.D == 0) {
                    activity.D = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active2", activity.D).apply();
                }

                if (activity.C == 2 & activity.E == 0) {
                    activity.E = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active3", activity.E).apply();
                }

                if (activity.C == 3 & activity.F == 0) {
                    activity.F = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active4", activity.F).apply();
                }
                if (activity.C == 4 & activity.G == 0) {
                    activity.G = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active5", activity.G).apply();
                }
                if (activity.C == 5 & activity.H == 0) {
                    activity.H = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active6", activity.H).apply();
                }
                if (activity.C == 6 & activity.I == 0) {
                    activity.I = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active7", activity.I).apply();
                }

                if (activity.C == 7 & activity.J == 0) {
                    activity.J = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active8", activity.J).apply();
                }

                if (activity.C == 8 & activity.K == 0) {
                    activity.K = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active9", activity.K).apply();
                }
                if (activity.C == 9 & activity.L == 0) {
                    activity.L = 1;
                    final SharedPreferences sharedPreferences4 = activity.V;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("active10", activity.L).apply();
                }

                // Dialog
                final View dialogView = View.inflate(activity, R.layout.dialog_win, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);

                Dialog dialog = builder.create();

                dialog.show();
                // Not cancellable, so Back or an outside tap cannot dismiss it; the player must
                // press one of the two buttons, and both leave this activity.
                dialog.setCancelable(false);

                final Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets only the dialog layout's own background
                    // show.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                // Both ids must exist in dialog_win; otherwise findViewById returns null and the
                // setOnClickListener calls below throw.
                final LinearLayout nextButton = dialogView.findViewById(R.id.btnNextGame);
                final LinearLayout menuButton = dialogView.findViewById(R.id.btnMenuWin);

                // Action 3 advances the counter and restarts the level. Action 4 has no case of
                // its own and reaches the default branch, which returns to the menu.
                nextButton.setOnClickListener(new Level1ClickListener(activity, 3));
                menuButton.setOnClickListener(new Level1ClickListener(activity, 4));
            }
        } else {
            // A wrong tap leaves R unchanged and plays no animation. The timer is stopped before
            // r() so it sends no further callbacks.
            final CountDownTimer countDownTimer = activity.S;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            activity.r();
        }
    }
}
