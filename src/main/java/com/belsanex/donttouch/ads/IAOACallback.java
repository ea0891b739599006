/*
 * Callbacks an app open ad sends through load, show, hide and paid-revenue events.
 */
package com.belsanex.donttouch.ads;

public interface IAOACallback {
    void OnAOALoadedEvent();
    void OnAOALoadFailedEvent(String errorMessage);
    void OnAOAShowFailedEvent(String errorMessage);
    void OnAOAFullScreenContentOpened();
    void OnAOAHiddenEvent();
    void OnAOAPaidEvent(long valueMicros,String currencyCode);
}
