/*
 * Startup screen that loads saved settings into DataManager, then runs consent, ad setup and an
 * app-open ad before opening LanguageActivity as a new task. Each step is scheduled through
 * Invoke. After 1000 the network is checked and gdpr() gathers consent; initAds follows 250 later
 * whatever the consent outcome, and makeDone runs 4000 after that. With no network, a dialog that
 * cannot be cancelled holds the flow until its button finds a connection, and its dismissal
 * continues to gdpr(). The overlay-permission helpers and the result launcher choose
 * PermissionActivity or MainActivity from Settings.canDrawOverlays.
 */
package com.belsanex.donttouch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.belsanex.donttouch.ads.AdsManager;
import com.belsanex.donttouch.ads.IAction;

public class LoadingActivity extends BaseAdActivity {

    protected GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Set in makeDone's ad callback; waitForEnd polls it.
     */
    boolean done = false;

    void gdpr()
    {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        Log.d("GDPR_", "1");
        // Both the error branch and the success branch schedule initAds, so ad setup goes ahead
        // whether or not consent was obtained.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in the current session.
                Invoke(()->initAds(), 250);
                Log.d("GDPR_", "2");
                return;
            }
            Log.d("GDPR_", "3");
           Invoke(()->initAds(), 250);
        });
        Log.d("GDPR_", "5");
    }

    void initAds()
    {
        Log.d("GDPR_", "512");
        AdsManager.getInstance().init(this);

        Invoke(()->makeDone(), 4000);
    }

    void makeDone()
    {
        Log.d("GDPR_", "makeDone");
       AdsManager.getInstance().showAOA(()->{
           done = true;
           Intent intent = new Intent(this, LanguageActivity.class);
           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
           startActivity(intent);
       },false);
    }

    /**
     * Reschedules itself every 1000 until done is true, then opens LanguageActivity; it has no
     * retry limit.
     */
    void waitForEnd()
    {
        Invoke(()->{
            if(done)
            {
                Intent intent = new Intent(this, LanguageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            else
            {
                waitForEnd();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        // Registered in onCreate because an activity must register result launchers before it is
        // started. The result code is ignored, and only the overlay permission at return time
        // picks the next screen.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (!Settings.canDrawOverlays(LoadingActivity.this)) {
                            Intent intent = new Intent(LoadingActivity.this, PermissionActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                    }
                });

        LoadData();
        Invoke(()->{
            if(isNetworkAvailable(getApplicationContext()))
                gdpr();
            else{
                showInternetDialog(this, ()->gdpr());
            }
        }, 1000);
    }

    public  void showInternetDialog(Activity activity, IAction callback) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside cannot close it; only a button tap that finds a network
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.internet_dialog);

        LinearLayout btnSubmit = dialog.findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNetworkAvailable(getApplicationContext())) {
                    dialog.dismiss();
                }
            }
        });

        // The continuation runs from the dismiss listener, so gdpr() starts only once the button
        // has seen a connection.
        dialog.setOnDismissListener(dialogInterface -> {
            callback.Invoke();
        });

        dialog.show();
    }


    /**
     * Opens the overlay settings page when the permission is missing; when the user returns, the
     * launcher callback picks the next screen.
     */
    void RequestPermission()
    {
        if(!Settings.canDrawOverlays(this)){
            OpenSetting();
        }
        else{
            OnHavePermission();
        }
    }

    void OnHavePermission()
    {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    void OpenSetting()
    {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        someActivityResultLauncher.launch(intent);
    }

    void LoadData()
    {
        PlayerPrefs playerPrefs = new PlayerPrefs(this);
        // The defaults below are written only when the stored firstRun is false; firstRun is set
        // true right away, so later launches keep the user's values.
        boolean isFirstTimeLunch = !playerPrefs.getBool("firstRun");
        playerPrefs.setBool("firstRun", true);
        if(isFirstTimeLunch)
        {
            playerPrefs.setBool("useFlash", true);
            playerPrefs.setBool("useVibration", true);
            playerPrefs.setBool("useVolume", true);
            playerPrefs.setFloat("volume", 0.5f);
            playerPrefs.setFloat("sensitive",0.5f);
        }

        // Each value is read through a new PlayerPrefs instance; flash, vibration and language
        // have no first-run defaults above, so they take whatever getInt returns for keys never
        // written.
        DataManager.SetSensitive(new PlayerPrefs(this).getFloat("sensitive"));
        DataManager.flashType = DataManager.EFlashType.FromInt( new PlayerPrefs(this).getInt("flash"));
        DataManager.vibrationType = DataManager.EVibrationType.FromInt( new PlayerPrefs(this).getInt("vibration"));
        DataManager.currentLanguage = new PlayerPrefs(this).getInt("language");
        DataManager.volume = new PlayerPrefs(this).getFloat("volume");
        DataManager.useVibration = new PlayerPrefs(this).getBool("useVibration");
        DataManager.useVolume = new PlayerPrefs(this).getBool("useVolume");
        DataManager.useFlash = new PlayerPrefs(this).getBool("useFlash");
    }

    @Override
    public boolean isNetworkAvailable(Context c) {
        if (c == null) return false;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // On Q and later the active network counts only if it has a cellular, Wi-Fi or
            // Ethernet transport; any other transport falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Older versions use NetworkInfo.isConnected, and an exception there is logged and
                // also ends in false.
                try {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }


}
