package com.belsanex.donttouch.ads;

/**
 * One event parameter; the value is kept as text, as LogEventWithParameter sends it.
 */
public class FirebaseParam {
    public String key;
    public String value;

    public FirebaseParam(String key, int value)
    {
        this.key = key;
        this.value = String.valueOf(value);
    }
}
