package com.belsanex.donttouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.belsanex.donttouch.provider.FlashlightProvider;
import com.belsanex.donttouch.provider.VibratorProvider;

import org.junit.Test;

public class ProvidersTest extends AppTestBase {

    @Test
    public void eachVibrationTypeHasItsPattern() {
        long[][] patterns = {{0, 1000, 500}, {0, 1500, 500}, {0, 250, 100, 250, 500}, {0, 250, 250, 250, 500}};
        for (DataManager.EVibrationType type : DataManager.EVibrationType.values()) {
            DataManager.vibrationType = type;
            new VibratorProvider(app).startVibrator();
            assertArrayEquals(type.name(), patterns[type.getValue()], shadowOf(app.getSystemService(Vibrator.class)).getPattern());
        }
    }

    /** The torch turns on at once and changes after the type's interval: 0.5 s, 1 s, 2 s. */
    boolean torchAfter(DataManager.EFlashType type, long millis) throws Exception {
        DataManager.flashType = type;
        FlashlightProvider flash = new FlashlightProvider(app);
        flash.startLoop();
        Thread.sleep(millis);
        boolean on = torchOn();
        flash.stopLoop();
        return on;
    }

    @Test
    public void eachFlashTypeBlinksAtItsPace() throws Exception {
        assertEquals(false, torchAfter(DataManager.EFlashType.Disco, 750));
        assertEquals(true, torchAfter(DataManager.EFlashType.SOS, 750));
        assertEquals(false, torchAfter(DataManager.EFlashType.SOS, 1250));
        assertEquals(true, torchAfter(DataManager.EFlashType.Default, 1250));
    }
}
