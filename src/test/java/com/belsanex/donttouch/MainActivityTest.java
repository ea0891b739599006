/*
 * Tests the main screen: the list of 16 sounds, one-at-a-time previews, the sound chosen through
 * the setup screen, and the buttons that start and stop the pocket service. Each test gets a
 * freshly opened activity. The controller is kept so a test can pause and resume the screen around
 * a setup screen opened on top, as the system would.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

public class MainActivityTest extends AppTestBase {
    /**
     * Kept so tests can pause and resume the main screen around the screens they open over it.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void open() {
        // Runs after the base class reset, so the screen starts from default settings.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    View row(int position) {
        // Returns null for rows that are not laid out, so only positions on screen can be used.
        return main.binding.listView.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Idles after the click so work posted by the click has run before the asserts.
     */
    void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void listsTheSixteenSoundsAndARowOpensItsSetup() {
        assertEquals(16, main.binding.listView.getAdapter().getItemCount());
        assertEquals("Dog", ((TextView) row(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals("Snoring", ((TextView) row(15).findViewById(R.id.txtName)).getText().toString());
        click(row(3));
        Intent intent = nextStarted();
        assertEquals(ItemSettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("selectedID", -1));
    }

    @Test
    public void playPreviewsOneRowAtATime() {
        int[] players = {0};
        // Counts each data source the app asks for, so every player created adds one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            players[0]++;
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        click(row(1).findViewById(R.id.imgPlay));
        assertEquals("one tap, one player", 1, players[0]);
        ShadowMediaPlayer first = shadowOf(main.mPlayer);
        assertEquals(R.raw.sound_cat, first.getSourceResId());
        assertTrue(first.isReallyPlaying());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.imgPause).getVisibility());

        click(row(2).findViewById(R.id.imgPlay));
        // Starting another row's preview must stop the first player and reset the first row's
        // icons to play.
        assertFalse(first.isReallyPlaying());
        assertEquals(R.raw.sound_alarm, shadowOf(main.mPlayer).getSourceResId());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.imgPlay).getVisibility());

        click(row(2).findViewById(R.id.imgPause));
        // Pausing releases the player, leaving `mPlayer` null, and hides that row's pause icon.
        assertNull(main.mPlayer);
        assertEquals(View.GONE, row(2).findViewById(R.id.imgPause).getVisibility());
    }

    @Test
    public void theAppliedChoiceIsTheRunningRowAndTheAlarmSound() {
        assertEquals(R.raw.sound_dog, MainActivity.audioID);
        click(row(4));
        // The main screen is paused while the setup screen is in front, then resumed, as the
        // activity stack would.
        controller.pause();
        ItemSettingActivity setup = Robolectric.buildActivity(ItemSettingActivity.class, nextStarted()).setup().get();
        click(setup.btnApply);
        controller.resume();
        idle();
        // Row 4 was applied, so the alarm sound becomes the police sound and that row is tinted
        // blue.
        assertEquals(R.raw.sound_police, MainActivity.audioID);
        int blue = app.getColor(R.color.blue1);
        assertEquals(blue, ((ColorDrawable) row(4).findViewById(R.id.imgBG).getBackground()).getColor());
        assertEquals(app.getColor(R.color.white), ((ColorDrawable) row(0).getBackground()).getColor());

        // Back from the setup leaves the choice as it was.
        click(row(7));
        controller.pause();
        setup = Robolectric.buildActivity(ItemSettingActivity.class, nextStarted()).setup().get();
        click(setup.btnBack);
        controller.resume();
        // Going back from row 7's setup keeps row 4's sound.
        assertEquals(R.raw.sound_police, MainActivity.audioID);
    }

    @Test
    public void startNeedsTheOverlayPermissionAndTheButtonsFollowTheService() {
        click(main.binding.btnStartService);
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Without the overlay permission, the permission screen opens and no service is started.
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        click(main.binding.btnStartService);
        assertEquals(PocketService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(View.GONE, main.binding.btnStartService.getVisibility());
        assertEquals(View.VISIBLE, main.binding.btnStopService.getVisibility());

        click(main.binding.btnStopService);
        assertEquals(PocketService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, main.binding.btnStartService.getVisibility());

        // The buttons are set again on resume from the static `isRunning` flag, not only on a
        // click.
        PocketService.isRunning = true;
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.binding.btnStopService.getVisibility());
        assertEquals(View.GONE, main.binding.btnStartService.getVisibility());
    }

    @Test
    public void buttonsOpenSettingsAndHelpAndCloseTheHint() {
        click(main.binding.btnSetting);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.binding.btnQuest);
        assertEquals(InforActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The hint is visible when the screen opens; its next button hides it.
        assertEquals(View.VISIBLE, main.binding.tutorialView.getVisibility());
        click(main.binding.btnTutorialNext);
        assertEquals(View.GONE, main.binding.tutorialView.getVisibility());
    }
}
