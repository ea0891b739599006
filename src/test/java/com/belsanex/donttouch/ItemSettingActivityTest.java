/*
 * Drives the per-sound setup screen. The tests pick a row, preview its sound and vibration, change
 * settings, then apply or go back, and check what ends up in `DataManager` and the static
 * `ItemSettingActivity.selectedID`. They also check that switching sound off, or having no
 * selection, makes the preview silent, and that closing the screen stops the preview.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class ItemSettingActivityTest extends AppTestBase {

    /**
     * Passes the row index as the "selectedID" extra, then idles so that work posted during setup,
     * such as the list layout, has run before the test reads views.
     */
    ItemSettingActivity open(int selectedID) {
        Intent intent = new Intent(app, ItemSettingActivity.class).putExtra("selectedID", selectedID);
        ItemSettingActivity setup = Robolectric.buildActivity(ItemSettingActivity.class, intent).setup().get();
        idle();
        return setup;
    }

    @Test
    public void pickPreviewAndApply() {
        ItemSettingActivity setup = open(0);
        // `findViewByPosition` returns a view only for rows already laid out, which the idle in
        // `open` ensures.
        setup.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        idle();
        assertEquals(1, ItemSettingActivity.selectedID);

        setup.imgPlay.performClick();
        // `mPlayer` is the preview's current player; the shadow is taken now and checked after
        // later changes.
        ShadowMediaPlayer preview = shadowOf(setup.mPlayer);
        assertEquals(R.raw.sound_cat, preview.getSourceResId());
        assertTrue(preview.isReallyPlaying());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        setup.sliderVolume.setValue(0.4f);
        // Moving the volume slider changes the running player's volume at once, not only on apply.
        assertEquals(0.4f, preview.getLeftVolume(), 0);

        setup.switchVibration.performClick();
        // Toggling a switch stops a running preview.
        assertFalse("a switch stops the preview", preview.isReallyPlaying());
        setup.btnApply.performClick();
        idle();
        assertTrue(setup.isFinishing());
        assertEquals(1, ItemSettingActivity.selectedID);
        // Apply copies the slider volume into `DataManager`; the other switches keep their
        // defaults.
        assertEquals(0.4f, DataManager.volume, 0);
        assertFalse(DataManager.useVibration);
        assertTrue(DataManager.useFlash && DataManager.useVolume);
    }

    @Test
    public void backClearsTheChoice() {
        ItemSettingActivity setup = open(5);
        setup.btnBack.performClick();
        idle();
        assertTrue(setup.isFinishing());
        // Leaving with the back button resets the selection to -1.
        assertEquals(-1, ItemSettingActivity.selectedID);

        setup = open(5);
        // The system back path also resets the selection, without any idle.
        setup.onBackPressed();
        assertEquals(-1, ItemSettingActivity.selectedID);
    }

    @Test
    public void withSoundOffThePreviewIsSilent() {
        ItemSettingActivity setup = open(2);
        setup.switchSound.performClick();
        setup.imgPlay.performClick();
        // With sound switched off, play creates no player but the vibration still runs.
        assertNull(setup.mPlayer);
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        // Pausing stops the vibration, so it does not run on into the next test.
        setup.imgPause.performClick();
    }

    @Test
    public void withNoChoiceTheScreenOpensAndPlayIsSilent() {
        // No "selectedID" extra is given, so the screen must open without a row and still preview
        // the vibration with no sound.
        ItemSettingActivity setup = Robolectric.buildActivity(ItemSettingActivity.class, new Intent(app, ItemSettingActivity.class)).setup().get();
        setup.imgPlay.performClick();
        assertNull(setup.mPlayer);
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        setup.imgPause.performClick();
    }

    @Test
    public void closingTheScreenStopsThePreview() {
        Intent intent = new Intent(app, ItemSettingActivity.class).putExtra("selectedID", 3);
        ActivityController<ItemSettingActivity> controller = Robolectric.buildActivity(ItemSettingActivity.class, intent).setup();
        controller.get().imgPlay.performClick();
        ShadowMediaPlayer preview = shadowOf(controller.get().mPlayer);
        // Pausing, stopping and destroying the activity must stop both the player and the
        // vibrator.
        controller.pause().stop().destroy();
        assertFalse(preview.isReallyPlaying());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }
}
