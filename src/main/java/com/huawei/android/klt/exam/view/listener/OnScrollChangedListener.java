package com.huawei.android.klt.exam.view.listener;

import android.view.View;

/**
 * Told of each scroll of a scroll view, with the new and the old offsets.
 */
public interface OnScrollChangedListener {
    void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
