/*
 * Displays a status as text on a colored shape background, with both the text and the color looked
 * up from an integer code through MapBeanConverter. The XML attribute supplies the initial code,
 * which defaults to 1, and setStatus replaces it later.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.ui.ids.HostStyleable;
import mivovex.convert.MapBeanConverter;

/**
 * 状态TextView
 */
public class StatusTextView extends ShapeTextView {
    public StatusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, HostStyleable.HostStatusView);
        int status = typedArray.getInt(HostStyleable.HostStatusView_host_sv_status, 1);
        setStatus(status);
    }

    public void setStatus(int status) {
        // Text and fill color come from the same code in one call, so they always change together.
        setText(MapBeanConverter.getStateText(status));
        setFillAndPressedColor(MapBeanConverter.getStateColor(status), false);
    }
}
