/*
 * Settings screen that mirrors DataManager's static settings into controls and persists every
 * change through PlayerPrefs. onCreate sets the layout, prepares the ad views, finds the controls
 * (FillLayout), attaches listeners (AddRef) and then loads the current values into the controls.
 * Each listener writes both the DataManager field and a preference key, so the running service
 * sees the change at once and it survives restarts. onResume keeps the overlay switch in line with
 * the real permission.
 */
package com.belsanex.donttouch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.slider.Slider;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class SettingsActivity extends BaseAdActivity {

    LinearLayout btnBack, btnQuest, btnLanguage, btnPermission, btnConsent;
    Slider slider, sliderVolume;
    Switch swichVibration, swichFlash, swichVolume;
    TextView txtLanguage;
    Switch aSwitch;
    RadioGroup rgFlash, rgVibration;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Set before findNativeFullView and the banner calls, which follow it.
        failbackLayoutID = R.layout.custom_native_admob_small;
        findNativeFullView();
        initBanner();
        loadBanner(true);
        // FillLayout must come first, because AddRef and the state loading below both use the
        // fields it sets.
        FillLayout();
        AddRef();
        // These defaults apply when the stored type matches none of the cases below, so the first
        // button of each group is checked.
        int iflash = R.id.rgFlash0;
        int ivibration = R.id.rgVibration0;
        if (DataManager.flashType == DataManager.EFlashType.Default){
            iflash = R.id.rgFlash0;
        } else if (DataManager.flashType == DataManager.EFlashType.Disco){
            iflash = R.id.rgFlash1;
        }
        else if (DataManager.flashType == DataManager.EFlashType.SOS){
            iflash = R.id.rgFlash2;
        }

        if (DataManager.vibrationType == DataManager.EVibrationType.Default){
            ivibration = R.id.rgVibration0;
        } else if (DataManager.vibrationType == DataManager.EVibrationType.Strong){
            ivibration = R.id.rgVibration1;
        }
        else if (DataManager.vibrationType == DataManager.EVibrationType.Heart){
            ivibration = R.id.rgVibration2;
        }
        else if (DataManager.vibrationType == DataManager.EVibrationType.Ticktock){
            ivibration = R.id.rgVibration3;
        }
        // Listeners are already attached, so these check calls run them when the selection
        // changes, which writes the same values back to DataManager and the preferences.
        rgVibration.check(ivibration);
        rgFlash.check(iflash);
        // A Material Slider throws if the value lies outside its range or off its step, so the
        // stored sensitivity and volume must fit the layout's slider bounds. Like check, setValue
        // fires the listeners added in AddRef.
        slider.setValue(DataManager.sensitive);
        sliderVolume.setValue(DataManager.volume);
        txtLanguage.setText(getResources().getString(DataManager.currentLanguage().idInt));
        // The switches get their listeners only after these calls, so loading their states writes
        // nothing back.
        swichVibration.setChecked(DataManager.useVibration);
        swichFlash.setChecked(DataManager.useFlash);
        swichVolume.setChecked(DataManager.useVolume);
        // Each toggle updates the in-memory flag read by PocketService and saves it under a fixed
        // key.
        swichVibration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DataManager.useVibration = isChecked;
            new PlayerPrefs(SettingsActivity.this).setBool("useVibration", isChecked);
        });
        swichFlash.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DataManager.useFlash = isChecked;
            new PlayerPrefs(SettingsActivity.this).setBool("useFlash", isChecked);
        });
        swichVolume.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DataManager.useVolume = isChecked;
            new PlayerPrefs(SettingsActivity.this).setBool("useVolume", isChecked);
        });
        GoogleMobileAdsConsentManager mGoogleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The consent button appears only when the consent manager reports that privacy options
        // are required; its click handler is attached in every case.
        if (!mGoogleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            btnConsent.setVisibility(View.GONE);
        }
        btnConsent.setOnClickListener(view -> {
            mGoogleMobileAdsConsentManager.showPrivacyOptionsForm(
                    SettingsActivity.this,
                    new ConsentForm.OnConsentFormDismissedListener() {
                        // Dismissal is ignored, including any form error.
                        @Override
                        public void onConsentFormDismissed(@Nullable FormError error) {
                        }
                    });
        });
    }


    void FillLayout() {
        btnConsent = findViewById(R.id.btnConsent);
        btnBack = findViewById(R.id.btnBack);
        btnQuest = findViewById(R.id.btnQuest);
        slider = findViewById(R.id.slider);
        aSwitch = findViewById(R.id.switchA);
        rgFlash = findViewById(R.id.rgFlash);
        rgVibration = findViewById(R.id.rgVibration);
        btnLanguage = findViewById(R.id.btnLanguage);
        txtLanguage = findViewById(R.id.txtLanguage);
        btnPermission = findViewById(R.id.btnPermission);
        sliderVolume = findViewById(R.id.sliderVolume);
        swichVibration = findViewById(R.id.swichVibration);
        swichFlash = findViewById(R.id.swichFlash);
        swichVolume = findViewById(R.id.swichVolume);
    }

    void AddRef() {
        btnPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's overlay permission page without waiting for a result; onResume
                // refreshes the switch when the user returns.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        btnBack.setOnClickListener(view -> finish());
        btnQuest.setOnClickListener(view -> {
            Intent intent = new Intent(this, InforActivity.class);
            startActivity(intent);
        });
        btnLanguage.setOnClickListener(view -> {
            Intent intent = new Intent(this, LanguageActivity.class);
            // Tells LanguageActivity it was opened from settings rather than as the root screen.
            intent.putExtra("haveRoot", false);
            startActivity(intent);
        });
        slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // Fires for both user drags and programmatic setValue calls, since fromUser is not
                // checked.
                DataManager.SetSensitive(value);
                new PlayerPrefs(SettingsActivity.this).setFloat("sensitive", value);
            }
        });
        sliderVolume.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                DataManager.volume = value;
                new PlayerPrefs(SettingsActivity.this).setFloat("volume", value);
            }
        });
        rgFlash.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rgFlash0) {
                    DataManager.flashType = DataManager.EFlashType.Default;
                } else if (checkedId == R.id.rgFlash1) {
                    DataManager.flashType = DataManager.EFlashType.Disco;
                } else if (checkedId == R.id.rgFlash2) {
                    DataManager.flashType = DataManager.EFlashType.SOS;
                }
                // Saves the enum's numeric value; if checkedId matches no known button, the
                // previous type is saved again.
                new PlayerPrefs(SettingsActivity.this).setInt("flash", DataManager.flashType.value);
            }
        });
        rgVibration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rgVibration0) {
                    DataManager.vibrationType = DataManager.EVibrationType.Default;
                } else if (checkedId == R.id.rgVibration1) {
                    DataManager.vibrationType = DataManager.EVibrationType.Strong;
                }
                else if (checkedId == R.id.rgVibration2) {
                    DataManager.vibrationType = DataManager.EVibrationType.Heart;
                }else if (checkedId == R.id.rgVibration3) {
                    DataManager.vibrationType = DataManager.EVibrationType.Ticktock;
                }
                // Same scheme as the flash group, with four vibration types mapped to their
                // numeric values.
                new PlayerPrefs(SettingsActivity.this).setInt("vibration", DataManager.vibrationType.value);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reflects the actual overlay permission each time the screen becomes visible, for example
        // after returning from the permission page.
        aSwitch.setChecked(Settings.canDrawOverlays(this));
    }
}
