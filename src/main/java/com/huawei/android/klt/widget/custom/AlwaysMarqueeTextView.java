/*
 * A TextView that always reports itself focused, so a marquee ellipsize setting can scroll the
 * text even while another view holds the real focus.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class AlwaysMarqueeTextView extends TextView {

    public AlwaysMarqueeTextView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        //跑马灯跑起来的条件一条是要获取焦点isFocused()=true，另一个是textView的宽度是不是足够显示文字，宽度不足才会跑
        return true;
    }
}
