/*
 * Robolectric tests of the pocket alarm. A shadow accelerometer feeds readings to PocketService,
 * and the tests check the chosen sound, its volume, the vibration pattern, the torch and the
 * UnlockActivity launch. Other tests check how the sensitivity and the on/off switches change
 * that. Settings are static DataManager fields set before the service starts. Every service
 * started through startService is recorded for teardown.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.List;

public class AlarmTest extends AppTestBase {
    Sensor accelerometer;
    SensorManager sensors;
    ShadowVibrator vibrator;

    @Before
    public void device() {
        sensors = app.getSystemService(SensorManager.class);
        // An accelerometer is added to the shadow SensorManager so the service has one to listen
        // to.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        vibrator = shadowOf(app.getSystemService(Vibrator.class));
    }

    List<ServiceController<PocketService>> started = new ArrayList<>();

    ServiceController<PocketService> startService(Intent intent) {
        ServiceController<PocketService> service = Robolectric.buildService(PocketService.class, intent);
        started.add(service);
        // Runs onCreate, then onStartCommand with flags 0 and startId 1.
        return service.create().startCommand(0, 1);
    }

    @After
    public void stopServices() {
        for (ServiceController<PocketService> service : started) {
            // Destroy runs only while the service still reports running, so a service a test
            // already destroyed is not destroyed twice.
            if (PocketService.isRunning) {
                service.destroy();
            }
        }
    }

    /** One reading, taken after the service's 100 ms pacing. */
    void move(PocketService service, float x, float y, float z) {
        // Resetting lastUpdate lets back-to-back calls each be processed instead of being skipped
        // as too soon.
        service.lastUpdate = 0;
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{x, y, z}).build());
    }

    boolean torchTurnsOn() throws Exception {
        // The torch may come on later than the reading, so this polls up to 50 times, 20 ms apart
        // (about one second), then returns the last state.
        for (int i = 0; i < 50 && !torchOn(); i++) {
            Thread.sleep(20);
        }
        return torchOn();
    }

    @Test
    public void chosenSoundSettingsAndProtectionRingUntilUnlocked() throws Exception {
        DataManager.volume = 0.7f;
        DataManager.vibrationType = DataManager.EVibrationType.Heart;
        DataManager.currentItemID = 2;
        ShadowSettings.setCanDrawOverlays(true);
        // setup runs onResume, which turns currentItemID 2 into audioID sound_alarm.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.btnStartService.performClick();

        // The click only records the start request; the test builds the service from that recorded
        // intent.
        ServiceController<PocketService> service = startService(shadowOf(app).getNextStartedService());
        assertTrue(PocketService.isRunning);
        // With default settings, x 3 and y 4 on top of resting gravity trip the alarm.
        move(service.get(), 3f, 4f, 9.81f);
        ShadowMediaPlayer sound = shadowOf(service.get().mPlayer);
        assertEquals(R.raw.sound_alarm, sound.getSourceResId());
        assertTrue(sound.isReallyPlaying() && service.get().mPlayer.isLooping());
        assertEquals(0.7f, sound.getLeftVolume(), 0);
        assertTrue(vibrator.isVibrating());
        // The Heart waveform: wait 0, buzz 250, pause 100, buzz 250, pause 500 ms.
        assertArrayEquals(new long[]{0, 250, 100, 250, 500}, vibrator.getPattern());
        assertTrue(torchTurnsOn());
        Intent unlock = nextStarted();
        assertEquals(UnlockActivity.class.getName(), unlock.getComponent().getClassName());

        // Once the alarm has gone off, a further strong reading launches no second unlock screen.
        move(service.get(), 0f, 0f, 30f);
        assertNull("later readings do nothing", nextStarted());

        UnlockActivity unlockActivity = Robolectric.buildActivity(UnlockActivity.class, unlock).setup().get();
        // Back must not close the unlock screen; only tapping the animation finishes it and asks
        // for the service to stop.
        unlockActivity.onBackPressed();
        assertFalse(unlockActivity.isFinishing());
        unlockActivity.animationView.performClick();
        assertTrue(unlockActivity.isFinishing());
        assertEquals(PocketService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The stop request is only recorded by the shadow, so destroy is called here to run the
        // service's teardown.
        service.destroy();
        assertFalse(PocketService.isRunning);
        assertFalse(sound.isReallyPlaying());
        assertFalse(vibrator.isVibrating());
        assertFalse(torchOn());
    }

    @Test
    public void theThresholdFollowsTheSensitivity() {
        PocketService service = startService(new Intent(app, PocketService.class)).get();
        // At the default sensitivity, readings 0.4 above and below 9.81 trigger nothing. After
        // SetSensitive(0.8), the same 9.41 reading does.
        move(service, 0f, 0f, 9.81f + 0.4f);
        move(service, 0f, 0f, 9.81f - 0.4f);
        assertNull(nextStarted());
        assertFalse(vibrator.isVibrating());

        DataManager.SetSensitive(0.8f);
        move(service, 0f, 0f, 9.81f - 0.4f);
        assertEquals(UnlockActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void switchedOffVibrationAndFlashStayOff() throws Exception {
        DataManager.useVibration = false;
        DataManager.useFlash = false;
        PocketService service = startService(new Intent(app, PocketService.class)).get();
        move(service, 3f, 4f, 9.81f);
        assertTrue(shadowOf(service.mPlayer).isReallyPlaying());
        // The 100 ms wait gives a late vibration or torch time to appear before the test checks
        // that they stay off.
        Thread.sleep(100);
        assertFalse(vibrator.isVibrating());
        assertFalse(torchOn());
    }

    @Test
    public void switchedOffSoundStaysSilent() throws Exception {
        DataManager.useVolume = false;
        PocketService service = startService(new Intent(app, PocketService.class)).get();
        move(service, 3f, 4f, 9.81f);
        assertTrue(vibrator.isVibrating());
        assertTrue(torchTurnsOn());
        assertEquals(UnlockActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With sound switched off, no player is created, while the other outputs and the unlock
        // screen still start.
        assertNull(service.mPlayer);
    }
}
