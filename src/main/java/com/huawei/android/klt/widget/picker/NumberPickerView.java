/*
 * Extends the platform NumberPicker so that listeners receive this subclass, and so that the
 * labels can be replaced by a list of a different length. init routes the platform's value
 * callback to the single stored valueChangeListener, and updateDisplayedValues resizes the range
 * around the new labels.
 */
package com.huawei.android.klt.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 数字滚轮选择器：在 NumberPicker 上增加以本控件为参数的值变化回调，以及更换显示文字时同步取值范围。
 */
public class NumberPickerView extends NumberPicker {
    public OnValueChangeListener valueChangeListener;

    /**
     * 值变化回调
     */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The inner text field cannot take focus, so the value cannot be typed with a keyboard and
        // changes only by scrolling.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (valueChangeListener != null) {
                valueChangeListener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    /**
     * 更换显示文字：最大值随文字个数变化，当前值超出时取最后一项。needRefresh 为 true 时回调值变化。
     */
    public void updateDisplayedValues(String[] values, boolean needRefresh) {
        int oldValue = getValue();
        int min = getMinValue();
        // The labels are detached first, so the range is never changed while the old, possibly
        // shorter, array is still attached.
        setDisplayedValues(null);
        // Example: min 0 and five labels give max 4, and an empty array gives max equal to min. A
        // current value of 7 is clamped by NumberPicker to 4, which is how the value falls onto
        // the last item.
        setMaxValue(min + Math.max(0, values.length - 1));
        setDisplayedValues(values);
        // oldValue was read before the resize, so the callback fires only when clamping actually
        // moved the value.
        if (needRefresh && valueChangeListener != null && getValue() != oldValue) {
            valueChangeListener.onValueChange(this, oldValue, getValue());
        }
    }
}
