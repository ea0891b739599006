/*
 * Drives LoadingActivity from the launcher intent and checks what startup does. On a first run it
 * writes default settings and, after a delay, opens LanguageActivity. On a later run it loads
 * saved preferences into DataManager's static fields. Without a network, a dialog holds the flow
 * until a network is there. FirebaseRemoteData and DataManager are static, so each test sets the
 * values it asserts on before launching.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.belsanex.donttouch.ads.FirebaseRemoteData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartupTest extends AppTestBase {

    /**
     * Checks that the launcher intent names LoadingActivity before building it, so a launcher
     * pointing elsewhere fails here rather than in later asserts.
     */
    LoadingActivity launch() {
        Intent intent = launcherIntent();
        assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchWritesDefaultsThenOpensLanguageAfterConsentAndAds() {
        // Set to a value unlike the expected 12, so the later assert shows that startup copied the
        // remote value in.
        FirebaseRemoteData.INTER_AD_CAPPING_TIME = 99;
        launch();
        PlayerPrefs prefs = new PlayerPrefs(app);
        assertTrue(prefs.getBool("useFlash") && prefs.getBool("useVibration") && prefs.getBool("useVolume"));
        assertEquals(0.5f, prefs.getFloat("volume"), 0);
        assertEquals(0.5f, prefs.getFloat("sensitive"), 0);
        // A stored 0.5 reads back as 0.5 here, and the later test turns a stored 0.3 into 0.7, so
        // the value is read as one minus what is stored.
        assertEquals(0.5f, DataManager.Sensitive(), 0);

        // Nothing has started after 4000 ms, but LanguageActivity has by 6000 ms, which places the
        // next-screen step between those two times.
        idleFor(4000);
        assertNull("the app open step waits about 4 s after ads start", nextStarted());
        idleFor(2000);
        assertEquals(12, FirebaseRemoteData.INTER_AD_CAPPING_TIME);
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterLaunchLoadsSavedSettingsWithoutWritingDefaults() {
        PlayerPrefs prefs = new PlayerPrefs(app);
        // With firstRun set, the launch is expected to read these saved values rather than write
        // defaults.
        prefs.setBool("firstRun", true);
        prefs.setInt("flash", 2);
        prefs.setInt("vibration", 3);
        prefs.setInt("language", 4);
        prefs.setFloat("volume", 0.8f);
        prefs.setFloat("sensitive", 0.3f);
        prefs.setBool("useVolume", true);
        launch();
        // The saved integers map as follows: flash 2 gives SOS, vibration 3 gives Ticktock, and
        // language 4 gives the language whose id is "br".
        assertEquals(DataManager.EFlashType.SOS, DataManager.flashType);
        assertEquals(DataManager.EVibrationType.Ticktock, DataManager.vibrationType);
        assertEquals("br", DataManager.currentLanguage().id);
        assertEquals(0.8f, DataManager.volume, 0);
        // 1 - 0.3 is 0.7 only up to float rounding, hence the 1e-6 tolerance.
        assertEquals(0.7f, DataManager.Sensitive(), 1e-6);
        assertTrue(DataManager.useVolume);
        // useFlash and useVibration were never saved, so they come back false, unlike the
        // first-run defaults of true.
        assertFalse(DataManager.useFlash);
        assertFalse(DataManager.useVibration);
    }

    @Test
    public void withoutNetworkTheDialogStaysUntilANetworkIsThere() {
        // With the network off, the submit button leaves the dialog showing and nothing starts,
        // even after 6000 ms. Once the network is on, the same click closes it at once, before any
        // idling, and the flow goes on.
        setNetwork(false);
        launch();
        idleFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnSubmit).performClick();
        idleFor(6000);
        assertTrue(dialog.isShowing());
        assertNull(nextStarted());

        setNetwork(true);
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertFalse(dialog.isShowing());
        idleFor(6000);
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
