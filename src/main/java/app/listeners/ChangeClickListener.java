/*
 * Handles taps that choose a level. Each listener is built with a fixed action number. Action 0
 * goes back to the menu. Every other action checks an unlock flag on the shared ChangeActivity. If
 * the flag is set, it sets the following flag and the chosen level on that activity, saves the
 * level under the "counter" preference key, and replaces the screen with Level1Activity. The
 * listener keeps no state of its own: the flags, the level and the preferences all live on the
 * activity, so they must be set up there before a click arrives.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jakpirata.ChangeActivity;
import com.jakpirata.Level1Activity;
import com.jakpirata.MenuActivity;

/**
 * Instances differ only in action, so one class can serve any number of buttons, each built with
 * its own number.
 */
public final class ChangeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to pick the branch; since it never changes, a
     * given listener always does the same thing.
     */
    public final int action;
    /**
     * The screen whose fields this listener reads and writes: the active flags, level and
     * preferences. Changes made here are visible to the activity and to anything else holding it.
     */
    public final ChangeActivity activity;

    /**
     * Both values are stored without checks; any int is accepted as action.
     */
    public ChangeClickListener(ChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each action n from 1 to 8 requires the flag set by action n−1 and sets the next one, so
        // the flags form a chain from active1 through active9. Example: action 3 requires
        // active3 == 1, sets active4 = 1 and level = 3, and stores 3 under "counter".
        switch (this.action) {
            // Going back to the menu changes no flag and stores nothing.
            case 0: {
                final Intent intent = new Intent(activity, MenuActivity.class);
                activity.startActivity(intent);
                // finish() closes this screen after the new one is started, so Back from the menu
                // does not return here.
                activity.finish();
                return;
            }
            case 1: {
                // Only the exact value 1 passes. With 0 or any other number the click does nothing
                // and shows no message.
                if (activity.active1 == 1) {
                    // The next flag and the level are written to the activity before the
                    // preferences are checked, so if that check throws, these in-memory changes
                    // have already been made.
                    activity.active2 = 1;
                    activity.level = 1;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        // Whatever throwUninitializedPropertyAccessException does, the throw null
                        // after it means null preferences always end the click with an exception.
                        // That happens before anything is stored or started.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    // The null check on the editor ends the click the same way as the check on the
                    // preferences above.
                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // apply() updates the in-memory preferences at once and writes to storage in
                    // the background, so the startActivity below does not wait for the disk. The
                    // stored value equals the action number, here 1.
                    editor.putInt("counter", activity.level).apply();

                    // Every level branch opens the same Level1Activity. Levels differ only through
                    // the "counter" value saved just before.
                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                // A locked level ends here, with no change to flags, level, preferences or screen.
                return;
            }
            case 2: {
                // Same steps as action 1, one link further along the chain: needs active2, unlocks
                // active3 and stores 2.
                if (activity.active2 == 1) {
                    activity.active3 = 1;
                    activity.level = 2;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 3: {
                // The same pattern holds for each numbered case up to 8: action n needs flag n,
                // sets flag n+1 and stores n.
                if (activity.active3 == 1) {
                    activity.active4 = 1;
                    activity.level = 3;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 4: {
                if (activity.active4 == 1) {
                    activity.active5 = 1;
                    activity.level = 4;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 5: {
                if (activity.active5 == 1) {
                    activity.active6 = 1;
                    activity.level = 5;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 6: {
                if (activity.active6 == 1) {
                    activity.active7 = 1;
                    activity.level = 6;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 7: {
                if (activity.active7 == 1) {
                    activity.active8 = 1;
                    activity.level = 7;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 8: {
                // The flag set here, active9, is the one the default branch tests, so this case
                // feeds the end of the chain.
                if (activity.active8 == 1) {
                    activity.active9 = 1;
                    activity.level = 8;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                // Any action outside 0 to 8 lands here, including negative values. It requires
                // active9 == 1, always stores counter 9, and sets no further flag, so it ends the
                // chain. Example: action 12 with active9 == 1 also stores 9.
                if (activity.active9 == 1) {
                    // Unlike every numbered branch, this one sets no next flag.
                    activity.level = 9;

                    final SharedPreferences sharedPreferences = activity.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }

                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // Stores 9 whatever the action number was.
                    editor.putInt("counter", activity.level).apply();

                    final Intent intent = new Intent(activity, Level1Activity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                // If active9 is not exactly 1, the click does nothing.
                return;
            }
        }
    }
}
