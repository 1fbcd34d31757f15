/*
 * Abstract page listener where subclasses supply only onPageSelected. The scroll-progress and
 * scroll-state callbacks are handled here by writing a debug log line on every call, so
 * onPageScrolled logs repeatedly for the whole of a drag.
 */
package com.huawei.android.klt.me.widget.minterface;

import androidx.viewpager.widget.ViewPager;

import com.huawei.android.klt.core.log.LogTool;

/**
 * OnPageChangeListener的默认实现，滚动相关回调仅打印日志，onPageSelected由子类实现
 */
public abstract class OnPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogTool.debug("onPageScrolled-->");
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        LogTool.debug("onPageScrollStateChanged-->");

    }
}
