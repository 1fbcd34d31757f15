/*
 * SmartRefreshLayout subclass that also holds an open-two-level flag, an offset and a Marker
 * listener through plain setters, and keeps exceptions from child drawing inside the layout.
 */
package com.huawei.android.klt.home.index.ui.home.widget.twolowvel.smart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.android.klt.core.log.LogTool;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.home.base.api.Marker;

public class HomeTwoSmartRefreshLayout extends SmartRefreshLayout {
    /**
     * 是否打开二楼
     */
    public boolean openTwoLevel;
    public int offset;
    public Marker openTwoLevelListener;

    public HomeTwoSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyStateChanged(RefreshState newState) {
        super.notifyStateChanged(newState);
    }

    public boolean isOpenTwoLevel() {
        // Returns the flag set by setOpenTwoLevel, which is false until then.
        return openTwoLevel;
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Any exception while drawing a child is logged under this class name and swallowed, and
        // returning true reports to the caller that an invalidate was issued.
        try {
            return super.drawChild(canvas, child, drawingTime);
        } catch (Exception e) {
            LogTool.errorWithThrowable("HomeTwoSmartRefreshLayout", e);
        }
        return true;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }


    public void setOpenTwoLevel(boolean openTwoLevel) {
        this.openTwoLevel = openTwoLevel;
    }


    public void setOpenTwoLevelListener(Marker openTwoLevelListener) {
        this.openTwoLevelListener = openTwoLevelListener;
    }
}
