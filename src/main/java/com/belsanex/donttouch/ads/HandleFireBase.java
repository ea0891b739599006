/*
 * Sets up Firebase Analytics and Remote Config, copies remote settings into FirebaseRemoteData's
 * static fields, and logs analytics events. init builds a default for each key and sets those
 * defaults. Only after that task finishes does it start fetchAndActivate, whose completion
 * callback reads each key through the FirebaseToInt, FirebaseToBool, FirebaseToString and
 * FirebaseToListInt helpers, which parse the text and fall back to defaults. The activity stored
 * by onActivityStarted is shared by the fetch listener and both logging methods, so it should be
 * set before they run.
 */
package com.belsanex.donttouch.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class HandleFireBase {
    /**
     * Analytics event names for rewarded and interstitial ads, passed by callers as eventName to
     * the logging methods below.
     */
    public static final String  ADS_REWARD_LOAD_FAIL = "ads_reward_load_fail";
    public static final String  ADS_REWARD_OFFER = "ads_reward_offer";
    public static final String  ADS_REWARD_SHOW = "ads_reward_show";
    public static final String  ADS_REWARD_SHOW_FAIL = "ads_reward_show_fail";
    public static final String  ADS_REWARD_COMPLETE = "ads_reward_complete";
    public static final String  ADS_REWARD_TIME_LIMIT = "ads_reward_time_limit";

    public static final String  ADS_REWARD_CLICK = "ads_reward_click";

    public static final String  AD_INTER_LOAD = "ad_inter_load";
    public static final String  AD_INTER_LOAD_FAIL = "ad_inter_load_fail";
    public static final String  AD_INTER_SHOW = "ad_inter_show";
    public static final String  AD_INTER_SHOW_FAIL = "ad_inter_show_fail";
    public static final String  AD_INTER_TIME_LIMIT = "ad_inter_time_limit";
    public static final String  AD_INTER_CLICK = "ad_inter_click";


    /**
     * Remote Config keys; most get a default in init and are copied into the FirebaseRemoteData
     * field with the same upper-case name.
     */
    public static final String LEVEL_SHOW_RATE = "level_show_rate";
    public static final String INTER_AD_PUSH_CLICK_ON_OFF = "inter_ad_push_click_on_off";
    public static final String OPEN_AD_ON_OFF = "open_ad_on_off";
    public static final String BANNER_AD_ON_OFF = "banner_ad_on_off";
    public static final String NATIVE_AD_ON_OFF = "native_ad_on_off";
    public static final String MREC_AD_ON_OFF = "mrec_ad_on_off";
    public static final String INTER_AD_ON_OFF = "inter_ad_on_off";
    public static final String ON_OFF_INTERNET_CHECKING = "on_off_internet_checking";

    public static final String  INTER_AD_CAPPING_TIME = "inter_ad_capping_time";
    public static final String  OPEN_AD_CAPPING_TIME = "open_ad_capping_time";
    public static final String  OPEN_AD_ID = "open_ad_id";
    public static final String  NATIVE_AD_ID = "native_ad_id";
    public static final String  MREC_AD_ID = "mrec_ad_id";
    public static final String SHOW_RATE_OFF_COUNTRY = "show_rate_off_country";
    public static final String TIME_REFRESH_BANNER = "time_refresh_banner";
    public static final String ON_OFF_COLLAP      = "on_off_collap";
    public static final String TIME_AUTO_CLOSE_COLLAP_BANNER = "time_auto_close_collap_banner";

    public static final String UNLOCK_BY_REWARDED = "unlock_by_rewarded";

    public static final String  INTER_AD_CAPPING_TIME_USER_PAID = "inter_ad_capping_time_user_paid";
    public static final String  NATIVE_AD_ON_OFF_USER_PAID = "native_ad_on_off_user_paid";
    public static final String  NATIVE_FULL_SCREEN_COUNTER = "native_full_screen_counter";

    public static final String  X_AOA = "x_aoa";
    public static final String  X_INTER = "x_inter";
    public static final String  X_REWARD = "x_reward";

    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * creating an instance.
     */
    private static HandleFireBase INSTANCE = null;
    Context context = null;
    Activity activity = null;
    /**
     * Set in init, but the logging methods get their own instance from the activity instead of
     * using this one.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Stays null until init, and FirebaseToInt's fallback reads it, so calling that helper before
     * init throws NullPointerException.
     */
    Map<String, Object> firebaseDefaultMap;

    private HandleFireBase() {
    }

    /**
     * The stored activity is used for the fetch listener and for each analytics call, and stays
     * until the next call replaces it.
     */
    public void onActivityStarted( Activity activity) {
        this.activity =  activity;
    }

    public static synchronized HandleFireBase getInstance( )
    {
        if (INSTANCE == null)
            INSTANCE = new HandleFireBase();
        return INSTANCE;
    }

    public void init(Context context){
        this.context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setUserProperty("sign_up_method", "Google");

        // FirebaseToInt falls back to these when the remote text is not an int. Every int key
        // therefore needs a numeric default here.
        firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put(INTER_AD_CAPPING_TIME, 12);//(INT)
        firebaseDefaultMap.put(OPEN_AD_CAPPING_TIME, 35);//(INT)
        firebaseDefaultMap.put(OPEN_AD_ID, AdsManager.getInstance().aoaID);//(String)
        firebaseDefaultMap.put(NATIVE_AD_ID, AdsManager.getInstance().nativeID);//(String)
        firebaseDefaultMap.put(MREC_AD_ID,AdsManager.getInstance().mrecID);//(String)
        firebaseDefaultMap.put(OPEN_AD_ON_OFF, false);//(BOOL)
        firebaseDefaultMap.put(BANNER_AD_ON_OFF, true);//(BOOL)
        firebaseDefaultMap.put(NATIVE_AD_ON_OFF, false);//(BOOL)
        firebaseDefaultMap.put(MREC_AD_ON_OFF, true);//(BOOL)
        firebaseDefaultMap.put(INTER_AD_ON_OFF, true);//(BOOL)
        firebaseDefaultMap.put(LEVEL_SHOW_RATE, 1);//(INT)
        firebaseDefaultMap.put(SHOW_RATE_OFF_COUNTRY, false);//(BOOL)
        firebaseDefaultMap.put(ON_OFF_INTERNET_CHECKING, true);//(BOOL)

        firebaseDefaultMap.put(TIME_REFRESH_BANNER, 30);//(INT)
        firebaseDefaultMap.put(ON_OFF_COLLAP, true);//(BOOL)
        firebaseDefaultMap.put(UNLOCK_BY_REWARDED, false);//(BOOL)
        firebaseDefaultMap.put(TIME_AUTO_CLOSE_COLLAP_BANNER, 10);//(INT)

        firebaseDefaultMap.put(NATIVE_AD_ON_OFF_USER_PAID, FirebaseRemoteData.NATIVE_AD_ON_OFF_USER_PAID);//(Boolean)
        firebaseDefaultMap.put(INTER_AD_CAPPING_TIME_USER_PAID, FirebaseRemoteData.INTER_AD_CAPPING_TIME_USER_PAID);//(INT)
        firebaseDefaultMap.put(NATIVE_FULL_SCREEN_COUNTER, 3);//(Integer)

        firebaseDefaultMap.put(X_AOA, new ArrayList<Integer>(
                Arrays.asList(30, 90)));
        firebaseDefaultMap.put(X_INTER, new ArrayList<Integer>(
                Arrays.asList(30, 90)));
        firebaseDefaultMap.put(X_REWARD, new ArrayList<Integer>(
                Arrays.asList(30, 90)));

        // Remote Config's getInstance below uses the default FirebaseApp, so the app is
        // initialized first.
        FirebaseApp.initializeApp(context);
        final FirebaseRemoteConfig FRC = FirebaseRemoteConfig.getInstance();

        // A fetch within an hour of the last successful one is served from cached values instead
        // of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        FRC.setConfigSettingsAsync(configSettings);
        final Task<Void> default_parameters = FRC.setDefaultsAsync(firebaseDefaultMap);
        // continueWith runs whether setting the defaults succeeded or failed, so the fetch always
        // starts; the check inside decides whether values are copied.
        default_parameters.continueWith(new Continuation<Void, Object>() {
            @Override
            public Object then(@NonNull Task<Void> task) {

                // The activity field is read here, when the continuation runs rather than when
                // init is called, and the listener is registered against that activity.
                FRC.fetchAndActivate().addOnCompleteListener(activity,new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // The check is on the defaults task, not the fetch result, so values are
                        // copied even when the fetch fails; getString then gives the last
                        // activated values or the defaults.
                        if (default_parameters.isSuccessful()) {
                            FirebaseRemoteData.INTER_AD_CAPPING_TIME = FirebaseToInt(INTER_AD_CAPPING_TIME);
                            FirebaseRemoteData.OPEN_AD_CAPPING_TIME = FirebaseToInt(OPEN_AD_CAPPING_TIME);
                            FirebaseRemoteData.OPEN_AD_ID = FirebaseToString(OPEN_AD_ID);
                            FirebaseRemoteData.NATIVE_AD_ID = FirebaseToString(NATIVE_AD_ID);
                            FirebaseRemoteData.MREC_AD_ID = FirebaseToString(MREC_AD_ID);
                            FirebaseRemoteData.OPEN_AD_ON_OFF = FirebaseToBool(OPEN_AD_ON_OFF);
                            FirebaseRemoteData.BANNER_AD_ON_OFF = FirebaseToBool(BANNER_AD_ON_OFF);
                            FirebaseRemoteData.NATIVE_AD_ON_OFF = FirebaseToBool(NATIVE_AD_ON_OFF);
                            FirebaseRemoteData.MREC_AD_ON_OFF = FirebaseToBool(MREC_AD_ON_OFF);
                            FirebaseRemoteData.INTER_AD_ON_OFF = FirebaseToBool(INTER_AD_ON_OFF);
                            FirebaseRemoteData.LEVEL_SHOW_RATE = FirebaseToInt(LEVEL_SHOW_RATE);
                            FirebaseRemoteData.SHOW_RATE_OFF_COUNTRY = FirebaseToBool(SHOW_RATE_OFF_COUNTRY);
                            FirebaseRemoteData.ON_OFF_INTERNET_CHECKING = FirebaseToBool(ON_OFF_INTERNET_CHECKING);

                            FirebaseRemoteData.TIME_REFRESH_BANNER = FirebaseToInt(TIME_REFRESH_BANNER);
                            FirebaseRemoteData.ON_OFF_COLLAP = FirebaseToBool(ON_OFF_COLLAP);
                            FirebaseRemoteData.TIME_AUTO_CLOSE_COLLAP_BANNER = FirebaseToInt(TIME_AUTO_CLOSE_COLLAP_BANNER);

                            FirebaseRemoteData.NATIVE_AD_ON_OFF_USER_PAID = FirebaseToBool(NATIVE_AD_ON_OFF_USER_PAID);
                            FirebaseRemoteData.INTER_AD_CAPPING_TIME_USER_PAID = FirebaseToInt(INTER_AD_CAPPING_TIME_USER_PAID);
                            FirebaseRemoteData.NATIVE_FULL_SCREEN_COUNTER = FirebaseToInt(NATIVE_FULL_SCREEN_COUNTER);

                            FirebaseRemoteData.X_AOA = FirebaseToListInt(X_AOA);
                            FirebaseRemoteData.X_INTER = FirebaseToListInt(X_INTER);
                            FirebaseRemoteData.X_REWARD = FirebaseToListInt(X_REWARD);

                            Log.d("HandleFireBase", "native_ad_on_off_user_paid: " + FirebaseRemoteData.NATIVE_AD_ON_OFF_USER_PAID);
                            Log.d("HandleFireBase", "inter_ad_capping_time_user_paid: " + FirebaseRemoteData.INTER_AD_CAPPING_TIME_USER_PAID);

                            Log.d("HandleFireBase", INTER_AD_CAPPING_TIME +": "+ FirebaseRemoteData.INTER_AD_CAPPING_TIME);
                            Log.d("HandleFireBase", OPEN_AD_CAPPING_TIME +": "+ FirebaseRemoteData.OPEN_AD_CAPPING_TIME);
                            Log.d("HandleFireBase", OPEN_AD_ID +": "+ FirebaseRemoteData.OPEN_AD_ID);
                            Log.d("HandleFireBase", NATIVE_AD_ID +": "+ FirebaseRemoteData.NATIVE_AD_ID);
                            Log.d("HandleFireBase", MREC_AD_ID +": "+ FirebaseRemoteData.MREC_AD_ID);
                            Log.d("HandleFireBase", OPEN_AD_ON_OFF +": "+ FirebaseRemoteData.OPEN_AD_ON_OFF);
                            Log.d("HandleFireBase", BANNER_AD_ON_OFF +": "+ FirebaseRemoteData.BANNER_AD_ON_OFF);
                            Log.d("HandleFireBase", NATIVE_AD_ON_OFF +": "+ FirebaseRemoteData.NATIVE_AD_ON_OFF);
                            Log.d("HandleFireBase", MREC_AD_ON_OFF +": "+ FirebaseRemoteData.MREC_AD_ON_OFF);
                            Log.d("HandleFireBase", INTER_AD_ON_OFF +": "+ FirebaseRemoteData.INTER_AD_ON_OFF);
                            Log.d("HandleFireBase", LEVEL_SHOW_RATE +": "+ FirebaseRemoteData.LEVEL_SHOW_RATE);
                            Log.d("HandleFireBase", SHOW_RATE_OFF_COUNTRY +": "+ FirebaseRemoteData.SHOW_RATE_OFF_COUNTRY);
                            Log.d("HandleFireBase", ON_OFF_INTERNET_CHECKING +": "+ FirebaseRemoteData.ON_OFF_INTERNET_CHECKING);
                            Log.d("HandleFireBase", TIME_REFRESH_BANNER +": "+ FirebaseRemoteData.TIME_REFRESH_BANNER);
                            Log.d("HandleFireBase", ON_OFF_COLLAP +": "+ FirebaseRemoteData.ON_OFF_COLLAP);

                            Log.d("HandleFireBase", X_AOA +": "+ FirebaseRemoteData.X_AOA);
                            Log.d("HandleFireBase", X_INTER +": "+ FirebaseRemoteData.X_INTER);
                        }
                    }
                });
                // Nothing reads this continuation's result; the Task from continueWith is not
                // kept.
                return null;
            }
        });
    }
    /**
     * Expects a JSON array of integers, e.g. "[45, 120]" gives [45, 120]; text that is not a JSON
     * array, such as "45,120", or any element that is not an int falls back to [30, 90].
     */
    ArrayList<Integer> FirebaseToListInt(String key){
        String strInt = FirebaseRemoteConfig.getInstance().getString(key).trim();
        ArrayList<Integer> list=new ArrayList<Integer>();
        try {
            JSONArray array = new JSONArray(strInt);
            for(int i = 0; i<array.length(); i++){
                // A failure partway through discards the elements already added, because the catch
                // leads to a fresh fallback list.
                list.add(array.getInt(i));
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fallback is the same fixed pair for all three list keys and is not taken from
        // firebaseDefaultMap.
        return new ArrayList<Integer>(
                Arrays.asList(30, 90));
    }
    /**
     * Text such as "12.0", "" or an out-of-range number returns the key's default from init.
     */
    int FirebaseToInt(String key){
        String strInt = FirebaseRemoteConfig.getInstance().getString(key).trim();
        try {
            // Surrounding spaces are already trimmed, so " 45 " parses to 45.
            return Integer.parseInt(strInt);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The cast unboxes the stored Integer, e.g. unparsable text for level_show_rate returns 1;
        // a key whose default is not an Integer throws ClassCastException here, and one with no
        // default throws NullPointerException.
        return (int) firebaseDefaultMap.get(key);
    }
    String FirebaseToString(String key){
        // Returns the trimmed text as is, with no fallback and no check that it looks like an ID.
        return FirebaseRemoteConfig.getInstance().getString(key).trim();
    }

    boolean FirebaseToBool(String key){
        String strBool = FirebaseRemoteConfig.getInstance().getString(key).trim();
        // parseBoolean is true only for "true" in any letter case, so text such as "1" or "yes"
        // gives false.
        return Boolean.parseBoolean(strBool);
    }

    /**
     * Every value is stored as a string under its key; a repeated key keeps the last value, and no
     * params sends an empty Bundle.
     */
    public void LogEventWithParameter(String eventName, FirebaseParam... listParam){
        Bundle b = new Bundle();
        for (int i=0; i<listParam.length;i++){
            b.putString(listParam[i].key,listParam[i].value);
        }
        // Uses the stored activity as the context, so onActivityStarted must have been called
        // before logging.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.logEvent(eventName,b);
    }

    public void LogEventWithBundle(String eventName, Bundle b){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.logEvent(eventName,b);
    }
}
