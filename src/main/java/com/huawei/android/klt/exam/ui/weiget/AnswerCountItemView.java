/*
 * Shows a label and a count side by side as one reusable view: the constructor inflates a fixed
 * layout into itself, finds its two text views, reads the optional label and count from XML
 * attributes, and applies them through the same setters that callers use later.
 */
package com.huawei.android.klt.exam.ui.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.exam.LayoutIds;
import com.huawei.android.klt.exam.Styleables;
import com.huawei.android.klt.exam.ViewIds;

public class AnswerCountItemView extends RelativeLayout {

    public TextView countView;
    public TextView labelView;

    public AnswerCountItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerCountItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.exam_answer_status_item, this);
        labelView = findViewById(ViewIds.label_text);
        countView = findViewById(ViewIds.count_text);
        // Attributes missing from the XML come back as null, which setText shows as empty text;
        // the typed array is recycled only after both values are applied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.AnswerCountItemView);
        String label = typedArray.getString(Styleables.AnswerCountItemView_aciv_label);
        String count = typedArray.getString(Styleables.AnswerCountItemView_aciv_count);
        setLabel(label);
        setCount(count);
        typedArray.recycle();
    }

    public void setCount(@Nullable String count) {
        if (countView != null) {
            countView.setText(count);
        }
    }

    /**
     * Expects a color string that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB"; an
     * unknown string makes it throw IllegalArgumentException.
     */
    public void setCoutColor(String color){
        if (countView !=null){
            countView.setTextColor(Color.parseColor(color));
        }
    }

    public void setLabel(@Nullable String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }
}
