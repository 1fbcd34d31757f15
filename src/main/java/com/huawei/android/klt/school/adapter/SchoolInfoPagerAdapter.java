/*
 * Feeds a fixed two-page pager of school quota cards from one SchoolEquityDetailsBean. Page 0
 * shows the member count against its limit, plus the SMS and storage quotas. Page 1 shows the
 * online-user quota. EquityDisplayHelper writes each figure, and LanguageUtils decides whether the
 * Chinese unit views or the parenthesised English units are shown.
 */
package com.huawei.android.klt.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.school.SchoolEquityDetailsBean;

import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import school.equity.EquityDisplayHelper;

import org.jetbrains.annotations.NotNull;

public class SchoolInfoPagerAdapter extends RecyclerView.Adapter<SchoolInfoPagerAdapter.CardViewHolder> {
    /**
     * May be null; member usage is written only when the whole chain down to memberLimit is
     * present.
     */
    public SchoolEquityDetailsBean equityDetails;

    /**
     * Does not notify, so pages that are already bound keep the old figures; set this before the
     * pages bind or refresh afterwards.
     */
    public void setEquityDetails(SchoolEquityDetailsBean equityDetails) {
        this.equityDetails = equityDetails;
    }

    @Override
    @NonNull
    @NotNull
    public CardViewHolder onCreateViewHolder(@androidx.annotation.NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.host_school_item_info, parent, false);
        // Replaces the inflated root's layout params so each page fills the pager in both
        // directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(layoutParams);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull @NotNull CardViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Both sections are hidden first because a holder may be reused for the other page.
        holder.infoItem1.setVisibility(View.GONE);
        holder.infoItem2.setVisibility(View.GONE);

        if (position == 0) { // 第一页
            holder.infoItem1.setVisibility(View.VISIBLE);

            if (equityDetails != null && equityDetails.data != null && equityDetails.data.memberLimit != null) {
                EquityDisplayHelper.setUsageText(holder.memberNumberView, equityDetails.data.memberLimit.memberCount, equityDetails.data.memberLimit.memberLimit, 1);
            }

            EquityDisplayHelper.setSchoolQuotaText(holder.msgCountView, "SMS", equityDetails);
            EquityDisplayHelper.setSchoolQuotaText(holder.storeSizeView, "STORAGE", equityDetails);
        } else { // 第二页
            EquityDisplayHelper.setSchoolQuotaText(holder.onlineCountView, "ONLINE_USERS", equityDetails);
            holder.infoItem2.setVisibility(View.VISIBLE);
        }

        // Both branches set every unit view, since recycled holders keep their earlier visibility.
        // Outside Chinese, the member and online units show the person unit in parentheses, SMS
        // shows the articles unit, and storage is fixed to GB. SMS and storage have no Chinese
        // unit views to toggle.
        if (LanguageUtils.isNotChinese()) { // 国际化, 英语单位
            setPairVisibility(holder.memberCnUnitView, holder.onlineCnUnitView, View.GONE);
            setQuadVisibility(holder.memberEnUnitView, holder.smsEnUnitView, holder.storeEnUnitView, holder.onlineEnUnitView, View.VISIBLE);

            holder.memberEnUnitView.setText("(" + context.getString(StringIds.host_equity_unit_person) + ")");
            holder.smsEnUnitView.setText("(" + context.getString(StringIds.host_equity_unit_articles) + ")");
            holder.storeEnUnitView.setText("(GB)");
            holder.onlineEnUnitView.setText("(" + context.getString(StringIds.host_equity_unit_person) + ")");
        } else { // 中文单位
            setPairVisibility(holder.memberCnUnitView, holder.onlineCnUnitView, View.VISIBLE);
            setQuadVisibility(holder.memberEnUnitView, holder.smsEnUnitView, holder.storeEnUnitView, holder.onlineEnUnitView, View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always two pages: position 0 takes the first branch of onBindViewHolder and every other
        // position takes the second.
        return 2;
    }

    // 辅助方法：设置两个TextView的可见性
    public final void setPairVisibility(TextView tv1, TextView tv2, int visibility) {
        tv1.setVisibility(visibility);
        tv2.setVisibility(visibility);
    }

    // 辅助方法：设置四个TextView的可见性
    public final void setQuadVisibility(TextView tv1, TextView tv2, TextView tv3, TextView tv4, int visibility) {
        tv1.setVisibility(visibility);
        tv2.setVisibility(visibility);
        tv3.setVisibility(visibility);
        tv4.setVisibility(visibility);
    }

    /**
     * Every holder looks up the views of both sections, whichever page it ends up showing.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout infoItem1;
        public LinearLayout infoItem2;

        // 成员数
        public TextView memberCnUnitView;
        public TextView memberEnUnitView;
        public TextView memberNumberView;

        // 消息数
        public TextView msgCountView;
        public TextView smsEnUnitView; // 消息数国际化单位

        // 容量
        public TextView storeSizeView;
        public TextView storeEnUnitView; // 容量国际化单位

        // 在线数
        public TextView onlineCnUnitView;
        public TextView onlineEnUnitView; // 在线数国际化单位
        public TextView onlineCountView;

        public CardViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            infoItem1 = itemView.findViewById(ViewIds.llInfoItem1);
            infoItem2 = itemView.findViewById(ViewIds.llInfoItem2);

            memberNumberView = itemView.findViewById(ViewIds.tvMemberNumber);

            msgCountView = itemView.findViewById(ViewIds.tvMsgCount);

            storeSizeView = itemView.findViewById(ViewIds.tvStoreSize);

            onlineCountView = itemView.findViewById(ViewIds.tvOnlineCount);

            memberCnUnitView = itemView.findViewById(ViewIds.tvMemberCnUnit);
            memberEnUnitView = itemView.findViewById(ViewIds.tvMemberEnUnit);
            smsEnUnitView = itemView.findViewById(ViewIds.tvSmsEnUnit);
            storeEnUnitView = itemView.findViewById(ViewIds.tvStoreEnUnit);
            onlineCnUnitView = itemView.findViewById(ViewIds.tvOnlineCnUnit);
            onlineEnUnitView = itemView.findViewById(ViewIds.tvOnlineEnUnit);
        }

    }
}
