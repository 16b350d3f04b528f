/*
 * Checks that the app's launch intent resolves to MenuActivity and that each menu button opens its
 * screen.
 */
package com.jakpirata;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private MenuActivity launch() throws ClassNotFoundException {
        // The launch intent comes from the manifest, so the test fails if another activity is
        // registered as the launcher.
        final Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jakpirata");
        final Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(MenuActivity.class, launcher);
        // The activity is built with the real launch intent, as the launcher would start it.
        return (MenuActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void theLauncherOpensTheMenuWhoseButtonsOpenTheirScreens() throws Exception {
        MenuActivity menu = launch();
        menu.findViewById(R.id.btnPlay).performClick();
        Screens.assertLeadsTo(menu, ChangeActivity.class);

        // A new menu is launched each time because every click finishes the previous one.
        menu = launch();
        menu.findViewById(R.id.btnStatistics).performClick();
        Screens.assertLeadsTo(menu, StatisticActivity.class);

        menu = launch();
        menu.findViewById(R.id.btnRules).performClick();
        Screens.assertLeadsTo(menu, RulesActivity.class);
    }
}
