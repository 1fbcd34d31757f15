package com.huawei.android.klt.home.index.ui.home.widget.responsive;

/**
 * Rate per card size used for the home portal grid count; LARGE is exactly 4.
 */
public enum HomeResponsivePortalUtil$KLTPortalCardGridCountRate {
    SMALL(1.723684f),
    MIDDLE(3.447368f),
    LARGE(4.0f);
    
    public final float rate;

    HomeResponsivePortalUtil$KLTPortalCardGridCountRate(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return this.rate;
    }
}
