/*
 * Keeps app-wide settings in public static fields: language, sensitivity, volume, vibration and
 * flash switches with their modes, paid-user status and the current item index. Other code reads
 * and writes these fields directly, and nothing here stores or loads them. The two enums turn int
 * codes back into modes through FromInt.
 */
package com.belsanex.donttouch;

public class DataManager {

    public enum EFlashType
    {
        Default(0),
        Disco(1),
        SOS(2);

        /**
         * The int code for each mode; FromInt maps a code back to its mode.
         */
        int value;
        EFlashType(int i)
        {
            value = i;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Any value other than 0 or 1 returns SOS, so an unknown code such as -1 or 7 never fails
         * but becomes SOS.
         */
        public static EFlashType FromInt(int value)
        {
            if(value == Default.value)
            {
                return Default;
            }
            else if(value == Disco.value)
            {
                return Disco;
            }
            else
            {
                return SOS;
            }
        }
    }

    public enum EVibrationType
    {
        Default(0),
        Strong(1),
        Heart(2),
        Ticktock(3);

        int value;
        EVibrationType(int i)
        {
            value = i;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Codes 0 to 2 map directly; every other int, for example 9, falls through to Ticktock.
         */
        public static EVibrationType FromInt(int value)
        {
            if(value == Default.value)
            {
                return Default;
            }
            else if(value == Strong.value)
            {
                return Strong;
            }
            else if(value == Heart.value)
            {
                return Heart;
            }
            else
            {
                return Ticktock;
            }
        }

    }

    /**
     * currentLanguage is an index into this array, so reordering entries changes which language an
     * existing index selects.
     */
    public static LanguageInfor[] arrLang = {
            new LanguageInfor("en", "", R.string.en),
            new LanguageInfor("id", "", R.string.id),
            new LanguageInfor("th", "", R.string.th),
            new LanguageInfor("ilp", "", R.string.ph),
            new LanguageInfor("br", "", R.string.br)
    };

    public static int currentLanguage = 0;
    /**
     * Throws ArrayIndexOutOfBoundsException if the public index was set outside 0 to 4.
     */
    public static LanguageInfor currentLanguage()
    {
        return  arrLang[currentLanguage];
    }
    /**
     * Linear search by id. An unknown id such as "fr" leaves the index unchanged, and a null lang
     * throws from compareTo.
     */
    public static void SetLanguage(String lang)
    {
        for(int i = 0; i < arrLang.length; i++)
        {
            if(arrLang[i].id.compareTo(lang) == 0)
            {
                currentLanguage = i;
                break;
            }
        }
    }

    //region -------------------------------------------------------------Sensitive----------------------------------------------------------------------------------------------------------

    public static float sensitive = 0.5f;
    public static void SetSensitive(float value)
    {
        sensitive = value;
    }
    /**
     * Returns the inverse of the stored value: 0.5 stays 0.5 and 0.8 gives about 0.2. No clamping
     * is done, so 1.5 would give -0.5.
     */
    public static float Sensitive()
    {
        return  1 - sensitive;
    }

    //endregion

    //region ----------------------------------------------------------------Volume--------------------------------------------------------------------------------------------------------
    public static float volume = 0.5f;

    public static boolean useVolume = true;
    //endregion

    //region ----------------------------------------------------------------Vibration-----------------------------------------------------------------------------------------------------

    public static boolean useVibration = true;

    //endregion

    //region --------------------------------------------------------------------Flash-----------------------------------------------------------------------------------------------------
    public static  boolean useFlash = true;

    //endregion

    public static boolean IsPaidUser = false;

    //region -----------------------------------------PhoneData--------------------------------------------
    public static int currentItemID = 0;
    //endregion

    public static EFlashType flashType = EFlashType.Default;
    public static EVibrationType vibrationType = EVibrationType.Default;

}
