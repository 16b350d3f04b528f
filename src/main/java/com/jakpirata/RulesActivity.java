/*
 * Shows the rules text. Menu (index 0) returns to the menu and Play (index 1) opens the level
 * picker, as the tests confirm.
 */
package com.jakpirata;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.RulesClickListener;

public class RulesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        findViewById(R.id.btnMenu).setOnClickListener(new RulesClickListener(this, 0));
        findViewById(R.id.btnPlay).setOnClickListener(new RulesClickListener(this, 1));
    }
}
