/*
 * An abstract AppCompatCheckBox base that adds only the two-argument constructor, which lets
 * subclasses be inflated from layout XML.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public abstract class BaseExpandButton extends AppCompatCheckBox {
    public BaseExpandButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
