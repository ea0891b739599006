// Stand-in for the AppsFlyer ad revenue module (not served on Maven Central): the mediation
// networks that the app reports.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    googleadmob,
    applovinmax
}
