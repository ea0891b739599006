/*
 * Small typed wrapper over one private SharedPreferences file named by PrefsKeyName. Every getter
 * and setter reopens that same file from the stored Context, so all instances share one store.
 * Getters return 0, 0f, an empty string or false when a key is absent, and containsKey tells such
 * a default apart from a stored value. Setters use apply, so a following read sees the new value
 * at once while the disk write finishes in the background.
 */
package com.belsanex.donttouch;

import android.content.Context;
import android.content.SharedPreferences;

public class PlayerPrefs {
    Context context;
    /**
     * All methods use this file name; changing it makes previously saved values unreachable.
     */
    String PrefsKeyName="preference_file_key";
    public PlayerPrefs(Context context) {
        this.context=context;

    }
    public int getInt(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        // A missing key and a stored 0 both return 0; use containsKey to tell them apart.
        return sharedPref.getInt(key, 0);
    }
    public void setInt(String key, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        // apply updates the in-memory copy immediately and writes to disk asynchronously, and it
        // reports no failure.
        editor.apply();
    }
    public float getFloat(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        return sharedPref.getFloat(key, 0);
    }
    public void setFloat(String key, float value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public String getString(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null.
        return sharedPref.getString(key, "");
    }
    public void setString(String key, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public boolean getBool(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        // Missing keys read as false, so a setting stored under this method defaults to off.
        return sharedPref.getBoolean(key, false);
    }
    public void setBool(String key, boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    public boolean containsKey(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                PrefsKeyName, Context.MODE_PRIVATE);
        return sharedPref.contains(key);
    }

}
