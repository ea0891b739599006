package com.belsanex.donttouch.ads;

/**
 * One paid event of an ad: where it came from and what it earned, in micros of currencyCode.
 */
public class RevalueInfor {
    public EMediationNetworkType mediationType;
    public String networkName;
    public String adUnitId;
    public String adFormat;
    public long valueMicros;
    public String currencyCode;

    public RevalueInfor(EMediationNetworkType mediationType, String networkName, String adUnitId,
                        String adFormat, long valueMicros, String currencyCode)
    {
        this.mediationType = mediationType;
        this.networkName = networkName;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
