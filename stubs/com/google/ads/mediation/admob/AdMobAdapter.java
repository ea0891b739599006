// Stand-in for the AdMob mediation adapter of the Google Mobile Ads SDK (not served on Maven
// Central): only the class that names whose network extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
