package com.belsanex.donttouch;

/**
 * Data for one row of the main list; the same shape as a settings row.
 */
public class MainItemData extends SettingItemData {

    public MainItemData(int icon, String title, int jsonRaw, boolean running, int audioFile) {
        super(icon, title, jsonRaw, running, audioFile);
    }
}
