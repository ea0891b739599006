/*
 * Checks that the settings screen writes each change to `DataManager` at once and that the changes
 * survive a restart. The restart is simulated by resetting the static fields and starting the
 * launcher activity again, which must reload them from storage. Other tests check the rows that
 * open other screens and the overlay switch, which is refreshed on resume.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

public class SettingsActivityTest extends AppTestBase {

    SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void everyChangeIsUsedAtOnceAndSurvivesARestart() {
        // A launcher start first loads the stored settings, as the app's first screen would.
        Robolectric.buildActivity(LoadingActivity.class, launcherIntent()).setup();
        SettingsActivity settings = open();
        settings.slider.setValue(0.3f);
        settings.sliderVolume.setValue(0.9f);
        // All three switches start on, so each click turns one off.
        settings.swichVibration.performClick();
        settings.swichFlash.performClick();
        settings.swichVolume.performClick();
        settings.rgFlash.check(R.id.rgFlash1);
        settings.rgVibration.check(R.id.rgVibration3);
        // The slider stores 0.3 and `Sensitive()` reads it inverted as 0.7.
        assertEquals(0.7f, DataManager.Sensitive(), 1e-6);
        assertEquals(0.9f, DataManager.volume, 0);
        assertFalse(DataManager.useVibration || DataManager.useFlash || DataManager.useVolume);
        assertEquals(DataManager.EFlashType.Disco, DataManager.flashType);
        assertEquals(DataManager.EVibrationType.Ticktock, DataManager.vibrationType);

        // Only the static fields are reset; the stored settings stay, as they would across
        // processes.
        newProcessState();
        Robolectric.buildActivity(LoadingActivity.class, launcherIntent()).setup();
        // The raw stored sensitivity, 0.3, must come back, not its inverse.
        assertEquals(0.3f, DataManager.sensitive, 1e-6);
        assertEquals(0.9f, DataManager.volume, 0);
        assertFalse(DataManager.useVibration || DataManager.useFlash || DataManager.useVolume);
        assertEquals(DataManager.EFlashType.Disco, DataManager.flashType);
        assertEquals(DataManager.EVibrationType.Ticktock, DataManager.vibrationType);

        settings = open();
        assertEquals(R.id.rgFlash1, settings.rgFlash.getCheckedRadioButtonId());
        assertEquals(R.id.rgVibration3, settings.rgVibration.getCheckedRadioButtonId());
        // The reopened screen must show the reloaded values in its controls.
        assertEquals(0.3f, settings.slider.getValue(), 1e-6);
        assertFalse(settings.swichFlash.isChecked());
    }

    /**
     * Puts back the same defaults as `AppTestBase.newProcess` for the fields this test changes.
     */
    void newProcessState() {
        DataManager.sensitive = 0.5f;
        DataManager.volume = 0.5f;
        DataManager.useVibration = DataManager.useFlash = DataManager.useVolume = true;
        DataManager.flashType = DataManager.EFlashType.Default;
        DataManager.vibrationType = DataManager.EVibrationType.Default;
    }

    @Test
    public void rowsOpenLanguagePermissionAndHelp() {
        SettingsActivity settings = open();
        settings.btnLanguage.performClick();
        Intent language = nextStarted();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The default passed is true, so a missing "haveRoot" extra would fail this check.
        assertFalse(language.getBooleanExtra("haveRoot", true));
        settings.btnPermission.performClick();
        Intent overlay = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.belsanex.donttouch", overlay.getDataString());
        settings.btnQuest.performClick();
        assertEquals(InforActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The consent row must be hidden in this setup.
        assertEquals("consent is not required here", View.GONE, settings.btnConsent.getVisibility());
        settings.btnBack.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theSwitchMirrorsTheOverlayPermissionOnReturn() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Overlays are not granted at the start, so the switch is off.
        assertFalse(controller.get().aSwitch.isChecked());
        ShadowSettings.setCanDrawOverlays(true);
        // A pause and resume makes the screen read the permission again and update the switch.
        controller.pause().resume();
        assertTrue(controller.get().aSwitch.isChecked());
    }
}
