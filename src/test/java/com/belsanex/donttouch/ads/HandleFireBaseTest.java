/*
 * Checks HandleFireBase. After onActivityStarted, init copies each remote config value into
 * FirebaseRemoteData's static fields, and a number that is not an integer leaves its field at the
 * default. FirebaseToListInt and FirebaseToBool parse the remote strings, and events are logged
 * with their parameters. Test values come from remote config defaults set in the test, and the
 * stale values set first show which fields init overwrites.
 */
package com.belsanex.donttouch.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belsanex.donttouch.AppTestBase;
import com.belsanex.donttouch.InforActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HandleFireBaseTest extends AppTestBase {
    HandleFireBase fireBase = HandleFireBase.getInstance();

    @Test
    public void initCopiesEveryRemoteValue() {
        // Each stale value differs from what is expected, so every assert shows that init
        // overwrote that field.
        FirebaseRemoteData.INTER_AD_CAPPING_TIME = 99;
        FirebaseRemoteData.BANNER_AD_ON_OFF = false;
        FirebaseRemoteData.OPEN_AD_ID = "stale";
        FirebaseRemoteData.NATIVE_FULL_SCREEN_COUNTER = 7;
        FirebaseRemoteData.X_INTER = new ArrayList<>(List.of(1));
        InforActivity activity = Robolectric.buildActivity(InforActivity.class).setup().get();
        // Each test here calls onActivityStarted before init or logging.
        fireBase.onActivityStarted(activity);
        fireBase.init(activity);
        // Idles before the asserts so that work posted by init has run.
        idle();
        assertEquals(12, FirebaseRemoteData.INTER_AD_CAPPING_TIME);
        assertTrue(FirebaseRemoteData.BANNER_AD_ON_OFF);
        assertEquals("", FirebaseRemoteData.OPEN_AD_ID);
        assertEquals(3, FirebaseRemoteData.NATIVE_FULL_SCREEN_COUNTER);
        // With no remote value set, X_INTER becomes [30, 90] and NATIVE_FULL_SCREEN_COUNTER
        // becomes 3.
        assertEquals(List.of(30, 90), FirebaseRemoteData.X_INTER);
    }

    @Test
    public void aNonIntegerRemoteNumberKeepsItsDefaultAndTheRestIsCopied() {
        InforActivity activity = Robolectric.buildActivity(InforActivity.class).setup().get();
        fireBase.onActivityStarted(activity);
        fireBase.init(activity);
        // What the fetch activated: a decimal capping time and a list further down.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                HandleFireBase.INTER_AD_CAPPING_TIME, "12.5", HandleFireBase.X_INTER, "[5, 7]"));
        // 12.5 is not an integer, so INTER_AD_CAPPING_TIME stays 12. X_INTER, further down, still
        // becomes [5, 7], so one bad number does not stop the rest of the copy.
        idle();
        assertEquals(12, FirebaseRemoteData.INTER_AD_CAPPING_TIME);
        assertEquals(3, FirebaseRemoteData.NATIVE_FULL_SCREEN_COUNTER);
        assertEquals(List.of(5, 7), FirebaseRemoteData.X_INTER);
    }

    @Test
    public void valuesAreReadAsTheirTypesAndABadListFallsBack() {
        // Remote config needs a FirebaseApp, and this test goes through no activity.
        FirebaseApp.initializeApp(app);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                "bad_list", "[30, oops", "list", "[5, 6]", "empty", "[]",
                "upper", " TRUE ", "one", "1"));
        // A list that does not parse gives [30, 90], the same value init ends with. An empty list
        // gives an empty list, not that fallback.
        assertEquals(List.of(30, 90), fireBase.FirebaseToListInt("bad_list"));
        assertEquals(List.of(5, 6), fireBase.FirebaseToListInt("list"));
        assertEquals(List.of(), fireBase.FirebaseToListInt("empty"));
        // Surrounding spaces and upper case still read as true, but "1" does not.
        assertTrue(fireBase.FirebaseToBool("upper"));
        assertFalse(fireBase.FirebaseToBool("one"));
    }

    @Test
    public void eventsAreLoggedWithTheirParametersAsText() {
        fireBase.onActivityStarted(Robolectric.buildActivity(InforActivity.class).setup().get());
        // The same key twice keeps the later value, 4, since the bundle holds one value per key.
        fireBase.LogEventWithParameter("select_row", new FirebaseParam("id", 3), new FirebaseParam("id", 4));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertEquals("Logging event: name=select_row, params=Bundle[{id=4}]", logs.get(logs.size() - 1).msg);
    }
}
