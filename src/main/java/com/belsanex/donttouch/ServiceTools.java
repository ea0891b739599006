/*
 * Helper for querying service state; as written, isServiceRunning answers false for every
 * argument.
 */
package com.belsanex.donttouch;

import android.content.Context;

public class ServiceTools {

    private static String LOG_TAG = ServiceTools.class.getName();

    public static boolean isServiceRunning(String serviceClassName, Context c) {
        return false;
    }
}
