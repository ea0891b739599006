/*
 * Pairs a posted Runnable with its Handler so that a delayed call can be cancelled later.
 */
package com.belsanex.donttouch;

import android.os.Handler;

public class InvokeInfor {
    public Runnable runnable;
    public Handler handler;

    public InvokeInfor(Runnable runnable, Handler handler)
    {
        this.runnable = runnable;
        this.handler = handler;
    }
    public InvokeInfor()
    {

    }
    /**
     * Removes the pending callback, then nulls both fields. Later calls, and calls on a
     * default-constructed instance, return without effect.
     */
    public void KillInvoke()
    {
        if(handler == null)
        {
            return;
        }

        if(runnable == null)
        {
            return;
        }
        handler.removeCallbacks(runnable);
        handler = null;
        runnable = null;
    }
}
