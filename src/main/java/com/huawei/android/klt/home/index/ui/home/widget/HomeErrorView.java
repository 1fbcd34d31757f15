/*
 * FrameLayout that inflates home_error_view into itself and shows an error message. Its setters
 * return the view itself so calls can be chained, e.g. setErrorText(msg).setErrorVisible(true).
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.lib.base.R;

public class HomeErrorView extends FrameLayout {

    public HomeErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public final void inflateLayout() {
        inflate(getContext(), R.layout.home_error_view, this);
    }

    /**
     * The text view is looked up on each call; a null or empty message clears the text.
     */
    public HomeErrorView setErrorText(String errMsg) {
        TextView errorText = findViewById(R.id.tv_error);
        errorText.setText(TextUtils.isEmpty(errMsg) ? "" : errMsg);
        return this;
    }

    public HomeErrorView setErrorVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden error view takes no space in the layout.
        setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
