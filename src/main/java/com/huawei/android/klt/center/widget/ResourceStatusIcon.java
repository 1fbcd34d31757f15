/*
 * Inflates a status layout into this RelativeLayout and exposes an icon-and-tip pair that callers
 * fill or empty. showStatus makes both views visible and sets the icon, the tip and its color.
 * clearStatus removes the icon and text but leaves visibility as it was.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 显示资源状态的图标和提示文字
 */
public class ResourceStatusIcon extends RelativeLayout {

    public ImageView statusImage;
    public TextView tipText;

    public ResourceStatusIcon(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is attached to this view, so the lookups below search its inflated children.
        View view = RelativeLayout.inflate(context, LayoutIds.center_view_resource_status, this);
        statusImage = view.findViewById(ViewIds.iv_status);
        tipText = view.findViewById(ViewIds.tv_tip);
    }

    public void clearStatus(){
        statusImage.setImageResource(0);
        tipText.setText("");
    }

    public void showStatus(int resId, String tip, String tipColor) {
        if (statusImage == null || tipText == null)
            return;
        statusImage.setVisibility(VISIBLE);
        tipText.setVisibility(VISIBLE);
        statusImage.setImageResource(resId);
        tipText.setText(tip);
        // parseColor accepts strings such as "#RRGGBB"; an unparseable string throws
        // IllegalArgumentException after the icon and text are already set.
        tipText.setTextColor(Color.parseColor(tipColor));
    }
}
