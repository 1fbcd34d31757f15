/*
 * Footer view built on SmartRefresh's InternalAbstract that inflates a layout holding a progress
 * bar and a text label into itself. In d it switches between a loading hint with a visible spinner
 * and an empty-state text with the spinner gone. The two view fields start null and are filled
 * lazily by their getters on first use.
 */
package com.huawei.android.klt.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.lib.base.res.IdRes;
import app.common.lib.base.res.LayoutRes;
import app.common.lib.base.res.StringRes;
import b.m.a.a.e.f_2;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class KltLoadingBlackFooter extends InternalAbstract implements f_2 {
    public ProgressBar progressBar;
    public TextView loadingText;

    /**
     * 加载视图
     */
    public KltLoadingBlackFooter(Context context) {
        this(context, null);
    }

    public KltLoadingBlackFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KltLoadingBlackFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated children to the footer, so later
        // findViewById calls on it can find them.
        LayoutInflater.from(context).inflate(LayoutRes.host_loading_black_footer, this);
    }

    /**
     * 加载完成提示
     */
    @Override
    public boolean d(boolean noMoreData) {
        // Calling both getters first fills the fields, so the direct field uses below are
        // non-null; if either view is missing from the layout, nothing changes.
        if (getLoadingText() != null && getProgressBar() != null) {
            if (noMoreData) {
                loadingText.setText(StringRes.host_state_empty);
                progressBar.setVisibility(View.GONE);
            } else {
                loadingText.setText(StringRes.host_xlistview_footer_hint_loading);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        // Returns true in every case, including when the views were not found.
        return true;
    }

    @Nullable
    public final ProgressBar getProgressBar() {
        if (null == progressBar) {
            progressBar = findViewById(IdRes.progress_bar);
        }
        return progressBar;
    }

    @Nullable
    public final TextView getLoadingText() {
        if (null == loadingText) {
            loadingText = findViewById(IdRes.loading_text);
        }
        return loadingText;
    }
}
