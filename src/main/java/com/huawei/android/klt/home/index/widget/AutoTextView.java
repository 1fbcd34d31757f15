/*
 * A text view that adds only a public integer counter, starting at zero, to the AppCompat text
 * view and passes its constructor arguments straight through.
 */
package com.huawei.android.klt.home.index.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AutoTextView extends AppCompatTextView {

    public int count = 0;

    public AutoTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
