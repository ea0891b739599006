/*
 * Home screen that lists sixteen alarm sounds, previews them one at a time through a single
 * MediaPlayer, and starts or stops PocketService. Tapping a row opens ItemSettingActivity with
 * that row's index. On resume, the index it left in ItemSettingActivity.selectedID becomes
 * DataManager.currentItemID, which picks the running row, audioID and the header animation. The
 * start button needs the overlay permission and opens PermissionActivity without it. Previews stop
 * whenever the screen pauses.
 */
package com.belsanex.donttouch;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belsanex.donttouch.adapter.MainItemAdapter;
import com.belsanex.donttouch.databinding.ActivityMainBinding;

import java.util.ArrayList;

/**
 * Home screen: the list of alarm sounds with a preview for each, the chosen sound marked as
 * running, and the buttons that start and stop PocketService.
 */
public class MainActivity extends BaseAdActivity {

    /**
     * The raw sound that PocketService plays when the alarm goes off.
     */
    public static int audioID = R.raw.sound_dog;

    ActivityMainBinding binding;
    /**
     * Built in onCreate. A row's index is the value kept in DataManager.currentItemID, so index 2
     * is the alarm clock row with sound_alarm.
     */
    ArrayList<MainItemData> items;
    MainItemAdapter adapter;
    /**
     * The one preview player. It is null while nothing previews, and stopSound relies on that.
     */
    MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        failbackLayoutID = R.layout.custom_native_admob_small;
        findNativeFullView();
        initBanner();
        loadBanner(true);
        loadNativeAD(R.layout.custom_native_admob_medium);

        // Same order as in ItemSettingActivity, so a row index names the same sound there.
        items = new ArrayList<>();
        // Every row starts with running false; onResume sets the flag on the chosen row. The last
        // argument is the sound PocketService plays once that row is chosen.
        items.add(new MainItemData(R.drawable.ic_dog,"Dog",R.raw.anim_dog, false, R.raw.sound_dog));
        items.add(new MainItemData(R.drawable.ic_cat,"Cat",R.raw.anim_cat, false, R.raw.sound_cat));
        items.add(new MainItemData(R.drawable.ic_alarm,"Alarm Clock",R.raw.anim_alarm, false, R.raw.sound_alarm));
        items.add(new MainItemData(R.drawable.ic_door,"Door bell",R.raw.anim_door, false, R.raw.sound_door));
        items.add(new MainItemData(R.drawable.ic_police,"Police",R.raw.anim_police, false, R.raw.sound_police));
        items.add(new MainItemData(R.drawable.ic_hello,"Hello",R.raw.anim_hello, false, R.raw.sound_hello));
        items.add(new MainItemData(R.drawable.ic_guitar,"Guitar",R.raw.anim_guitar, false, R.raw.sound_guitar));
        items.add(new MainItemData(R.drawable.ic_laughing,"Laughing",R.raw.anim_laughing, false, R.raw.sound_laughing));
        items.add(new MainItemData(R.drawable.ic_rooster,"Rooster",R.raw.anim_rooster, false, R.raw.sound_rooster));
        items.add(new MainItemData(R.drawable.ic_piano,"Piano",R.raw.anim_piano, false, R.raw.sound_piano));
        items.add(new MainItemData(R.drawable.ic_sneeze,"Sneeze",R.raw.anim_sneeze, false, R.raw.sound_sneeze));
        items.add(new MainItemData(R.drawable.ic_train,"Train",R.raw.anim_train, false, R.raw.sound_train));
        items.add(new MainItemData(R.drawable.ic_wind,"Wind Chimes",R.raw.anim_wind, false, R.raw.sound_wind));
        items.add(new MainItemData(R.drawable.ic_whistle,"Whistle",R.raw.anim_whistle, false, R.raw.sound_whistle));
        items.add(new MainItemData(R.drawable.ic_scary,"Scary sound",R.raw.anim_scary, false, R.raw.sound_scary));
        items.add(new MainItemData(R.drawable.ic_snoring,"Snoring",R.raw.anim_snoring, false, R.raw.sound_snoring));

        adapter = new MainItemAdapter(this, items);
        // None of the three callbacks reads isShowAds.
        adapter.setOnClickListener(new MainItemAdapter.OnClickListener() {
            @Override
            public void onClick(int position, MainItemData model, boolean isShowAds) {
                Intent intent = new Intent(MainActivity.this, ItemSettingActivity.class);
                intent.putExtra("selectedID", position);
                startActivity(intent);
            }

            @Override
            public void onPlayClick(int position, MainItemData model, boolean isShowAds) {
                playSound(model);
            }

            @Override
            public void onPauseClick(int position, MainItemData model, boolean isShowAds) {
                stopSound();
            }
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        binding.btnStartService.setOnClickListener(view -> {
            // The alarm's unlock screen draws over other apps, so the service needs that
            // permission first.
            if (Settings.canDrawOverlays(this)) {
                ContextCompat.startForegroundService(this, new Intent(this, PocketService.class));
                // The buttons flip at once, before the service itself runs; onResume later sets
                // them again from PocketService.isRunning.
                showServiceButtons(true);
            } else {
                // Nothing is started on this path, so the user must tap start again after granting
                // the permission.
                startActivity(new Intent(this, PermissionActivity.class));
            }
        });
        binding.btnStopService.setOnClickListener(view -> {
            stopService(new Intent(this, PocketService.class));
            showServiceButtons(false);
        });
        binding.btnSetting.setOnClickListener(view -> startActivity(new Intent(this, SettingsActivity.class)));
        binding.btnQuest.setOnClickListener(view -> startActivity(new Intent(this, InforActivity.class)));
        // Hiding the tutorial overlay uncovers the list beneath it.
        binding.btnTutorialNext.setOnClickListener(view -> binding.tutorialView.setVisibility(View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Apply in ItemSettingActivity leaves its choice in selectedID; Back leaves -1.
        if (ItemSettingActivity.selectedID != -1) {
            DataManager.currentItemID = ItemSettingActivity.selectedID;
        }
        // Exactly one row is marked running: the one at currentItemID. With currentItemID 2, only
        // the alarm clock row gets true.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setRunning(i == DataManager.currentItemID);
        }
        // currentItemID must be within 0 to 15 here, or get throws IndexOutOfBoundsException.
        audioID = items.get(DataManager.currentItemID).getAudioFile();
        binding.animationView.setAnimation(items.get(DataManager.currentItemID).getJsonRaw());
        adapter.notifyDataSetChanged();
        // The service may have stopped while this screen was hidden, for example from the unlock
        // screen, so the buttons follow its current flag.
        showServiceButtons(PocketService.isRunning);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here keeps a preview from playing on behind another screen.
        stopSound();
    }

    /**
     * Exactly one of the start and stop buttons is visible at a time.
     */
    void showServiceButtons(boolean running) {
        binding.btnStartService.setVisibility(running ? View.GONE : View.VISIBLE);
        binding.btnStopService.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    /**
     * Previews one sound at a time; its row shows pause until the sound ends or is stopped.
     */
    void playSound(MainItemData model) {
        // Stopping first releases any earlier player and clears every row's playing flag, so only
        // the new row shows pause.
        stopSound();
        mPlayer = MediaPlayer.create(getApplicationContext(), model.getAudioFile());
        // Previews use the volume set in DataManager, the same on both channels.
        mPlayer.setVolume(DataManager.volume, DataManager.volume);
        // When the sound ends by itself, the same cleanup runs as for a pause tap, and the row
        // returns to its play button.
        mPlayer.setOnCompletionListener(mp -> stopSound());
        mPlayer.start();
        model.setAudioPlaying(true);
        adapter.notifyDataSetChanged();
    }

    void stopSound() {
        if (mPlayer != null) {
            // After release, the field is set to null so that later calls skip this block and the
            // next playSound starts fresh.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // All flags are cleared even when no player existed, so a stale pause icon is reset as
        // well.
        for (MainItemData item : items) {
            item.setAudioPlaying(false);
        }
        adapter.notifyDataSetChanged();
    }
}
