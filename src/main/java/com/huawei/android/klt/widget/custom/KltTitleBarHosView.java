/*
 * Title bar built on ConstraintLayout. It inflates its layout into itself, binds it, and pads the
 * top by the status bar height. Title text and title color come from XML attributes, with a
 * default color when none is set. Setters wire the back and right-text buttons to caller listeners
 * and change the right button's visibility, text and color and the title text.
 */
package com.huawei.android.klt.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.databinding.HostTitleBarHosViewLayoutBinding;

import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;

import unnamed.LayoutIds;
import unnamed.StyleableIds;
import unnamed.ViewStyles;

/**
 * 自定义标题栏
 */
public class KltTitleBarHosView extends ConstraintLayout {
    public HostTitleBarHosViewLayoutBinding binding;

    public KltTitleBarHosView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KltTitleBarHosView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @SuppressLint({ "Recycle", "CustomViewStyleable" })
    public final void initView(Context context, AttributeSet attrs) {
        // Inflates the layout with this view as the parent, then binds the result so the child
        // views are reached through the binding.
        View ins = ViewGroup.inflate(context, LayoutIds.host_title_bar_hos_view_layout, this);
        binding = HostTitleBarHosViewLayoutBinding.bind(ins);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        binding.getRoot().setPadding(0, statusBarHeight, 0, 0);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.CommonHosTitleBar);
            // A missing TitleText attribute gives null, which setTitleContent ignores, leaving the
            // layout's own text.
            setTitleContent(ta.getString(StyleableIds.CommonHosTitleBar_TitleText));
            int color = ta.getColor(StyleableIds.CommonHosTitleBar_TitleTextColor, Color.parseColor("#E6000000"));
            binding.barTitle.setTextColor(color);
        }

        ViewStyles.prepare(binding.clbar);
        ViewStyles.adjust(binding.clbar);
    }

    /**
     * 设置点击事件返回
     */
    public void setBackClick(OnClickListener onClickListener) {
        // The listener is wrapped, so passing null leaves a handler that does nothing when
        // clicked.
        binding.barBtnBack.setOnClickListener(view -> dispatchBackClick(onClickListener, view));
    }

    public static void dispatchBackClick(OnClickListener onClickListener, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * 设置点击事件--右侧按钮
     */
    public void setRightTextBtnClick(OnClickListener onClickListener) {
        binding.barBtnRightText.setOnClickListener(view -> dispatchRightTextClick(onClickListener, view));
    }

    public static void dispatchRightTextClick(OnClickListener onClickListener, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * 设置右侧按钮的显示隐藏状态
     */
    public void setRightTextBtnStatus(boolean isVisible) {
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        binding.barBtnRightText.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置右侧按钮文案
     */
    public void setRightTextBtnText(String text) {
        binding.barBtnRightText.setText(text);
    }

    /**
     * 设置右侧按钮文案颜色值
     */
    public void setRightTextBtnTextColor(int color) {
        binding.barBtnRightText.setTextColor(color);
    }

    /**
     * 设置 title 内容
     */
    public void setTitleContent(CharSequence content) {
        // A null title is ignored and keeps the current text, while an empty string clears it.
        if (content == null) {
            return;
        }
        binding.barTitle.setText(content);
    }
}
