/*
 * Checks that the permission screen opens the system overlay settings for this package. On return,
 * the screen goes to the main screen only if overlays are now allowed. Both returns use
 * `RESULT_CANCELED`, so the outcome must depend on the permission state, not on the result code.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

public class PermissionActivityTest extends AppTestBase {

    @Test
    public void buttonOpensTheOverlaySettingsAndAGrantOpensMain() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.btnPermission.performClick();
        ShadowActivity shadow = shadowOf(permission);
        // The settings launch is taken from the for-result queue to get the intent.
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        // The same launch is also in the app-wide queue; it is taken off here so the later checks
        // see only what the result handler starts.
        nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.belsanex.donttouch", settings.getDataString());

        // Returning while overlays are still denied must not open another screen.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull("still denied: the user stays", nextStarted());

        permission.btnPermission.performClick();
        settings = shadow.getNextStartedActivityForResult().intent;
        nextStarted();
        // Overlays are granted before the second return, which must open `MainActivity`.
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
