/*
 * Static string constants shared across the app: the paid-user key name, SDK keys, and ad unit IDs
 * for each ad format that the ad code reads.
 */
package com.belsanex.donttouch;

public class Consts {
    public final static String IS_PAID_USER = "is_paid_user";
    public static final String max_sdk_key = "YOUR_MAX_SDK_KEY";
    public static final String max_banner_id = "";
    public static final String max_inter_id = "";
    public static final String max_reward_id = "";

    // GOOGLE
    public static final String google_banner_id = "";
    public static final String google_inter_id = "";
    public static final String google_aoa_id = "";
    public static final String google_native_id = "";
    public static final String google_mrec_id = "";



    // APPS FLYER
    public static final String AF_APP_ID = "YOUR_APPSFLYER_DEV_KEY";
}
