/*
 * Tests the pure logic in `DataManager` with plain JUnit and no Robolectric runner. Each test puts
 * back the static values it changes, because nothing else resets them here.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataManagerTest {

    @Test
    public void sensitiveIsTheInverseOfTheStoredValue() {
        // A stored 0.2 must read back as 0.8: `Sensitive()` returns one minus the stored value.
        DataManager.SetSensitive(0.2f);
        assertEquals(0.8f, DataManager.Sensitive(), 1e-6);
        // Puts back the default 0.5 that the other tests expect.
        DataManager.SetSensitive(0.5f);
    }

    @Test
    public void fromIntMapsEveryOtherValueToTheLastType() {
        assertEquals(DataManager.EFlashType.Default, DataManager.EFlashType.FromInt(0));
        assertEquals(DataManager.EFlashType.Disco, DataManager.EFlashType.FromInt(1));
        assertEquals(DataManager.EFlashType.SOS, DataManager.EFlashType.FromInt(2));
        // Any value that is neither 0 nor 1, including -1, maps to SOS, the last flash type.
        assertEquals(DataManager.EFlashType.SOS, DataManager.EFlashType.FromInt(-1));
        assertEquals(DataManager.EVibrationType.Default, DataManager.EVibrationType.FromInt(0));
        assertEquals(DataManager.EVibrationType.Strong, DataManager.EVibrationType.FromInt(1));
        assertEquals(DataManager.EVibrationType.Heart, DataManager.EVibrationType.FromInt(2));
        assertEquals(DataManager.EVibrationType.Ticktock, DataManager.EVibrationType.FromInt(3));
        // For vibration the catch-all is Ticktock: 7 gives the same result as 3.
        assertEquals(DataManager.EVibrationType.Ticktock, DataManager.EVibrationType.FromInt(7));
    }

    @Test
    public void setLanguageMatchesTheCodeExactly() {
        DataManager.currentLanguage = 0;
        // An exact match sets the index to 3.
        DataManager.SetLanguage("ilp");
        assertEquals(3, DataManager.currentLanguage);
        DataManager.SetLanguage("BR");
        // Neither "BR" nor "xx" matches, so the index stays at 3.
        DataManager.SetLanguage("xx");
        assertEquals(3, DataManager.currentLanguage);
        // Puts the language index back to English (0) for later tests.
        DataManager.currentLanguage = 0;
    }
}
