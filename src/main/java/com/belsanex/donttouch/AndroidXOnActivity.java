/*
 * Holds three boolean flags in static fields, each false at start, behind static getters and
 * setters. Because the fields are static, all callers in the process share the same values, and
 * nothing here resets them.
 */
package com.belsanex.donttouch;

public class AndroidXOnActivity {

    private static boolean XOnInter = false;
    public static boolean isXOnInter()
    {
        return XOnInter;
    }
    public static void setXOnInter(boolean xOnInter)
    {
        AndroidXOnActivity.XOnInter = xOnInter;
    }


    private static  boolean XOnReward = false;
    public static boolean isXOnReward()
    {
        return XOnReward;
    }
    public static void setXOnReward(boolean xOnReward)
    {
        AndroidXOnActivity.XOnReward = xOnReward;
    }

    private static boolean XOnAOA = false;

    public static boolean isXOnAOA() {
        return XOnAOA;
    }

    public static void setXOnAOA(boolean XOnAOA) {
        AndroidXOnActivity.XOnAOA = XOnAOA;
    }
}
