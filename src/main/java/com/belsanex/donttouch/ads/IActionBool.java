/*
 * A callback whose Invoke receives an isShowAds flag.
 */
package com.belsanex.donttouch.ads;

public interface IActionBool {
    public void Invoke(boolean isShowAds);
}
