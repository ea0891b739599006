/*
 * Opens TutorialActivity and walks its ViewPager2 through four pages by pressing each page's own
 * Next button, checking the page index and the image shown each time. It then checks that both the
 * last Next and Skip start MainActivity as a new task that clears the old one.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TutorialActivityTest extends AppTestBase {

    TutorialActivity tutorial;
    ViewPager2 pager;

    @Before
    public void open() {
        tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        pager = tutorial.findViewById(R.id.viewPager);
    }

    /**
     * Finds the current page's fragment by its class name, built from the page index (page 2 gives
     * Item2Fragment), and clicks its btnNext. The AssertionError below fires if no such fragment
     * is attached.
     */
    void pressNextOnCurrentPage() {
        for (Fragment page : tutorial.getSupportFragmentManager().getFragments()) {
            if (page.getClass().getSimpleName().equals("Item" + pager.getCurrentItem() + "Fragment")) {
                page.getView().findViewById(R.id.btnNext).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("page " + pager.getCurrentItem() + " is not shown");
    }

    void assertOpensMain() {
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, so any extra flag on that intent
        // fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void nextWalksTheFourPagesWithTheirImagesThenOpensMain() {
        // Idles before the first press, because the current page's fragment and its view must be
        // there when its Next button is looked up.
        idle();
        int[] images = {R.drawable.ic_nav_0, R.drawable.ic_nav_1, R.drawable.ic_nav_2, R.drawable.ic_nav_3};
        // Pages 1 to 3 are checked after each press, and images[0] is never asserted. The fourth
        // press, made on page 3, leaves the tutorial.
        for (int page = 1; page < 4; page++) {
            pressNextOnCurrentPage();
            assertEquals(page, pager.getCurrentItem());
            ImageView image = tutorial.findViewById(R.id.imgPage);
            // imgPage is looked up afresh each time and must show ic_nav_N for page N.
            assertEquals(images[page], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        pressNextOnCurrentPage();
        assertOpensMain();
    }

    @Test
    public void skipOpensMain() {
        tutorial.btnSkip.performClick();
        idle();
        assertOpensMain();
    }
}
