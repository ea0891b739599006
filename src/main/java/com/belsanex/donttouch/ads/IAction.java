/*
 * A callback with no arguments, run through Invoke.
 */
package com.belsanex.donttouch.ads;

public interface IAction {
    public void Invoke();
}
