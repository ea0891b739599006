/*
 * Sets up each Robolectric test with a fresh copy of the app's static state and fake host
 * hardware. Before every test, `newProcess` resets the static fields on `DataManager` and the
 * screens, since they would otherwise carry over between tests in the same JVM. It also makes
 * every media source decodable, registers camera "0" with a flash and its torch off, and brings up
 * Wi-Fi. Subclasses use the helpers to inspect the torch, toggle the network, follow activity
 * launches and drain the main looper.
 */
package com.belsanex.donttouch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.belsanex.donttouch.ads.FirebaseRemoteData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/**
 * Runs the app under Robolectric with what the host gives it: a decoder that knows the sounds, a
 * camera with a torch and Wi-Fi. The app's static state starts afresh, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The application object of the current test, set again before each test.
     */
    protected Application app;

    @Before
    public void newProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DataManager.sensitive = 0.5f;
        DataManager.volume = 0.5f;
        DataManager.useVolume = true;
        DataManager.useVibration = true;
        DataManager.useFlash = true;
        DataManager.currentLanguage = 0;
        DataManager.currentItemID = 0;
        DataManager.flashType = DataManager.EFlashType.Default;
        DataManager.vibrationType = DataManager.EVibrationType.Default;
        ItemSettingActivity.selectedID = -1;
        PocketService.isRunning = false;
        MainActivity.audioID = R.raw.sound_dog;
        GlobalVariables.FullScreenCounter = 0;
        FirebaseRemoteData.NATIVE_AD_ON_OFF = false;
        // Every data source gets a 1000 ms duration and no preparation delay, so any player the
        // app creates can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Without `FLASH_INFO_AVAILABLE` set to true, the camera reports no flash.
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", camera);
        // The torch starts off, so `torchOn` reads false until the app turns it on.
        app.getSystemService(CameraManager.class).setTorchMode("0", false);
        setNetwork(true);
    }

    /**
     * With `up` false, the active network gets capabilities with no transport at all, which reads
     * as no Wi-Fi.
     */
    protected void setNetwork(boolean up) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (up) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    protected boolean torchOn() throws Exception {
        // Reads the torch state Robolectric keeps for camera "0", the one registered in
        // `newProcess`.
        return shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0");
    }

    /** The launcher intent, resolved from the manifest as Android does. */
    protected Intent launcherIntent() {
        PackageManager pm = app.getPackageManager();
        return pm.getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Takes the oldest recorded activity launch off the queue and returns null when there is none,
     * so each launch is seen only once.
     */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void idle() {
        // Runs only the main-looper tasks already due; the fake clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the fake clock forward by `millis` and runs each task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
