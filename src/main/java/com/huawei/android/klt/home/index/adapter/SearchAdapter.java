/*
 * Binds portal search results of several content types to one home_search_item layout. bindItem
 * first resets the shared optional views. A switch on the item's numeric type then fills the
 * author line, the counter text and a type label, and for types 4 and 5 a status badge. The tail
 * applies the labelled title, the cover and the counter, and wires a click that hands the item to
 * the inherited listener. displayMode, 0 by default, chooses between labelled titles and showing
 * the ended badge for live items.
 */
package com.huawei.android.klt.home.index.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.DateUtils;
import app.util.DensityUtils;

import lib.platform.app.base.home.ColorRes;
import lib.platform.app.base.home.DrawableRes;
import lib.platform.app.base.home.IdRes;
import lib.platform.app.base.home.LayoutRes;
import lib.platform.app.base.home.StringRes;
import lib.platform.app.base.home.common.util.ImageLoader;
import lib.platform.app.base.home.common.util.LiveFormatUtils;

import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索结果适配器
 */
public class SearchAdapter extends HomeBaseAdapter<PortalSearchBean.SearchDataBean> {
    /**
     * 为 0 时标题前显示类型标签；非 0 时已结束的直播显示状态
     */
    public int displayMode;

    /**
     * Thin wrapper so the labelled title goes through LiveFormatUtils.
     */
    public static void setLabeledTitle(TextView view, String label, String title) {
        LiveFormatUtils.setTitleWithLabel(view, label, title);
    }

    /**
     * The new mode applies only to rows bound afterwards; nothing here refreshes rows already on
     * screen.
     */
    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.home_search_item;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, PortalSearchBean.SearchDataBean item,
        int position, int viewType) {
        TextView tvTitle = holder.getView(IdRes.tv_title);
        // The name is first rendered as HTML. When displayMode is 0 this text is replaced further
        // down by the labelled title built from the raw name.
        tvTitle.setText(item.name == null ? "" : Html.fromHtml(item.name));

        // Both stay empty for unknown types, so the counter text and the type label come out
        // blank.
        String time = "";
        String showTag = "";
        // Reused holders may carry another type's state, so the author color and the optional
        // views are reset before the type switch turns on what each type needs.
        holder.setTextColor2(IdRes.tv_author, Color.parseColor("#666666"));
        holder.setVisible(IdRes.iv_living, false);
        holder.setVisible(IdRes.scl_status, false);
        holder.setVisible(IdRes.iv_avatar, false);
        holder.setVisible(IdRes.tv_time, false);
        holder.setVisible(IdRes.tv_category, false);
        holder.setVisible(IdRes.tv_peoples, true);

        // 状态
        ShapeConstraintLayout sclStatus = holder.getView(IdRes.scl_status);
        TextView tvStatus = holder.getView(IdRes.tv_class_status);
        // 标签
        switch (item.type) {
            case 1:
                // A priced course shows the price in a fixed color, and the strings 0, 0.0 and
                // 0.00 count as free. For example, 12.5 shows as a fixed prefix character plus
                // 12.5, while 0.00 shows the free label; other spellings such as 0.000 are shown
                // as a price.
                if (!TextUtils.isEmpty(item.price)) {
                    holder.setTextColor2(IdRes.tv_author, Color.parseColor("#FA6400"));
                    String price = !"0".equals(item.price) && !"0.0".equals(item.price)
                        && !"0.00".equals(item.price)
                        ? "\uffe5" + item.price : context.getString(StringRes.home_course_free);
                    holder.setText2(IdRes.tv_author, price);
                } else {
                    // Without a price the department name is shown, in the default color set
                    // above.
                    holder.setText2(IdRes.tv_author, item.deptName != null ? item.deptName : "");
                }
                // Published courses count sign-ups from reservationCount; any other status counts
                // learners from viewCount.
                time = "published".equals(item.status)
                    ? String.format(context.getString(StringRes.home_card_sign_up_count),
                    LiveFormatUtils.formatCount(item.reservationCount))
                    : String.format(context.getString(StringRes.home_card_study_count),
                    LiveFormatUtils.formatCount(item.viewCount));
                showTag = context.getString(StringRes.home_label_course);
                break;
            case 2:
                holder.setText2(IdRes.tv_author, item.deptName != null ? item.deptName : "");
                time = String.format(context.getString(StringRes.home_card_tested_count),
                    LiveFormatUtils.formatCount(item.viewCount));
                showTag = context.getString(StringRes.home_label_exams);
                break;
            case 3:
                holder.setVisible(IdRes.iv_avatar, true);
                // Avatars in search rows load at 16 by 16 dp.
                ImageLoader.displayAvatar(holder.getView(IdRes.iv_avatar), item.avatar,
                    DrawableRes.common_default_avatar, dpToPx(context, 16f), dpToPx(context, 16f));
                holder.setText2(IdRes.tv_author, item.author != null ? item.author : "");
                time = String.format(context.getString(StringRes.home_card_view_count),
                    LiveFormatUtils.formatCount(item.viewCount));
                showTag = context.getString(StringRes.home_label_knowledge);
                break;
            case 4:
                holder.setVisible(IdRes.iv_avatar, true);
                holder.setVisible(IdRes.scl_status, true);
                ImageLoader.displayAvatar(holder.getView(IdRes.iv_avatar), item.avatar,
                    DrawableRes.common_default_avatar, dpToPx(context, 16f), dpToPx(context, 16f));
                holder.setText2(IdRes.tv_author, item.author != null ? item.author : "");
                // Ended lives count replay views from replayViewCount. Any other status, including
                // null, counts viewCount under the living label.
                if (item.status != null && item.status.equals("ended")) { // 直播已经结束显示直播回放标签
                    time = String.format(context.getString(StringRes.home_card_seen_count),
                        LiveFormatUtils.formatCount(item.replayViewCount));
                    showTag = context.getString(StringRes.home_label_play_back);
                } else {
                    time = String.format(context.getString(StringRes.home_card_seen_count),
                        LiveFormatUtils.formatCount(item.viewCount));
                    showTag = context.getString(StringRes.home_label_living);
                }
                // The status is lowercased before matching, so notStart and NOTSTART reach the
                // same case. A null status maps to the empty string and falls to default, which
                // hides the badge.
                switch (item.status == null ? "" : item.status.toLowerCase()) {
                    case "notstart":
                    case "beginning":
                    case "expired":
                    case "expireddisplayable":
                        tvStatus.setText(StringRes.home_live_status_unstart);
                        sclStatus.setFillColorState(ContextCompat.getColor(context, ColorRes.host_light_color), false);
                        break;
                    case "ongoing":
                        tvStatus.setText(StringRes.home_live_status_ongoing);
                        holder.setVisible(IdRes.iv_living, true);
                        sclStatus.setFillColorState(ContextCompat.getColor(context, ColorRes.classes_opening_bg), false);
                        break;
                    case "ended":
                        // In mode 0 the badge is hidden and the play-back label in front of the
                        // title marks the ended state instead.
                        if (displayMode != 0) {
                            tvStatus.setText(StringRes.home_live_status_ended);
                            sclStatus.setFillColorState(ContextCompat.getColor(context, ColorRes.classes_end_bg), false);
                        } else {
                            holder.setVisible(IdRes.scl_status, false);
                        }
                        break;
                    default:
                        holder.setVisible(IdRes.scl_status, false);
                        break;
                }
                break;
            case 5:
                holder.setVisible(IdRes.scl_status, true);
                // Class statuses are matched without lowercasing, unlike the live statuses. An
                // unmatched or null status hides the badge.
                switch (item.status == null ? "" : item.status) {
                    case "published":
                        tvStatus.setText(StringRes.home_class_status_unstart);
                        sclStatus.setFillColorState(ContextCompat.getColor(context, ColorRes.host_light_color), false);
                        break;
                    case "publishing":
                        tvStatus.setText(StringRes.home_class_status_ongoing);
                        sclStatus.setFillColorState(ContextCompat.getColor(context, ColorRes.classes_opening_bg), false);
                        break;
                    case "finished":
                        tvStatus.setText(StringRes.home_class_status_ended);
                        sclStatus.setFillColorState(ContextCompat.getColor(context, ColorRes.classes_end_bg), false);
                        break;
                    default:
                        holder.setVisible(IdRes.scl_status, false);
                        break;
                }
                // Classes show a date range in the author line instead of a counter: both dates
                // are formatted by DateUtils as yyyy-MM-dd and joined by a tilde.
                holder.setVisible(IdRes.tv_peoples, false);
                String startTime = DateUtils.formatDate(item.startTime, "yyyy-MM-dd")
                    + "~" + DateUtils.formatDate(item.endTime, "yyyy-MM-dd");
                holder.setText2(IdRes.tv_author, String.format(context.getString(StringRes.home_class_start_time),
                    startTime));
                time = "";
                showTag = context.getString(StringRes.home_label_class);
                break;
            default:
                break;
        }
        // In mode 0 the title is rebuilt with the type label, replacing the HTML text set at the
        // start; other modes keep the HTML title.
        if (displayMode == 0) { // 标题前加类型标签
            setLabeledTitle(holder.getView(IdRes.tv_title), showTag,
                !TextUtils.isEmpty(item.name) ? item.name : "");
        }
        // Knowledge items with no cover get a bundled drawable instead of a remote load. All other
        // items load at 120 by 68 dp with the placeholder and failure drawables.
        if (item.type == 3 && TextUtils.isEmpty(item.cover)) {
            ImageView cover = holder.getView(IdRes.iv_cover);
            cover.setImageResource(DrawableRes.home_knowledge_cover);
        } else {
            ImageLoader.display(holder.getView(IdRes.iv_cover), item.cover,
                DrawableRes.common_placeholder, DrawableRes.common_load_failed, DensityUtils.dp2px(context, 120f),
                DensityUtils.dp2px(context, 68f));
        }
        // Type 5 already hid the counter view, so its text is left untouched.
        if (item.type != 5) {
            holder.setText2(IdRes.tv_peoples, time);
        }

        // The listener is set again on every bind so it captures this row's item. A click does
        // nothing when no listener is set. Otherwise the item is passed in a map under the key
        // item, together with viewType and the inherited label.
        holder.rootView.setOnClickListener(v -> {
            if (clickListener != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("item", item);
                clickListener.onItemClick(v, viewType, label, map);
            }
        });
    }
}
