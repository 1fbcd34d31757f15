/*
 * Vertical-stacking layout that can prepend a solid view sized to the system status bar. Styled
 * attributes are read first, then the filler view is built from them, so the constructor's order
 * is required: initStatusBarView reads fillStatusBar and statusBarColor. The filler is added only
 * when the attribute asks for it and StatusBarUtils reports support. Its height comes from
 * StatusBarUtils at construction and is not recomputed afterwards.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.host.core.base.widget.StyleableIds;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;

public class KltStatusBar extends LinearLayout {
    /**
     * Stays false below KitKat because the attribute is not read there, so no filler is added on
     * those releases.
     */
    public boolean fillStatusBar;
    public final int matchParentWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    public int statusBarColor;
    /**
     * Null unless the filler was created.
     */
    public View statusBarView;
    public final int wrapHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public KltStatusBar(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        readStyleAttributes(context, attributeSet);
        initStatusBarView(context);
    }

    public final void initStatusBarView(Context context) {
        // Replaces any layout params from inflation with full width and content height; a parent
        // may replace these again when it adds the view.
        setLayoutParams(new ViewGroup.LayoutParams(matchParentWidth, wrapHeight));
        boolean isSupported = StatusBarUtils.isSupported();
        if (this.fillStatusBar && isSupported) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
            View view = new View(context);
            this.statusBarView = view;
            // Gives the filler a shared id from StatusBarUtils so it can be looked up by that id.
            view.setId(StatusBarUtils.getStatusBarViewId());
            this.statusBarView.setBackgroundColor(this.statusBarColor);
            // Width matches the parent and height equals the status bar height measured above.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(matchParentWidth, statusBarHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            addView(this.statusBarView, layoutParams);
        }
    }

    public final void readStyleAttributes(Context context, AttributeSet attributeSet) {
        // Uses the title bar's attribute set, so the same XML attributes configure both widgets.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.CommonTitleBar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.fillStatusBar = typedArray.getBoolean(StyleableIds.CommonTitleBar_fillStatusBar, true);
        }
        // Falls back to white when no color attribute is given.
        this.statusBarColor = typedArray.getColor(StyleableIds.CommonTitleBar_statusBarColor, Color.parseColor("#ffffff"));
    }
}
