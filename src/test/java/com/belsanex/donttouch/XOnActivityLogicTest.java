/*
 * Checks the gate in XOnActivityLogic that sets the AndroidXOnActivity flags. A flag is set for a
 * paid user once the first delay after the session start has passed (31 s passes, 29 s does not).
 * Another inter flag then waits for a gap after the last one. The logic is a singleton and the
 * flags and IsPaidUser are static, so each test resets them before and after.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;

public class XOnActivityLogicTest {
    /**
     * The same instance serves every test, so init runs before each one.
     */
    XOnActivityLogic logic = XOnActivityLogic.getInstance();

    @Before
    public void start() {
        logic.init();
        AndroidXOnActivity.setXOnInter(false);
        AndroidXOnActivity.setXOnReward(false);
        AndroidXOnActivity.setXOnAOA(false);
    }

    @After
    public void unpaid() {
        DataManager.IsPaidUser = false;
    }

    /** Moves the start of the session back, as if that many seconds had passed. */
    void secondsSinceStart(long seconds) {
        logic.startGameTime = new Date(System.currentTimeMillis() - seconds * 1000);
    }

    @Test
    public void aPaidUserGetsEachFlagOnceTheFirstDelayHasPassed() {
        DataManager.IsPaidUser = true;
        // 31 s clears the first delay, while the next test shows that 29 s does not.
        secondsSinceStart(31);
        logic.ShowXInter();
        logic.ShowXReward();
        logic.ShowXAOA();
        assertTrue(AndroidXOnActivity.isXOnInter() && AndroidXOnActivity.isXOnReward() && AndroidXOnActivity.isXOnAOA());
        logic.hideXInter();
        logic.hideXAOA();
        assertFalse(AndroidXOnActivity.isXOnInter() || AndroidXOnActivity.isXOnAOA());
    }

    @Test
    public void noFlagBeforeTheFirstDelayOrForAnUnpaidUser() {
        // 100 s is well past the delay, so only the unpaid state keeps the flag off here.
        secondsSinceStart(100);
        logic.ShowXInter();
        assertFalse(AndroidXOnActivity.isXOnInter());
        DataManager.IsPaidUser = true;
        secondsSinceStart(29);
        logic.ShowXInter();
        assertFalse(AndroidXOnActivity.isXOnInter());
    }

    @Test
    public void theNextFlagWaitsForTheGap() {
        DataManager.IsPaidUser = true;
        secondsSinceStart(200);
        logic.ShowXInter();
        // Clears the flag by hand so the next call shows whether ShowXInter sets it again; right
        // after a show, it does not.
        AndroidXOnActivity.setXOnInter(false);
        logic.ShowXInter();
        assertFalse(AndroidXOnActivity.isXOnInter());
        // Back-dating the last show by 91 s is enough for the next flag to be set.
        logic.lastShowXInterTime = new Date(System.currentTimeMillis() - 91 * 1000);
        logic.ShowXInter();
        assertTrue(AndroidXOnActivity.isXOnInter());
    }
}
