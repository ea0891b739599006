/*
 * Foreground service that raises an alarm when the device moves. onStartCommand marks the service
 * as running, creates the flashlight and vibrator helpers, posts the foreground notification on
 * Android O and later, and registers for accelerometer events. onSensorChanged samples at most
 * once every 100 ms. The first reading whose deviation from gravity exceeds
 * DataManager.Sensitive() starts the enabled vibration, flash and sound outputs and opens
 * UnlockActivity. isActive holds that trigger until onDestroy unregisters the sensor and stops the
 * outputs.
 */
package com.belsanex.donttouch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.belsanex.donttouch.provider.FlashlightProvider;
import com.belsanex.donttouch.provider.VibratorProvider;

public class PocketService extends Service implements SensorEventListener {
    AudioManager audioManager;
    private static int runningIndex = 0;

    /**
     * Returns 0 whenever the service is not running, whatever index was stored.
     */
    static int getRunningIndex() {
        return isRunning ? runningIndex : 0;
    }

    public static void setRunningIndex(int i) {
        runningIndex = i;
    }

    private static final int SENSOR_SENSITIVITY = 4;
    public static boolean isRunning = false;
    /**
     * Latches after the first trigger, so later movements neither restart the outputs nor reopen
     * UnlockActivity until the service is destroyed.
     */
    boolean isActive = false;


    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity

    Notification _notification;
    private SensorManager sensorMan;
    private Sensor accelerometer;
    private float[] mGravity;


    float lastAccelationSquareRoot = 0;
    long lastUpdate = 0;
    private Sensor mSensor;
    private SensorManager mSensorManager;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    FlashlightProvider flashlightProvider;
    VibratorProvider vibratorProvider;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        isRunning = true;
        flashlightProvider = new FlashlightProvider(getApplicationContext());
        vibratorProvider = new VibratorProvider(getApplicationContext());
        // Seeding the timestamp here makes the first 100 ms after start ignore sensor events.
        lastUpdate = System.currentTimeMillis();
        // IMPORTANCE_NONE and PRIORITY_MIN keep the required notification as unobtrusive as the
        // system allows; channels exist only from Android O onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "example.permanence";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Background Service",
                    NotificationManager.IMPORTANCE_NONE);

            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);


            _notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setOngoing(true)
                    .setContentTitle("App is running in background")
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // From Android 13 the call also declares the media-playback service type, which fits
            // the looping alarm sound.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

                startForeground(10101, _notification);
            } else {
                startForeground(10101, _notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            }
        }
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and registers the listener anew.
        return START_STICKY;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            long curTime = System.currentTimeMillis();
            // Throttles processing to at most one event every 100 ms.
            if ((curTime - lastUpdate) < 100) return;
            lastUpdate = curTime;

            mGravity = event.values.clone();

            float x = mGravity[0];
            float y = mGravity[1];
            float z = mGravity[2];

            // Magnitude of the acceleration vector minus standard gravity, in m/s². A device at
            // rest reading (0, 0, 9.81) gives about 0. A reading of (3, 4, 12) gives sqrt(169) =
            // 13, so 13 − 9.81 ≈ 3.19. The absolute value is compared, so both jolts and free fall
            // count.
            double accelerationSquareRoot = (Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) - SensorManager.GRAVITY_EARTH);

            if (Math.abs(accelerationSquareRoot) > DataManager.Sensitive())
                Log.d("Acceleration", "Acceleration is " + accelerationSquareRoot + "m/s^2");

            // Logging happens before this check, so movements are still logged after the alarm has
            // fired.
            if (isActive)
                return;

            if (Math.abs(accelerationSquareRoot) > DataManager.Sensitive()) {
                if (DataManager.useVibration)
                    vibratorProvider.startVibrator();

                if (DataManager.useFlash)
                    flashlightProvider.startLoop();

                if (DataManager.useVolume)
                    PlaySound();
                isActive = true;
                Intent intent = new Intent();
                // Starting an activity from a service context requires NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName(PocketService.this, UnlockActivity.class));
                getApplicationContext().startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSensorManager != null)
            mSensorManager.unregisterListener(this);
        isRunning = false;
        isActive = false;
        // Each output is stopped only if its setting is still on, so an output whose setting was
        // turned off while it ran is left as it is.
        StopSound();
        if (DataManager.useVibration)
            vibratorProvider.stopVibrator();

        if (DataManager.useFlash)
            flashlightProvider.stopLoop();
    }

    MediaPlayer mPlayer;

    void PlaySound() {
        mPlayer = MediaPlayer.create(getApplicationContext(), MainActivity.audioID);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Forces the music stream to index 20 before playing; the system clamps this to the
        // stream's maximum.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        mPlayer.setVolume(DataManager.volume, DataManager.volume);
        mPlayer.start();
        // Looping continues until StopSound stops and releases the player.
        mPlayer.setLooping(true);
    }

    void StopSound() {
        if (mPlayer == null) return;
        mPlayer.stop();
        mPlayer.release();
    }
}
