package com.belsanex.donttouch;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in its host as Android does: the manifest's launcher activity, with the network
 * up, idled until start-up has moved on, printing each screen that opens. Not part of the test
 * run; the README gives the command.
 */
public class LaunchApp extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Intent intent = launcherIntent();
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(screen, intent).setup();
            System.out.println("Screen opened: " + screen.getSimpleName());
            idleFor(10000);
            intent = nextStarted();
        }
    }
}
