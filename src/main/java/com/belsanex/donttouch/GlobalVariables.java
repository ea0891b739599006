/*
 * Keeps one process-wide counter that AddFullScreenCounter raises by one and nothing here resets.
 */
package com.belsanex.donttouch;

public class GlobalVariables {

    public static int FullScreenCounter = 0;

    public static void AddFullScreenCounter()
    {
        FullScreenCounter++;
    }

}
