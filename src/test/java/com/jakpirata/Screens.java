/*
 * Holds a shared assertion for screen changes that end with the current activity finishing.
 */
package com.jakpirata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

final class Screens {
    private Screens() {
    }

    /** Asserts that the last click on `from` started `to` and finished `from`. */
    static void assertLeadsTo(Activity from, Class<? extends Activity> to) {
        // This takes the intent off the shadow's queue, so each intent can be checked only once.
        // If nothing was started it is null, and the next line fails with a NullPointerException.
        final Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), started.getComponent().getClassName());
        // The check covers only finishing, not whether the activity is already destroyed.
        assertTrue(from.isFinishing());
    }
}
