/*
 * Card view for a live resource. Its chainable setters fill the live label, watcher count, cover,
 * VIP and living badges, status chip, and author avatar and name. Each call finds its target view
 * with findViewById. Null or empty strings are shown as empty text.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.module.base.home.DrawableRes;
import app.shared.module.base.home.IdRes;
import app.shared.module.base.home.LayoutRes;
import app.shared.module.base.home.StringRes;
import app.shared.module.base.home.ui.helper.ImageLoader;
import app.shared.module.base.infra.util.DensityUtils;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public class ResourceLiveCardView extends BaseCardView {

    public ResourceLiveCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.home_resourse_live_view;
    }

    /**
     * The label uses the living prefix string rather than the class one.
     */
    public ResourceLiveCardView setLiveLabel(String liveTitle) {

        setLabeledText((TextView) findViewById(IdRes.tv_content), getContext().getString(StringRes.home_label_living),
                TextUtils.isEmpty(liveTitle) ? "" : liveTitle);
        return this;
    }

    public ResourceLiveCardView setWatcherCount(String watch) {
        ((TextView) findViewById(IdRes.tv_watcher)).setText(TextUtils.isEmpty(watch) ? "" : watch);
        return this;
    }

    /**
     * Same cover size as the class card: 120 by 68 dp in pixels, with the common placeholder.
     */
    public ResourceLiveCardView setCover(String url) {
        ImageLoader.loadImage(findViewById(IdRes.iv_cover), url, DrawableRes.common_placeholder,
                DensityUtils.dip2px(getContext(), 120), DensityUtils.dip2px(getContext(), 68));
        return this;
    }

    public ResourceLiveCardView setVipVisible(boolean isVisible) {
        ((ImageView) findViewById(IdRes.iv_vip_icon)).setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Controls the living indicator by itself. setLiveStatus does not change its visibility.
     */
    public ResourceLiveCardView setLivingVisible(boolean isVisible) {
        findViewById(IdRes.iv_living).setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }

    /**
     * The status colour fills the scl_status container behind the text, not the text view. Unlike
     * the class card, this method never hides the status.
     */
    public ResourceLiveCardView setLiveStatus(String liveStatus, int status) {
        ((TextView) findViewById(IdRes.tv_live_status)).setText(TextUtils.isEmpty(liveStatus) ? "" : liveStatus);
        ((ShapeConstraintLayout) findViewById(IdRes.scl_status)).setSolidColor(status, false);
        return this;
    }

    /**
     * The avatar is loaded at 16 by 16 dp, with the default avatar as placeholder.
     */
    public ResourceLiveCardView setAvatar(String url) {
        ImageLoader.loadImage(findViewById(IdRes.iv_head), url, DrawableRes.common_default_avatar,
                DensityUtils.dip2px(getContext(), 16), DensityUtils.dip2px(getContext(), 16));
        return this;
    }

    public ResourceLiveCardView setAuthor(String name) {
        ((TextView) findViewById(IdRes.tv_author)).setText(TextUtils.isEmpty(name) ? "" : name);
        return this;
    }
}
