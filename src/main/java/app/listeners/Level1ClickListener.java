/*
 * Handles buttons tied to Level1Activity, including the two in the win dialog that
 * TileClickListener builds with actions 3 and 4. Actions 0 and 2, and any value outside 0 to 3,
 * finish the screen and open the menu. Action 1 starts a fresh Level1Activity. Action 3 raises
 * level by one, saves it under "counter" and starts a new Level1Activity. Only action 0 cancels
 * the activity's timer first.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jakpirata.Level1Activity;
import com.jakpirata.MenuActivity;

public final class Level1ClickListener implements View.OnClickListener {
    public final int action;
    public final Level1Activity activity;

    public Level1ClickListener(Level1Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The timer may be null, so it is cancelled only when present. Cancelling stops it
                // from reaching onFinish after the screen is gone.
                CountDownTimer countDownTimer = activity.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                final Intent intent = new Intent(activity, MenuActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: {
                // Restarts by launching a new instance of this activity and finishing the current
                // one. No preference is changed, so the stored counter stays as it was.
                final Intent intent = new Intent(activity, Level1Activity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2: {
                final Intent intent = new Intent(activity, MenuActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 3: {
                // Increase counter and start next level
                activity.level += 1;
                final SharedPreferences sharedPreferences = activity.preferences;
                // level has already been raised in memory when this check can throw.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                final SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // level is incremented first, so the stored counter is the new value: level 4
                // stores 5. No upper limit is applied here.
                editor.putInt("counter", activity.level).apply();

                final Intent intent = new Intent(activity, Level1Activity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // Reached by action 4 from the win dialog and by any other unlisted value. It has the
            // same effect as action 2.
            default: {
                final Intent intent = new Intent(activity, MenuActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
