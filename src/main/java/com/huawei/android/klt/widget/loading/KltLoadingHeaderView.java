/*
 * Builds its content in code: a vertical, centred LinearLayout holding a 24dp progress bar with a
 * small hint text below it, centred in this view. The background overrides send any background set
 * after construction to that content instead of the whole header. setTopOffset pads the header
 * itself, so the offset area stays outside the content's background.
 */
package com.huawei.android.klt.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.ui.ids.StringIds;

/**
 * The app's pull-to-refresh header for SmartRefreshLayout: a spinner over a hint text. The
 * background applies to the content, and a top offset moves the content below a status bar.
 */
public class KltLoadingHeaderView extends SimpleComponent implements RefreshHeader {
    /**
     * The background overrides test this field for null to tell construction apart from later
     * calls.
     */
    public LinearLayout contentView;
    public TextView hintTextView;

    public KltLoadingHeaderView(Context context) {
        this(context, null);
    }

    public KltLoadingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        // All sizes go through dp, so at density 3.0 the 12dp padding is 36 pixels and the spinner
        // is 72 by 72.
        int padding = dp(12);
        contentView.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(context);
        contentView.addView(progressBar, new LinearLayout.LayoutParams(dp(24), dp(24)));
        hintTextView = new TextView(context);
        hintTextView.setText(StringIds.host_xlistview_header_hint_loading_tip);
        hintTextView.setTextColor(Color.parseColor("#999999"));
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(4);
        contentView.addView(hintTextView, textParams);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(contentView, params);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    public TextView getHintTextView() {
        return hintTextView;
    }

    /**
     * Moves the content down by offset pixels, e.g. below a status bar the page draws under.
     */
    public void setTopOffset(int offset) {
        // Only the top padding changes; left, right and bottom keep their current values. A later
        // call replaces the earlier offset instead of adding to it.
        setPadding(getPaddingLeft(), offset, getPaddingRight(), getPaddingBottom());
    }

    /**
     * While the super constructor runs, contentView is still null, so the background goes to
     * this view; later it goes to the content.
     */
    @Override
    public void setBackground(Drawable background) {
        if (contentView == null) {
            super.setBackground(background);
        } else {
            contentView.setBackground(background);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        // A zero id has no drawable, so it goes to this view and the content's background is
        // cleared. During construction every id reaches this view.
        if (contentView == null || resid == 0) {
            super.setBackgroundResource(resid);
            if (contentView != null) {
                contentView.setBackground(null);
            }
        } else {
            contentView.setBackgroundResource(resid);
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel by adding 0.5 before the cast, e.g.
     * 4dp at density 2.75 gives 11.5 and then 11.
     */
    public final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
