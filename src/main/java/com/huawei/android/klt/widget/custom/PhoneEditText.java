/*
 * Formats typed text as digit groups of three, four and four joined by a divider, reformatting on
 * every change through a watcher the constructor installs. formatText rebuilds the string and
 * resets the text and cursor, which fires the watcher again. The second pass finds nothing to
 * change, so it stops there. getPhoneNumber strips the dividers out again.
 */
package com.huawei.android.klt.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import app.span.SimpleTextWatcher;

@SuppressLint("AppCompatCustomView")
public class PhoneEditText extends EditText {

    public char divider = ' ';

    public String dividerString = " ";

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        installTextWatcher();
    }

    /**
     * Rebuilds the text with the divider at index 3 and 8 and moves the cursor accordingly
     */
    public final void formatText(CharSequence text, int start, int lengthBefore) {
        if (text == null || text.length() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // A divider is kept only at input index 3 or 8, the slots a formatted string already
            // uses; one kept there fills its slot, so none is inserted.
            if (i != 3 && i != 8 && text.charAt(i) == divider) {
                continue;
            }
            sb.append(text.charAt(i));
            // At length 4 or 9 with a non-divider last char, a divider goes in before that char:
            // typing '4' after '123' gives '123 4'.
            if ((sb.length() == 4 || sb.length() == 9)
                    && sb.charAt(sb.length() - 1) != divider) {
                sb.insert(sb.length() - 1, divider);
            }
        }
        if (sb.length() > 0 && !sb.toString().equals(text.toString())) {
            // The cursor goes one past the change, skipping a divider forward on insert and back
            // on delete: typing '4' after '123' has start 3 and lengthBefore 0, with a divider at
            // 3, so it lands at 5.
            int p = start + 1;
            if (start < sb.length() && sb.charAt(start) == divider) {
                if (lengthBefore == 0) {
                    p++;
                } else {
                    p--;
                }
            } else if (lengthBefore == 1) {
                p--;
            }
            setText(sb.toString());
            setSelection(p);
        }
    }

    public final void installTextWatcher() {
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
                formatText(s, start, lengthBefore);
            }
        });
    }

    public char getDivider() {
        return divider;
    }

    public String getPhoneNumber() {
        String number = getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            return number;
        } else {
            return number.replace(dividerString, "");
        }
    }

    public void setDivider(char p) {
        String oldDividerString = dividerString;
        divider = p;
        dividerString = new String(new char[]{divider});
        String number = getText().toString();
        if (TextUtils.isEmpty(number))
            return;
        // setText fires the watcher, which regroups the stripped text with the new divider.
        setText(number.replace(oldDividerString, ""));
    }
}
