/*
 * Opens the help screen, checks that its back button is visible, and checks that tapping it
 * finishes the activity.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InforActivityTest extends AppTestBase {

    @Test
    public void showsHowToUseAndBackCloses() {
        InforActivity help = Robolectric.buildActivity(InforActivity.class).setup().get();
        // `isShown` is true only when the button and all its ancestors are visible.
        assertTrue(help.binding.getRoot().findViewById(R.id.btnBack).isShown());
        help.binding.btnBack.performClick();
        assertTrue(help.isFinishing());
    }
}
