/*
 * Shows up to three equity tiers as cards, each with an icon, a title, the current price and, when
 * it differs, a struck-through original price. onBindViewHolder first resets every card to the
 * compact unselected style and then lets updateItemLayout enlarge the card at selectedPosition, so
 * a recycled holder never keeps an enlarged layout from an earlier bind. The layout helpers
 * convert dp values through dpToPx, write them into RelativeLayout parameters, and switch to
 * separate margins and sizes for non-Chinese languages. Data and selection come from setEquityData
 * and setSelectedPosition, and taps are reported by position through OnItemClickListener.
 */
package com.huawei.android.klt.manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.DrawableIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;
import app.util.DensityUtils;
import school.equity.EquityDisplayHelper;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.school.EquityDetailsBean;

import org.jetbrains.annotations.NotNull;

/**
 * 权益展示Adapter
 */
public class EquityItemAdapter extends RecyclerView.Adapter<EquityItemAdapter.EquityItemHolder> {
    public Context context;
    /**
     * Price font, loaded once in the constructor and applied to the price text on every bind.
     */
    public Typeface typeface;
    public EquityDetailsBean.EquityDataDTO equityData;
    /**
     * Index of the enlarged card. updateItemLayout matches only 0, 1 and 2, so any other value
     * leaves every card in the unselected style.
     */
    public int selectedPosition = 0;

    public OnItemClickListener itemClickListener;

    public EquityItemAdapter(Context context) {
        this.context = context;
        // Loading the font here means the asset is read once rather than on each bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "font/DINCondensedBold.ttf");
    }

    /**
     * Caches the child views of one card. Every layout helper casts these views' parameters to
     * RelativeLayout.LayoutParams, so the item layout must place them directly in a
     * RelativeLayout.
     */
    public class EquityItemHolder extends RecyclerView.ViewHolder {
        /**
         * 图片
         */
        public ImageView imageView;
        /**
         * 标准价容器
         */
        public LinearLayout standardPriceLayout;
        /**
         * 权益图标
         */
        public ImageView iconView;
        /**
         * 权益标题
         */
        public TextView titleText;
        /**
         * 权益价格
         */
        public TextView priceText;
        /**
         * 原价
         */
        public TextView offersPriceText;
        /**
         * 分隔线
         */
        public View lineView;

        public EquityItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.imgEquity);
            standardPriceLayout = itemView.findViewById(ViewIds.llStandardPrice);
            iconView = itemView.findViewById(ViewIds.imgEquityIcon);
            titleText = itemView.findViewById(ViewIds.tvEquityTitle);
            priceText = itemView.findViewById(ViewIds.tvEquityPrice);
            offersPriceText = itemView.findViewById(ViewIds.tvEquityOffersPrice);
            lineView = itemView.findViewById(ViewIds.viewLine);
        }
    }

    /**
     * Every size in this adapter is written in dp and passes through here before it is stored in
     * layout parameters.
     */
    public int dpToPx(float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    /**
     * Top offset for the selected title: 41 for non-Chinese languages and 30 for Chinese.
     */
    public final int getLanguageOffset() {
        return LanguageUtils.isNotChinese() ? 41 : 30;
    }

    /**
     * Applies the enlarged style only when position equals selectedPosition and that value is 0, 1
     * or 2. Each branch sets the same values: a 100x112 dp image, a 48 dp icon with no top margin,
     * the price row at 64 dp, a larger title and a 28 sp price. It relies on onBindViewHolder
     * having applied the unselected style just before.
     */
    public final void updateItemLayout(@NotNull EquityItemHolder holder, int position) {
        if (selectedPosition == 0 && selectedPosition == position) {
            setImageLayout(holder, 100, 112);
            setCenteredTopMargin(holder.titleText, getLanguageOffset(), true);
            setIconLayout(holder.iconView, 0, true, position);
            setStandardPriceMargin(holder.standardPriceLayout, 64, true);
            setTitleSize(holder, true);
            setPriceTextSize(holder, 28);
        } else if (selectedPosition == 1 && selectedPosition == position) {
            setImageLayout(holder, 100, 112);
            setCenteredTopMargin(holder.titleText, getLanguageOffset(), true);
            setIconLayout(holder.iconView, 0, true, position);
            setStandardPriceMargin(holder.standardPriceLayout, 64, true);
            setTitleSize(holder, true);
            setPriceTextSize(holder, 28);
        } else if (selectedPosition == 2 && selectedPosition == position) {
            setImageLayout(holder, 100, 112);
            setCenteredTopMargin(holder.titleText, getLanguageOffset(), true);
            setIconLayout(holder.iconView, 0, true, position);
            setStandardPriceMargin(holder.standardPriceLayout, 64, true);
            setTitleSize(holder, true);
            setPriceTextSize(holder, 28);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EquityItemHolder holder, int position) {
        // 配置项绑定
        if (equityData != null && equityData.privilegeAndPrivilegeFuncVos != null
            && position < equityData.privilegeAndPrivilegeFuncVos.size()) {
            EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO privilegeAndPrivilegeFuncVosDTO
                = equityData.privilegeAndPrivilegeFuncVos.get(position);
            // English names have the " Version" suffix stripped, so "Standard Version" becomes
            // "Standard".
            holder.titleText.setText(LanguageUtils.isNotChinese() ? privilegeAndPrivilegeFuncVosDTO.privilege.privilegeNameEn
                .replace(" Version", "") : privilegeAndPrivilegeFuncVosDTO.privilege.privilegeNameCn);
            // Unselected defaults are applied on every bind so a recycled holder drops any
            // enlarged style. Here that means a 20 sp price, a 100x100 dp image, the title at 35
            // dp, the price row at 72 dp and a 36 dp icon at 31 dp.
            holder.offersPriceText.setVisibility(View.INVISIBLE);
            holder.priceText.setTypeface(typeface);
            setPriceTextSize(holder, 20);
            setImageLayout(holder, 100, 100);
            setCenteredTopMargin(holder.titleText, 35, false);
            setStandardPriceMargin(holder.standardPriceLayout, 72, false);
            setIconLayout(holder.iconView, 31, false, position);
            setTitleSize(holder, false);
            // Each of the first two positions gets its own icon and title color; every position
            // above 1 shares the third style.
            if (position == 0) {
                holder.iconView.setImageResource(DrawableIds.host_equity_experience_icon);
                holder.offersPriceText.setVisibility(View.VISIBLE);
                holder.titleText.setTextColor(Color.parseColor("#4031D9"));
            } else if (position == 1) {
                holder.iconView.setImageResource(DrawableIds.host_equity_standard_icon);
                holder.offersPriceText.setVisibility(View.VISIBLE);
                holder.titleText.setTextColor(Color.parseColor("#DC5C0A"));
            } else {
                holder.iconView.setImageResource(DrawableIds.host_equity_specialization_icon);
                holder.offersPriceText.setVisibility(View.VISIBLE);
                holder.titleText.setTextColor(Color.parseColor("#E8AD00"));
            }
            // 更新当前的权益组件布局
            updateItemLayout(holder, position);
            // The lambda captures the position of this bind. The adapter never changes
            // selectedPosition itself, so the listener has to update it and refresh the list.
            holder.itemView.setOnClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            // Position 0 never calls bindPrice; it shows only the current price and hides the
            // original price.
            if (position == 0) {
                holder.priceText.setText(EquityDisplayHelper.formatNumber(privilegeAndPrivilegeFuncVosDTO.privilege.currentPrice));
                holder.offersPriceText.setVisibility(View.INVISIBLE);
            } else {
                bindPrice(holder.priceText, holder.offersPriceText, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Falls back to three items when no data or no list is set.
        return equityData != null && equityData.privilegeAndPrivilegeFuncVos != null
            ? equityData.privilegeAndPrivilegeFuncVos.size() : 3;
    }

    @NonNull
    @Override
    public EquityItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.host_equity_item_options, parent, false);
        return new EquityItemHolder(view);
    }

    /**
     * Does not notify the adapter; the caller must refresh the list after setting new data.
     */
    public void setEquityData(EquityDetailsBean.EquityDataDTO equityData) {
        this.equityData = equityData;
    }

    /**
     * Also does not notify; cards restyle only on their next bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 条目点击回调
         *
         * @param position 点击的位置
         */
        void onItemClick(int position);
    }

    /**
     * 设置现价与原价，价格不同时原价显示删除线
     *
     * @param priceText 现价
     * @param offersPriceText 原价
     * @param position 位置
     */
    public final void bindPrice(TextView priceText, TextView offersPriceText, int position) {
        // Reads both prices directly from the list, so it may be called only for a position inside
        // it, which onBindViewHolder guarantees.
        String originalPrice = equityData.privilegeAndPrivilegeFuncVos.get(position).privilege.originalPrice;
        String currentPrice = equityData.privilegeAndPrivilegeFuncVos.get(position).privilege.currentPrice;
        // The raw strings are compared before formatting. For example, "199" and "199" hide the
        // original price, while "99" and "199" show 99 next to a struck-through "￥199".
        if (originalPrice.equals(currentPrice)) {
            offersPriceText.setVisibility(View.INVISIBLE);
        } else {
            offersPriceText.setVisibility(View.VISIBLE);
            offersPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        priceText.setText(EquityDisplayHelper.formatNumber(currentPrice));
        // The original price text is filled in even when the view is hidden, prefixed with the
        // yuan sign.
        offersPriceText.setText("￥" + EquityDisplayHelper.formatNumber(originalPrice));
    }

    /**
     * 调整价格字号
     *
     * @param holder 权益组件
     * @param size 字号大小
     */
    public final void setPriceTextSize(@NotNull EquityItemHolder holder, int size) {
        // TextView.setTextSize with a plain number uses sp units.
        holder.priceText.setTextSize(size);
    }

    /**
     * 样式布局-权益类型图标
     *
     * @param imageIcon 待设置的View
     * @param selectSize 上边距
     * @param isSelected 是否点击选中
     * @param position 位置
     */
    public final void setIconLayout(View imageIcon, int selectSize, boolean isSelected, int position) {
        // For non-Chinese languages the top margin is fixed at 0 dp when selected or 14 dp when
        // unselected, and selectSize is ignored. In Chinese, selectSize is used as given: 0 for
        // selected and 31 for unselected from the callers.
        int topMargin = LanguageUtils.isNotChinese() ? (isSelected ? 0 : 14) : selectSize;
        int iconSize = isSelected ? 48 : 36;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageIcon.getLayoutParams();
        params.topMargin = dpToPx(topMargin);
        params.width = dpToPx(iconSize);
        params.height = dpToPx(iconSize);
        // Only an unselected third card gets a 6 dp right margin. Every other case resets the
        // margin to 0, so a recycled view loses it.
        params.rightMargin = !isSelected && position == 2 ? dpToPx(6) : 0;
        imageIcon.setLayoutParams(params);
    }

    /**
     * 样式布局-调整图片
     *
     * @param holder 权益组件
     * @param width 宽度
     * @param height 高度
     */
    public final void setImageLayout(@NotNull EquityItemHolder holder, int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        params.width = dpToPx(width);
        params.height = dpToPx(height);
        // Anchors the image to the card bottom, so the taller 112 dp selected image extends
        // upward.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        holder.imageView.setLayoutParams(params);
    }

    /**
     * 样式布局-调整价格布局（标准价）
     *
     * @param linearLayout 权益布局
     * @param topMargin 上边距
     * @param isSelected 是否点击选中
     */
    public final void setStandardPriceMargin(View linearLayout, int topMargin, boolean isSelected) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // Non-Chinese languages override the passed margin with 66 dp when selected and 74 dp when
        // unselected; in Chinese the callers' 64 or 72 dp is kept.
        topMargin = LanguageUtils.isNotChinese() ? (isSelected ? 66 : 74) : topMargin;
        layoutParams.topMargin = dpToPx(topMargin);
        linearLayout.setLayoutParams(layoutParams);
    }

    /**
     * 样式布局-设置居中和上边距
     *
     * @param titleText 标题
     * @param topMargin 上边距
     * @param isSelected 是否点击选中
     */
    public final void setCenteredTopMargin(View titleText, int topMargin, boolean isSelected) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        if (LanguageUtils.isNotChinese()) {
            // Non-Chinese titles ignore the passed margin, taking 45 dp when selected and 50 dp
            // when unselected, and are centered horizontally.
            topMargin = isSelected ? 45 : 50;

            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        layoutParams.topMargin = dpToPx(topMargin);
        titleText.setLayoutParams(layoutParams);
    }

    /**
     * 设置标题字号
     *
     * @param holder 权益布局
     * @param isSelected 是否选中
     */
    public final void setTitleSize(@NotNull EquityItemHolder holder, boolean isSelected) {
        // Chinese titles use 13 sp when selected and 12 sp when unselected; other languages drop
        // one step, to 12 and 11 sp.
        int defaultSize = isSelected ? 13 : 12;
        int size = defaultSize;
        if (LanguageUtils.isNotChinese()) {
            if (!isSelected) {
                size = 11;
            } else {
                size = 12;
            }
        }
        holder.titleText.setTextSize(size);
    }
}
