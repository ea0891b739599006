/*
 * Starts and stops a repeating vibration chosen by DataManager.vibrationType; stopVibrator does
 * nothing until startVibrator has run.
 */
package com.belsanex.donttouch.provider;

import android.content.Context;
import android.os.Vibrator;

import com.belsanex.donttouch.DataManager;

public class VibratorProvider {

    Vibrator vibrator;
    /**
     * Each pattern is a 0 ms start delay followed by alternating on and off times in ms; for
     * example, pattern2 buzzes 250, pauses 100, buzzes 250, pauses 500, which is a 1100 ms cycle.
     */
    long[] pattern0 = {0, 1000, 500};
    long[] pattern1 = {0, 1500, 500};
    long[] pattern2 = {0, 250, 100, 250, 500};
    long[] pattern3 = {0, 250, 250, 250, 500};
    private Context context;

    public VibratorProvider(Context context) {
        this.context = context;
    }

    public void startVibrator(){
        long[] pattern = pattern0;
        if(DataManager.vibrationType == DataManager.EVibrationType.Default){
            pattern = pattern0;
        }
        else if(DataManager.vibrationType == DataManager.EVibrationType.Strong){
            pattern = pattern1;
        }
        else if(DataManager.vibrationType == DataManager.EVibrationType.Heart){
            pattern = pattern2;
        }
        else if(DataManager.vibrationType == DataManager.EVibrationType.Ticktock){
            pattern = pattern3;
        }

        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 0 restarts the pattern from its beginning until cancel is called.
        vibrator.vibrate(pattern, 0);
    }

    public void stopVibrator(){
        if(vibrator==null){
            return;
        }
        vibrator.cancel();
    }
}
