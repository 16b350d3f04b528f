/*
 * Routes menu buttons by a fixed action number: 0 opens ChangeActivity, 1 opens StatisticActivity
 * and any other value opens RulesActivity. Each branch finishes the menu after starting the next
 * screen, so the menu is not kept underneath.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jakpirata.ChangeActivity;
import com.jakpirata.MenuActivity;
import com.jakpirata.RulesActivity;
import com.jakpirata.StatisticActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MenuActivity activity;

    public MenuClickListener(MenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final Intent intent = new Intent(activity, ChangeActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: {
                final Intent intent = new Intent(activity, StatisticActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // Any action other than 0 or 1 lands here, so a negative or unexpected number still
            // opens RulesActivity.
            default: {
                final Intent intent = new Intent(activity, RulesActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
