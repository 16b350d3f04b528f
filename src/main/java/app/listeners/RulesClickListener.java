/*
 * Routes buttons on the rules screen. Action 0 returns to MenuActivity and every other value opens
 * ChangeActivity, each time finishing the current screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jakpirata.ChangeActivity;
import com.jakpirata.MenuActivity;
import com.jakpirata.RulesActivity;

public final class RulesClickListener implements View.OnClickListener {
    public final int action;
    public final RulesActivity activity;

    public RulesClickListener(RulesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final Intent intent = new Intent(activity, MenuActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // Covers every action but 0, so 1 and 7 both open ChangeActivity.
            default: {
                final Intent intent = new Intent(activity, ChangeActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
