/*
 * Restyles the refresh library's classic pull-down header for a two-level home screen, and mirrors
 * each state's title, icon, rotation and open flag to an optional HomeFilterCallback. The
 * constructors call initView to hide the header and set its texts. onStateChanged then rebuilds
 * the arrow and title for each RefreshState, onStartAnimator swaps in a sync icon, and onFinish
 * restores the padding. The callback is set through setOnOpenTwoListener, and every use checks it
 * for null.
 */
package com.huawei.android.klt.home.index.ui.home.widget.twolowvel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.util.DensityUtils;
import app.ui.ids.ViewIds;
import app.resources.StringResources;
import app.core.shared.main.home.DrawableResources;
import home.learn.circle.callback.HomeFilterCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

public class HomeTwoLevelClassicsHeader extends ClassicsHeader {
    public HomeFilterCallback filterCallback;
    /**
     * Holds the title text and is found in initView; its top padding is 24dp while finishing or
     * loading and 0 after every other state change.
     */
    public LinearLayout centerLayout;

    public HomeTwoLevelClassicsHeader(Context context) {
        super(context);
        initView();
    }

    public HomeTwoLevelClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public int onFinish(@NonNull @NotNull RefreshLayout refreshLayout, boolean success) {
        // Pushes the content down while the finish text shows, and resets the callback's range to
        // 0, 0.
        centerLayout.setPadding(0, DensityUtils.dp2px(24.0F), 0, 0);
        if (filterCallback != null) {
            filterCallback.onTitleChanged(mTextFinish);
            filterCallback.onRangeChanged(0, 0);
        }
        return super.onFinish(refreshLayout, success);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView arrowView = this.mArrowView;
        View twoLevelView = this.mLastUpdateText;
        twoLevelView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) this.mArrowView.getLayoutParams());
        layoutParams.width = DensityUtils.dp2px(10.0F);
        layoutParams.height = DensityUtils.dp2px(12.0F);
        layoutParams.setMargins(0, DensityUtils.dp2px(50.0F), DensityUtils.dp2px(10.0F), 0);
        centerLayout.setPadding(0, 0, 0, 0);
        switch (newState) {
            // Going back to idle reports the filter as closed and then falls into the pull-down
            // case, so an idle header shows the pull text and an unrotated arrow.
            case None:
                twoLevelView.setVisibility(View.GONE);
                if (filterCallback != null) {
                    filterCallback.onToggled(false);
                }
                // fall through
            case PullDownToRefresh:
                this.mArrowView.setImageDrawable(getResources().getDrawable(DrawableResources.home_refresh_down));
                // Reloaded from resources on each entry, so it overrides any pull text set on the
                // base class.
                mTextPulling = getResources().getString(StringResources.home_refresh_pull);
                mTitleText.setText(mTextPulling);
                mTitleText.setTextColor(Color.parseColor("#ffffff"));
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                if (filterCallback != null) {
                    filterCallback.onTitleChanged(mTextPulling);
                    filterCallback.onIconChanged(getResources().getDrawable(DrawableResources.home_refresh_down), 0);
                }
                break;
            // The title uses mTextSecondary, which initView sets, and the callback is told the
            // filter is open.
            case ReleaseToTwoLevel:
                this.mArrowView.setImageDrawable(getResources().getDrawable(DrawableResources.home_refresh_down));
                if (filterCallback != null) {
                    filterCallback.onToggled(true);
                    filterCallback.onTitleChanged(mTextSecondary);
                    filterCallback.onIconChanged(getResources().getDrawable(DrawableResources.home_refresh_down), 0);
                }
                this.mTitleText.setText(this.mTextSecondary);
                mTitleText.setTextColor(Color.parseColor("#ffffff"));
                arrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                if (filterCallback != null) {
                    filterCallback.onToggled(true);
                    // The callback receives mTextRelease before it is reassigned below, so it sees the
                    // previous text on the first entry.
                    filterCallback.onTitleChanged(mTextRelease);
                    // The second argument matches the -40 degree rotation given to the arrow
                    // below.
                    filterCallback.onIconChanged(getResources().getDrawable(DrawableResources.home_two_refresh), -40);
                }
                // Only this state widens the arrow to 15dp, and the next state change puts it back
                // to 10dp.
                layoutParams.width = DensityUtils.dp2px(15.0F);
                this.mArrowView.setImageDrawable(getResources().getDrawable(android.R.drawable.stat_notify_sync));
                mTextRelease = getResources().getString(StringResources.home_refresh_release);
                mTitleText.setText(mTextRelease);
                mTitleText.setTextColor(Color.parseColor("#ffffff"));
                arrowView.animate().rotation(-40);
                break;
            // Both states hide the arrow, show mTextRefreshing and report the filter as closed
            // with the rotated refresh icon.
            case Refreshing:
            case RefreshReleased:
                this.mArrowView.setImageDrawable(getResources().getDrawable(DrawableResources.home_refresh_down));
                this.mTitleText.setText(mTextRefreshing);
                arrowView.setVisibility(GONE);
                if (filterCallback != null) {
                    filterCallback.onToggled(false);
                    filterCallback.onTitleChanged(mTextRefreshing);
                    filterCallback.onIconChanged(getResources().getDrawable(DrawableResources.home_two_refresh), -40);
                }
                break;
            case Loading:
                centerLayout.setPadding(0, DensityUtils.dp2px(24.0F), 0, 0);
                arrowView.setVisibility(View.GONE);
                twoLevelView.setVisibility(View.GONE);
                mTitleText.setText(mTextLoading);
                if (filterCallback != null) {
                    filterCallback.onTitleChanged(mTextLoading);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Stores the listener that onFinish, onStateChanged and onStartAnimator read.
     */
    public void setOnOpenTwoListener(HomeFilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStartAnimator(@NonNull @NotNull RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        // Gives the progress view the same sync icon and margins that the arrow gets in
        // ReleaseToRefresh, then reports the range 36000, 25000 to the callback before the base
        // animation starts.
        this.mProgressView.setImageDrawable(getResources().getDrawable(android.R.drawable.stat_notify_sync));
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) this.mProgressView.getLayoutParams());
        layoutParams.width = DensityUtils.dp2px(15.0F);
        layoutParams.height = DensityUtils.dp2px(12.0F);
        layoutParams.setMargins(0, DensityUtils.dp2px(50.0F), DensityUtils.dp2px(10.0F), 0);
        if (filterCallback != null) {
            filterCallback.onRangeChanged(36000, 25000);
        }
        super.onStartAnimator(refreshLayout, headHeight, extendHeight);
    }

    /**
     * 初始化View
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        // Called from the constructors before the header has a parent, so getRootView returns this
        // header, which starts hidden; the center container is looked up inside it.
        View rootView = getRootView();
        rootView.setVisibility(View.GONE);
        centerLayout = rootView.findViewById(ViewIds.srl_classics_center);
        mArrowView.setImageDrawable(getResources().getDrawable(DrawableResources.home_refresh_down));
        mTextSecondary = getResources().getString(StringResources.home_refresh_two_level);
        // TextView.setTextSize takes this value in sp by default.
        mTitleText.setTextSize(12.0F);
    }
}
