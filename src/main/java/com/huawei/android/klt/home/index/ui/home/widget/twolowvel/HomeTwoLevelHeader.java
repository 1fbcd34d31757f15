/*
 * Two-level refresh header that installs a new HomeTwoLevelClassicsHeader as its inner header each
 * time it is attached to a window.
 */
package com.huawei.android.klt.home.index.ui.home.widget.twolowvel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.header.TwoLevelHeader;

public class HomeTwoLevelHeader extends TwoLevelHeader {
    public HomeTwoLevelClassicsHeader classicsHeader;

    public HomeTwoLevelHeader(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTwoLevelClassicsHeader getHomeTwoLevelClassicsHeader() {
        // Before the first attach, this returns a new header that is neither stored nor installed.
        return classicsHeader != null ? classicsHeader : new HomeTwoLevelClassicsHeader(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        classicsHeader = new HomeTwoLevelClassicsHeader(getContext());
        setRefreshHeader(classicsHeader);
    }
}
