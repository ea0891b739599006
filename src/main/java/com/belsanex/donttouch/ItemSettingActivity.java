/*
 * Screen for choosing one of sixteen alert sounds and previewing it with flash and vibration, then
 * copying the switch states and volume into DataManager. The choice lives in the static
 * selectedID, read from the intent and reset to -1 on back. The adapter's click handler marks one
 * SettingItemData as running and swaps the Lottie animation. imgPlay and imgPause work as a
 * toggle: play starts flash, vibration and a looping MediaPlayer as the switches allow, and pause
 * stops all three and releases the player. Item taps, switch taps and every exit press pause
 * first, so no preview keeps running after a change.
 */
package com.belsanex.donttouch;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.belsanex.donttouch.adapter.SettingItemAdapter;
import com.belsanex.donttouch.ads.AdsManager;
import com.belsanex.donttouch.provider.FlashlightProvider;
import com.belsanex.donttouch.provider.VibratorProvider;

import java.util.ArrayList;

public class ItemSettingActivity extends BaseAdActivity {

    AudioManager audioManager;
    SettingItemAdapter adapter;
    RecyclerView recyclerView;
    ArrayList<SettingItemData> items;
    FlashlightProvider flashlightProvider;
    /**
     * Index into items of the chosen sound, or -1 for none; being static, it outlives this
     * instance and is reset to -1 on the back paths.
     */
    public static int selectedID = -1;
    LottieAnimationView animationView;
    VibratorProvider vibratorProvider;
    /**
     * Preview player; null whenever no sound is playing, which the volume listener, pause handler
     * and stopSound all check.
     */
    MediaPlayer mPlayer;

    Switch switchVibration, switchFlash, switchSound;
    ImageView imgPlay, imgPause;
    LinearLayout btnApply, btnBack;
    Slider sliderVolume;

    @Override
    public void onBackPressed() {
        // Stops the preview and clears the selection before closing; unlike btnBack, no
        // interstitial is shown on this path.
        imgPause.callOnClick();
        selectedID = -1;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_setting);
        failbackLayoutID = R.layout.custom_native_admob_small;
        findNativeFullView();
        initBanner();
        loadBanner(true);
        loadNativeAD(R.layout.custom_native_admob_medium);
        flashlightProvider = new FlashlightProvider(getApplicationContext());
        vibratorProvider = new VibratorProvider(getApplicationContext());
        btnBack = findViewById(R.id.btnBack);
        sliderVolume = findViewById(R.id.sliderVolume);
        switchVibration = findViewById(R.id.switchVibration);
        switchFlash = findViewById(R.id.switchFlash);
        switchSound = findViewById(R.id.switchSound);
        animationView = findViewById(R.id.animationView);
        imgPlay = findViewById(R.id.imgPlay);
        imgPause = findViewById(R.id.imgPause);
        // Defaults to -1 without the extra; any other value must be 0 to 15, or items.get below
        // throws.
        selectedID = getIntent().getIntExtra("selectedID", -1);
        btnApply = findViewById(R.id.btnApply);
        items = new ArrayList<>();
        items.add(new SettingItemData(R.drawable.ic_dog,"Dog",R.raw.anim_dog, false, R.raw.sound_dog));
        items.add(new SettingItemData(R.drawable.ic_cat,"Cat",R.raw.anim_cat, false, R.raw.sound_cat));
        items.add(new SettingItemData(R.drawable.ic_alarm,"Alarm Clock",R.raw.anim_alarm, false, R.raw.sound_alarm));
        items.add(new SettingItemData(R.drawable.ic_door,"Door bell",R.raw.anim_door, false, R.raw.sound_door));
        items.add(new SettingItemData(R.drawable.ic_police,"Police",R.raw.anim_police, false, R.raw.sound_police));
        items.add(new SettingItemData(R.drawable.ic_hello,"Hello",R.raw.anim_hello, false, R.raw.sound_hello));
        items.add(new SettingItemData(R.drawable.ic_guitar,"Guitar",R.raw.anim_guitar, false, R.raw.sound_guitar));
        items.add(new SettingItemData(R.drawable.ic_laughing,"Laughing",R.raw.anim_laughing, false, R.raw.sound_laughing));
        items.add(new SettingItemData(R.drawable.ic_rooster,"Rooster",R.raw.anim_rooster, false, R.raw.sound_rooster));
        items.add(new SettingItemData(R.drawable.ic_piano,"Piano",R.raw.anim_piano, false, R.raw.sound_piano));
        items.add(new SettingItemData(R.drawable.ic_sneeze,"Sneeze",R.raw.anim_sneeze, false, R.raw.sound_sneeze));
        items.add(new SettingItemData(R.drawable.ic_train,"Train",R.raw.anim_train, false, R.raw.sound_train));
        items.add(new SettingItemData(R.drawable.ic_wind,"Wind Chimes",R.raw.anim_wind, false, R.raw.sound_wind));
        items.add(new SettingItemData(R.drawable.ic_whistle,"Whistle",R.raw.anim_whistle, false, R.raw.sound_whistle));
        items.add(new SettingItemData(R.drawable.ic_scary,"Scary sound",R.raw.anim_scary, false, R.raw.sound_scary));
        items.add(new SettingItemData(R.drawable.ic_snoring,"Snoring",R.raw.anim_snoring, false, R.raw.sound_snoring));

        // Marks the preselected entry as running before the adapter is built from the same list.
        if(selectedID!=-1)
        {
            items.get(selectedID).setRunning(true);

        }
        adapter = new SettingItemAdapter(ItemSettingActivity.this,items);
        adapter.setOnClickListener(new SettingItemAdapter.OnClickListener() {
            @Override
            public void onClick(int index, SettingItemData data) {
                // Every flag is cleared first so that only the tapped index ends up running;
                // notifyDataSetChanged then rebinds the whole list.
                for(int i = 0; i < items.size(); i++)
                {
                    items.get(i).setRunning(false);
                }
                selectedID = index;
                items.get(index).setRunning(true);
                adapter.notifyDataSetChanged();
                animationView.setAnimation(data.getJsonRaw());
                // Stops the previous sound's preview; the new sound does not play until imgPlay is
                // tapped.
                imgPause.callOnClick();
                // An interstitial is requested on every selection, and its result goes to
                // showNativeFullScreenAd with an empty continuation.
                AdsManager.getInstance().showInter(loaded ->{
                    showNativeFullScreenAd(loaded, () ->{});
                }, "item_setting");
            }
        });
        if(selectedID!=-1)
            animationView.setAnimation(items.get(selectedID).getJsonRaw());
        recyclerView = findViewById(R.id.list_view);
        recyclerView.setAdapter(adapter);

        // Only values in [0, 1) reach the slider: a stored 0.5 is shown, while 1.0 or -0.2 leaves
        // the slider at its layout value.
        if(DataManager.volume >= 0 && DataManager.volume < 1)
        {
            sliderVolume.setValue(DataManager.volume);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        switchFlash.setChecked(DataManager.useFlash);
        switchSound.setChecked(DataManager.useVolume);
        switchVibration.setChecked(DataManager.useVibration);
        // Any switch tap stops the preview, so the next play reads the new switch states instead
        // of mixing old and new outputs.
        switchFlash.setOnClickListener(view->{
            imgPause.callOnClick();
        });
        switchSound.setOnClickListener(view->{
            imgPause.callOnClick();
        });
        switchVibration.setOnClickListener(view->{
            imgPause.callOnClick();
        });
        sliderVolume.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                // Changes the volume of a preview that is playing; with no player, playSound reads
                // the slider value when it next starts one.
                if(mPlayer!=null)
                    mPlayer.setVolume(value, value);
            }
        });

        // Brings the preselected item into view in the horizontal list.
        recyclerView.scrollToPosition(selectedID);

        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the buttons first, then starts only the outputs whose switches are on;
                // playSound checks the sound switch itself.
                imgPlay.setVisibility(View.GONE);
                imgPause.setVisibility(View.VISIBLE);
                if(switchFlash.isChecked())
                {
                    flashlightProvider.startLoop();
                }
                if(switchVibration.isChecked()) {
                    vibratorProvider.startVibrator();
                }
                playSound();
            }
        });
        imgPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPause.setVisibility(View.GONE);
                imgPlay.setVisibility(View.VISIBLE);
                // Flash and vibration are stopped every time, whether or not play had started
                // them.
                flashlightProvider.stopLoop();
                vibratorProvider.stopVibrator();
                if(mPlayer!=null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings are copied into DataManager only inside the ad flow's completion
                // callback, so leaving before it runs keeps the old values.
                AdsManager.getInstance().showInter(loaded ->{
                    showNativeFullScreenAd(loaded, () ->{
                        DataManager.useFlash = switchFlash.isChecked();
                        DataManager.useVolume = switchSound.isChecked();
                        DataManager.useVibration = switchVibration.isChecked();
                        DataManager.volume = sliderVolume.getValue();
                        imgPause.callOnClick();
                        finish();
                    });

                }, "apply");

            }
        });

        btnBack.setOnClickListener(view ->{
            // Stops the preview at once, before the ad is shown.
            imgPause.callOnClick();
            AdsManager.getInstance().showInter(loaded ->{
                showNativeFullScreenAd(loaded, () ->{
                    selectedID = -1;
                    finish();
                });

            }, "btn_item_setting_back");

        });
    }

    void playSound()
    {
        // Does nothing when the sound switch is off or no item is chosen, while flash and
        // vibration still run.
        if(!switchSound.isChecked() || selectedID == -1) return;
        // Releases any earlier player so only one looping sound plays at a time.
        stopSound();
        mPlayer = MediaPlayer.create(getApplicationContext(), items.get(selectedID).getAudioFile());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sets the device's music stream to a fixed index of 20 before each preview, overriding
        // the current level; the slider then scales this player's own volume between 0 and 1.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        mPlayer.setVolume(sliderVolume.getValue(), sliderVolume.getValue());
        mPlayer.start();
        // Looping keeps the sound repeating until pause, stopSound or onDestroy releases the
        // player.
        mPlayer.setLooping(true);
    }

    void stopSound()
    {
        // Does nothing when no player exists; playSound calls this before creating a new one.
        if(mPlayer!=null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any running preview of flash, vibration and sound with the screen.
        imgPause.callOnClick();
        super.onDestroy();
    }
}
