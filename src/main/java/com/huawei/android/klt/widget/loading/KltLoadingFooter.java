/*
 * A SmartRefreshLayout footer inflated from a layout whose text and spinner switch between a
 * loading state and a finished state. The refresh layout calls setNoMoreData, which hands the flag
 * to updateLoadState. That method looks up the text and progress bar by id on every call and
 * changes both together.
 */
package com.huawei.android.klt.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.android.klt.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;

/**
 * The app's load-more footer for SmartRefreshLayout: a spinner with "loading", and once the list
 * has no more data, the hint text instead (hintResId; subclasses name their own).
 */
public class KltLoadingFooter extends SimpleComponent implements RefreshFooter {
    /**
     * Read each time the footer switches to the finished state, so a subclass or caller that
     * assigns another string id before the list runs out gets that text shown.
     */
    public int hintResId = StringIds.host_xlistview_footer_hint_no_more;

    public KltLoadingFooter(Context context) {
        this(context, null);
    }

    public KltLoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.host_loading_footer, this);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return updateLoadState(noMoreData);
    }

    /**
     * The finished state shows the hint without the spinner; the loading state the spinner.
     */
    public boolean updateLoadState(boolean isFinish) {
        TextView textView = findViewById(ViewIds.loading_text);
        ProgressBar progressBar = findViewById(ViewIds.progress_bar);
        // If the inflated layout lacks either view, nothing changes, and the call still reports
        // true.
        if (textView != null && progressBar != null) {
            if (isFinish) {
                textView.setText(hintResId);
                progressBar.setVisibility(View.GONE);
            } else {
                textView.setText(StringIds.host_xlistview_footer_hint_loading);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }
}
