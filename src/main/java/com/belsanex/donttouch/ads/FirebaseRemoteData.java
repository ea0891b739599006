/*
 * Holds ad, rating and internet-check settings as mutable static fields that start from built-in
 * defaults. HandleFireBase overwrites them once remote config has been fetched, so readers see
 * these defaults until then.
 */
package com.belsanex.donttouch.ads;

import java.util.ArrayList;
import java.util.Arrays;

public class FirebaseRemoteData {
    public static int INTER_AD_CAPPING_TIME  = 12;
    public static int OPEN_AD_CAPPING_TIME   = 35;
    public static int TIME_AUTO_CLOSE_COLLAP_BANNER   = 10;
    /**
     * These three IDs are read from AdsManager once, when this class is first initialized, so
     * later changes to AdsManager's fields are not seen here until HandleFireBase replaces them.
     */
    public static String OPEN_AD_ID = AdsManager.getInstance().aoaID;
    public static String NATIVE_AD_ID = AdsManager.getInstance().nativeID;
    public static String MREC_AD_ID = AdsManager.getInstance().mrecID;
    public static boolean OPEN_AD_ON_OFF  = false;
    public static boolean BANNER_AD_ON_OFF  = true;
    public static boolean NATIVE_AD_ON_OFF  = false;
    public static boolean MREC_AD_ON_OFF  = true;
    public static boolean INTER_AD_ON_OFF  = true;
    public static int     LEVEL_SHOW_RATE = 1;
    public static boolean SHOW_RATE_OFF_COUNTRY  = false;
    public static boolean ON_OFF_INTERNET_CHECKING = true;

    public static int TIME_REFRESH_BANNER = 30;
    public static boolean ON_OFF_COLLAP      = true;
    public static boolean UNLOCK_BY_REWARDED = false;

    public static int INTER_AD_CAPPING_TIME_USER_PAID  = 12;
    public static boolean NATIVE_AD_ON_OFF_USER_PAID = true;
    public static int NATIVE_FULL_SCREEN_COUNTER = 3;

    /**
     * Each list starts as 30 and 90; HandleFireBase assigns a whole new list rather than editing
     * this one.
     */
    public static ArrayList<Integer> X_AOA = new ArrayList<Integer>(
            Arrays.asList(30, 90));
    public static ArrayList<Integer> X_INTER = new ArrayList<Integer>(
            Arrays.asList(30, 90));
    public static ArrayList<Integer> X_REWARD = new ArrayList<Integer>(
            Arrays.asList(30, 90));

}
