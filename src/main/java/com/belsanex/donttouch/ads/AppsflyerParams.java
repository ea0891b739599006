package com.belsanex.donttouch.ads;

/**
 * One key/value pair sent with an AppsFlyer event.
 */
public class AppsflyerParams {
    private String key;
    private String value;

    public AppsflyerParams(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }
}
