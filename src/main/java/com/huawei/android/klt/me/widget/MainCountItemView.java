/*
 * A RelativeLayout compound view pairing a label with a count. Both are read as strings from XML
 * attributes and can be updated through two null-checked setters.
 */
package com.huawei.android.klt.me.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.v1.LayoutRes;
import app.me.Styleables;
import app.resource.v1.ViewIds;

public class MainCountItemView extends RelativeLayout {

    public TextView countView;
    public TextView labelView;

    public MainCountItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme default style is applied.
        this(context, attrs, 0);
    }

    public MainCountItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.me_main_count_item, this);
        labelView = findViewById(ViewIds.label_text);
        countView = findViewById(ViewIds.count_text);
        TypedArray tabArray = context.obtainStyledAttributes(attrs, Styleables.MainCountItemView);
        String tabLabel = tabArray.getString(Styleables.MainCountItemView_mciv_label);
        // The count attribute is read as text, so any string, not only a number, is displayed; a
        // missing attribute gives null and an empty count.
        String tabCount = tabArray.getString(Styleables.MainCountItemView_mciv_count);
        setLabel(tabLabel);
        setCount(tabCount);
        // Recycled after the setters, which only use the strings already read.
        tabArray.recycle();
    }

    public void setCount(@Nullable String count) {
        if (countView != null) {
            countView.setText(count);
        }
    }

    public void setLabel(@Nullable String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }


}
