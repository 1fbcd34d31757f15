/*
 * Replaces ViewAnimator's showNext and showPrevious under Robolectric with versions that hand the
 * call to the stock shadow only when the real view holds at least one child, and otherwise return
 * without changing anything.
 */
package com.huawei.android.klt.widget.text;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * Under Robolectric (the app's host here) the stock ViewAnimator shadow divides by the child count
 * when it shows the next or previous child; the platform's ViewAnimator does nothing while it has
 * no children, as the text banner (KltTextBannerView) has before its texts arrive.
 */
@Implements(ViewAnimator.class)
public class ShadowEmptyViewAnimator extends ShadowViewAnimator {
    /**
     * Robolectric injects the real view being shadowed here, and both child count checks below
     * read it.
     */
    @RealObject
    protected ViewAnimator realAnimator;

    @Implementation
    @Override
    protected void showNext() {
        // With zero children the call returns at once, so the stock shadow's step is never
        // reached.
        if (realAnimator.getChildCount() > 0) {
            super.showNext();
        }
    }

    @Implementation
    @Override
    protected void showPrevious() {
        if (realAnimator.getChildCount() > 0) {
            super.showPrevious();
        }
    }
}
