/*
 * Checks that the rules text is visible and that both buttons lead on. A new activity is built for
 * the second button because the first click finishes the screen.
 */
package com.jakpirata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest {
    @Test
    public void theRulesShowAndMenuAndPlayLeadOn() {
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        final ViewGroup content = rules.findViewById(android.R.id.content);
        // This relies on the layout structure: the text is the first child of the root view's
        // first child.
        final TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.isShown());
        // The text is compared to the string resource, so this fails if the layout shows other
        // text.
        assertEquals(rules.getString(R.string.rules_text), text.getText().toString());
        rules.findViewById(R.id.btnMenu).performClick();
        Screens.assertLeadsTo(rules, MenuActivity.class);

        // A new activity is needed because Menu finished the first one.
        rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        rules.findViewById(R.id.btnPlay).performClick();
        Screens.assertLeadsTo(rules, ChangeActivity.class);
    }
}
