/*
 * AppCompatTextView that always reports itself as selected, whatever setSelected was given.
 */
package com.huawei.android.klt.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

/**
 * 始终处于选中状态的 TextView
 */
public class SelectedForeverTextView extends AppCompatTextView {

    public SelectedForeverTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectedForeverTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true regardless of setSelected means every caller of isSelected sees this view as
     * selected, while setSelected still updates the stored flag.
     */
    @Override
    public boolean isSelected() {
        return true;
    }

}
