/*
 * Card view for a class resource. Its setters fill the label, cover, VIP badge, start date and
 * live-status chip. Each one returns this so calls can be chained. Views are looked up with
 * findViewById on every call rather than held in fields.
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

import com.huawei.android.klt.widget.custom.ShapeTextView;

public class ResourceClassCardView extends BaseCardView {

    public ResourceClassCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.home_resourse_class_view;
    }

    /**
     * The label uses the class prefix string. Null or empty text becomes an empty value.
     */
    public ResourceClassCardView setLabel(String text) {
        setLabeledText((TextView) findViewById(IdRes.tv_content),
                getContext().getString(StringRes.home_label_class), TextUtils.isEmpty(text) ? "" : text);
        return this;
    }

    public ResourceClassCardView setCover(String url) {
        // The cover is requested at 120 by 68 dp, converted to pixels, with the common
        // placeholder.
        ImageLoader.loadImage(findViewById(IdRes.iv_cover), url, DrawableRes.common_placeholder,
                DensityUtils.dip2px(getContext(), 120), DensityUtils.dip2px(getContext(), 68));
        return this;
    }

    public ResourceClassCardView setVipVisible(boolean isVisible) {
        ((ImageView) findViewById(IdRes.iv_vip_icon)).setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }

    public ResourceClassCardView setStartDate(String time) {
        ((TextView) findViewById(IdRes.tv_start_date)).setText(TextUtils.isEmpty(time) ? "" : time);
        return this;
    }

    /**
     * status is a colour given to the chip's shape. The text and colour are always applied.
     * hasStatus false only hides the chip, so they show again if it is made visible.
     */
    public ResourceClassCardView setLiveStatus(String liveStatus, int status, boolean hasStatus) {
        ((ShapeTextView) findViewById(IdRes.tv_live_status)).setText(TextUtils.isEmpty(liveStatus) ? "" : liveStatus);
        ((ShapeTextView) findViewById(IdRes.tv_live_status)).setShapeColor(status, false);
        findViewById(IdRes.tv_live_status).setVisibility(!hasStatus ? GONE : VISIBLE);

        return this;
    }
}
