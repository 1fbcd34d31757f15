/*
 * GridView that shows every row instead of scrolling. It measures its height with AT_MOST and the
 * largest size a MeasureSpec can hold (Integer.MAX_VALUE shifted right by 2, because the top two
 * bits store the mode), so it reports its full content height to a wrapping parent such as
 * EntranceViewPage.
 */
package com.huawei.android.klt.me.widget.entrance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大可用高度测量，使所有行完全展开
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
