/*
 * The constants are declared in ascending order of point, so values() runs from the smallest width
 * class to the largest.
 */
package com.huawei.android.klt.core.base.responsivelayout;

/**
 * The width classes the layouts respond to, with the window width in dp each starts above:
 * small (phones), medium (from 600dp) and large (from 840dp).
 */
public enum KltBreakpointSet {
    SM(0),
    MD(600),
    LG(840);

    public final int point;

    KltBreakpointSet(int point) {
        this.point = point;
    }

    public int getPoint() {
        return point;
    }
}
