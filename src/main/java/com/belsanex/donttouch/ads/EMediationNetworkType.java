/*
 * Lists the mediation networks, each tied to a fixed integer code from 1 to 3 that getValue
 * returns.
 */
package com.belsanex.donttouch.ads;

public enum EMediationNetworkType {
    GoogleAdMob(1),
    IronSource(2),
    ApplovinMax(3);

    int valueInt;

    EMediationNetworkType(int valueInt) {
        this.valueInt = valueInt;
    }

    public int getValue() {
        return this.valueInt;
    }
}
