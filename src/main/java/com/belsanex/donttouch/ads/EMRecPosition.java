package com.belsanex.donttouch.ads;

/**
 * Position of the MREC on screen.
 */
public enum EMRecPosition {
    /**
     * Nine anchors: four corners, four edge midpoints, and the screen centre.
     */
    TopLeft, TopCenter, TopRight, Centered, CenterLeft, CenterRight, BottomLeft, BottomCenter, BottomRight
}
