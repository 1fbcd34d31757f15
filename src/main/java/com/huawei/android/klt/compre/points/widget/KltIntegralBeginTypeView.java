/*
 * Frame layout that inflates its own binding at construction and exposes setters for the binding's
 * text view and icon image.
 */
package com.huawei.android.klt.compre.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.compre.databinding.HostIntegralBeginTypeLayoutBinding;

import app.common.SystemUtil;

import org.jetbrains.annotations.NotNull;

public class KltIntegralBeginTypeView extends FrameLayout {
    public HostIntegralBeginTypeLayoutBinding binding;

    public KltIntegralBeginTypeView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    /**
     * Uses an inflater from the application context rather than the view's own context and
     * attaches the layout directly to this frame; binding must be set before any setter runs,
     * which the constructor ensures.
     */
    public final void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(SystemUtil.getAppContext());
        binding = HostIntegralBeginTypeLayoutBinding.inflate(inflater, this, true);
    }

    public void setTextTypeView(String text) {
        binding.textView.setText(text);
    }

    /**
     * Takes a drawable resource id and applies it as the text view's background.
     */
    public void setTextTypeBg(int bgId) {
        binding.textView.setBackgroundResource(bgId);
    }

    public void setImageTypeView(int res) {
        binding.iconImage.setImageResource(res);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
