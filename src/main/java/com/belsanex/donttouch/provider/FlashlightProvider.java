/*
 * Drives the device torch in a timed blink pattern on a background thread. startLoop picks an
 * interval from DataManager.flashType and starts blink, whose thread flips the torch on or off
 * each interval according to the isFlashOn flag. stopLoop turns the torch off, interrupts and
 * joins that thread, then turns the torch off again. Both private helpers act on the first camera
 * id from CameraManager and update isFlashOn whatever the outcome.
 */
package com.belsanex.donttouch.provider;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import com.belsanex.donttouch.DataManager;

public class FlashlightProvider {
    private static final String TAG = "FlashlightProvider";

    Thread blinkThread;
    boolean isFlashOn = false;

    private Context context;

    private CameraManager camManager;
    private Camera mCamera;
    private Camera.Parameters parameters;

    public FlashlightProvider(Context context){
        this.context = context;
    }

    // Toggles the torch (times * 2) times, waiting interval ms between toggles.
    public void  blink(final int interval, final int times){
        blinkThread = new Thread() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < (times * 2); i++) {
                        // Each pass inverts the torch, so times*2 passes give times on-off cycles;
                        // for example, blink(500, 3) makes six toggles over about three seconds.
                        if(isFlashOn){
                            turnFlashlightOff();
                        }else{
                            turnFlashlightOn();
                        }
                        sleep(interval);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        blinkThread.start();
    }

    public void startLoop(){
        // The Default type, and any type other than Disco or SOS, keeps 2000 ms.
        int interval = 2000;

        if (DataManager.flashType != DataManager.EFlashType.Default) {
            if (DataManager.flashType == DataManager.EFlashType.Disco) {
                interval = 500;
            } else if (DataManager.flashType == DataManager.EFlashType.SOS) {
                interval = 1000;
            } else {
                interval = 2000;
            }
        }

        // The interval is also passed as the count: Disco gives 1000 toggles at 500 ms (about 500
        // s), SOS gives 2000 at 1000 ms, and 2000 ms gives 4000 toggles (about 8000 s), unless
        // stopLoop ends it.
        blink(interval, interval);
    }

    public void stopLoop()
    {
        // Turning off first darkens the torch at once, even if blink was never started.
        turnFlashlightOff();

        if(blinkThread==null){
            return;
        }

        // Interrupting makes the pending sleep throw InterruptedException, which ends the blink
        // loop. Once it has ended, the torch is turned off again in case a last pass turned it on.
        blinkThread.interrupt();
        try {
            blinkThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        turnFlashlightOff();
    }

    private void turnFlashlightOn() {
        try {
            camManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
            if (camManager != null && camManager.getCameraIdList().length > 0) {
                // Only the first listed camera is used, and the torch is switched only when that
                // camera reports a flash unit.
                String cameraId = camManager.getCameraIdList()[0];
                CameraCharacteristics characteristics = camManager.getCameraCharacteristics(cameraId);
                boolean isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

                if (isFlashAvailable)
                    camManager.setTorchMode(cameraId, true);
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, e.toString());
        }

        // The flag is set even when nothing was switched or access failed, so blink keeps
        // alternating its calls regardless.
        isFlashOn = true;
    }

    private void turnFlashlightOff() {
        try {
            camManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
            if (camManager != null && camManager.getCameraIdList().length > 0) {
                String cameraId = camManager.getCameraIdList()[0];
                CameraCharacteristics characteristics = camManager.getCameraCharacteristics(cameraId);
                boolean isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

                if (isFlashAvailable)
                    camManager.setTorchMode(cameraId, false);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        isFlashOn = false;
    }
}
