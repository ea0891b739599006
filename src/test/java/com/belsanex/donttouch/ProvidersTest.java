/*
 * Checks the vibration and flash providers against the type chosen in `DataManager`. Vibration
 * patterns are read from the shadow vibrator. Flash timing is measured in real time by polling the
 * torch on camera "0" while the provider's loop runs.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.belsanex.donttouch.provider.FlashlightProvider;
import com.belsanex.donttouch.provider.VibratorProvider;

import org.junit.Test;

import java.util.Arrays;

public class ProvidersTest extends AppTestBase {

    @Test
    public void eachVibrationTypeHasItsPattern() {
        // One pattern per vibration type, indexed by `getValue()`. For example, Heart (2) expects
        // 0, 250, 100, 250, 500.
        long[][] patterns = {{0, 1000, 500}, {0, 1500, 500}, {0, 250, 100, 250, 500}, {0, 250, 250, 250, 500}};
        for (DataManager.EVibrationType type : DataManager.EVibrationType.values()) {
            DataManager.vibrationType = type;
            new VibratorProvider(app).startVibrator();
            assertArrayEquals(type.name(), patterns[type.getValue()], shadowOf(app.getSystemService(Vibrator.class)).getPattern());
        }
    }

    /** Milliseconds from the start of the loop until the torch first turns off again. */
    long firstBlink(DataManager.EFlashType type) throws Exception {
        DataManager.flashType = type;
        FlashlightProvider flash = new FlashlightProvider(app);
        long start = System.currentTimeMillis();
        flash.startLoop();
        while (!torchOn()) {
            Thread.sleep(5);
        }
        while (torchOn() && System.currentTimeMillis() - start < 3000) {
            Thread.sleep(5);
        }
        long elapsed = System.currentTimeMillis() - start;
        // The loop is stopped before returning so it does not affect the next type's measurement.
        flash.stopLoop();
        return elapsed;
    }

    @Test
    public void eachFlashTypeBlinksAtItsPace() throws Exception {
        // Minimum time to the first turn-off, in milliseconds, by type value: Default 2000, Disco
        // 500, SOS 1000.
        long[] intervals = {2000, 500, 1000};
        long[] elapsed = new long[intervals.length];
        for (DataManager.EFlashType type : DataManager.EFlashType.values()) {
            elapsed[type.getValue()] = firstBlink(type);
            assertTrue(type + ": " + elapsed[type.getValue()], elapsed[type.getValue()] >= intervals[type.getValue()]);
        }
        // Disco blinks fastest, then SOS, then Default.
        assertTrue(Arrays.toString(elapsed), elapsed[1] < elapsed[2] && elapsed[2] < elapsed[0]);
    }
}
