/*
 * Lays out image advertisement cards in a home list. Each cover is sized from the width set
 * through setAvailableWidth and the aspect ratio chosen through setDisplayType. bindItem does
 * nothing until that width is positive. It then derives one card's width from the responsive
 * layout dimensions and the height from the display type. It loads the image at that size and, on
 * a tap, records a tracking event and opens the item's related link.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean.DataBean.PageDetailsBean.ContentsBean;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil.KLTPortalCardGridCountRate;

import app.analytics.EventTracker2;
import app.util.ClickUtils;
import app.util.ViewUtils2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;
import app.home.helper.LearnHomeUtils;

public class HomeAdvertiseAdapter extends HomeBaseAdapter<ContentsBean> {
    /**
     * Available width; a value of zero or less makes bindItem return without binding.
     */
    public float spanWidth;

    public AdvertiseDisplayType displayType = AdvertiseDisplayType.getDefaultType();

    public HomeAdvertiseAdapter(int viewType, String label) {
        this.viewType = viewType;
        this.label = label;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_advertise_list_item;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, ContentsBean item, int pos, int size) {
        if (spanWidth <= 0) {
            return;
        }

        // Two paddings are removed and one margin is added back. One card's share is this width
        // times the MIDDLE rate divided by the column count. Each card then gives one margin to
        // its root view's right padding, so the image width is the share minus that margin.
        float originWidth = spanWidth - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx();
        int iv_cover = ViewIds.iv_cover;
        ImageView ivCover = holder.getView(iv_cover);
        ViewUtils2.applyRoundOutline(ivCover, dpToPx(context, 12.0F));
        int eachCardSpanSize =
            (int) (originWidth * KLTPortalCardGridCountRate.MIDDLE.getRate() / LayoutDimens.getColumnCount());
        int margin = LayoutDimens.getMarginPx();
        holder.rootView.setPadding(0, 0, margin, 0);
        int viewWidth = eachCardSpanSize - margin;

        // Example with the default type: a 286 px wide card gets 286 * 104 / 286 = 104 px of
        // height.
        int viewHeight = displayType.heightForWidth(viewWidth);
        ImageLoaderHelper.loadImageResizedWithError(ivCover, item.imageUrl, DrawableRes2.common_placeholder, DrawableRes2.common_load_failed, viewWidth, viewHeight);
        setViewSize(ivCover, viewWidth, viewHeight);
        holder.bindClick(iv_cover, v -> {
            // Fast repeated taps are ignored before any tracking or navigation happens.
            if (ClickUtils.isFastClick()) {
                return;
            }

            EventTracker2.getInstance().trackClick(TrackingPoints.imageAdCardClick.first, v);
            LearnHomeUtils.openUrlInternal(context, item.relatedLink, true);
        });
    }

    public final void setViewSize(ImageView iv, int width, int height) {
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        iv.setLayoutParams(layoutParams);
    }

    /**
     * 设置可用宽度
     */
    public void setAvailableWidth(float availableWidth) {
        this.spanWidth = availableWidth;
    }

    /**
     * 设置广告展示的样式
     *
     * @param showType 展示样式
     */
    public void setDisplayType(int showType) {
        this.displayType = AdvertiseDisplayType.findType(showType);
    }

    /**
     * Each constant pairs a server display code with a base width and height. The codes are 2, 1
     * and 4, so code 1 selects THREE_PER_ROW, which is also the default.
     */
    public enum AdvertiseDisplayType {
        TWO_PER_ROW(2, 286, 68),
        THREE_PER_ROW(1, 286, 104),
        FOUR_PER_ROW(4, 286, 214);

        public final int code;
        public final int baseWidth;
        public final int baseHeight;

        AdvertiseDisplayType(int code, int baseWidth, int baseHeight) {
            this.code = code;
            this.baseWidth = baseWidth;
            this.baseHeight = baseHeight;
        }

        /**
         * Uses integer math, so the result is truncated: width 143 with base 286 by 68 gives 9724
         * / 286 = 34. A zero base width returns the base height unchanged instead of dividing by
         * zero.
         */
        public final int heightForWidth(int width) {
            return baseWidth != 0 ? (width * baseHeight / baseWidth) : baseHeight;
        }

        /**
         * An unknown code falls back to the default type instead of failing.
         */
        public static AdvertiseDisplayType findType(int code) {
            for (AdvertiseDisplayType type : values()) {
                if (code == type.code) {
                    return type;
                }
            }
            return getDefaultType();
        }

        public static AdvertiseDisplayType getDefaultType() {
            return THREE_PER_ROW;
        }
    }
}
