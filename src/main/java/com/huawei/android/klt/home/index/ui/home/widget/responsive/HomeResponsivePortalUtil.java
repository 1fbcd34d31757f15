/*
 * Holds one fixed rate for each portal card size, read through getRate.
 */
package com.huawei.android.klt.home.index.ui.home.widget.responsive;

/**
 * The home portal's responsive grid.
 */
public class HomeResponsivePortalUtil {
    /**
     * Rate per card size used for the home portal grid count; LARGE is exactly 4.
     */
    public enum KLTPortalCardGridCountRate {
        SMALL(1.723684f),
        MIDDLE(3.447368f),
        LARGE(4.0f);

        /**
         * Set once per constant at construction and returned unchanged by getRate.
         */
        public final float rate;

        KLTPortalCardGridCountRate(float rate) {
            this.rate = rate;
        }

        public float getRate() {
            return this.rate;
        }
    }
}
