/*
 * Shows a list of strings as wrapping label chips. setData inflates one item layout per non-empty
 * string, puts the string in that layout's ShapeTextView and adds the item to this FlowLayout,
 * which places the items.
 */
package com.huawei.android.klt.me.msg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.score.view.FlowLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

import java.util.List;

public class LabelView extends FlowLayout {
    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<String> labels) {
        // A null or empty list returns before removeAllViews, so the labels already shown stay on
        // screen.
        if (labels == null || labels.isEmpty()) {
            return;
        }
        removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (String item : labels) {
            // Empty entries get no chip, so ["a", "", "b"] adds two items.
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            View view = layoutInflater.inflate(LayoutRes.me_msg_list_score_item, null);
            ShapeTextView tv = view.findViewById(ViewIds.tv_label);
            tv.setText(item);
            addView(view);
        }
    }
}
