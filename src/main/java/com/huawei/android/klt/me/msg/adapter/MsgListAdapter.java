/*
 * Binds message-center rows and turns row clicks into navigation, branching on the integer
 * MsgBean.icon. convert first resets every reused view to a default state, then bindSpecialIcon
 * and, if that declines, bindIcon choose the icon and whether the "view detail" area rr_to_detail
 * is shown. A click goes through onItemClicked, which acts only when that area is visible. It then
 * goes to handleSpecialClick and, if that declines, to dispatchClick's switch. So the binding path
 * decides which rows react at all, and the click path decides where each one leads. Most targets
 * take their ids from item.defParam, read as plain JSON, as a base64-encoded URI, or through
 * StringUtils helpers.
 */
package com.huawei.android.klt.me.msg.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.me.bean.MsgBean;
import com.huawei.android.klt.me.certificate.ui.MeCertificateDetailActivity;
import com.huawei.android.klt.me.msg.ui.MsgListActivity;
import com.huawei.android.klt.me.msg.ui.SuggestionDetailActivity;
import com.huawei.android.klt.me.space.activity.MeFollowAndFanListActivity;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.util.ClickUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.content.CertificateShare;
import klt.route.KltRouteUtils;
import app.navigation.KltWebUtils;
import app.widget.util.ToastUtils;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.animation.ViewIds;
import navigation.open.OpenHelper;
import app.ui.helper.TextFormatter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Uses the single row layout me_item_msg_list for every message; icons and texts vary per row, not
 * layouts.
 */
public class MsgListAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    /**
     * Also serves as the log tag for the click handlers that catch and log parse failures.
     */
    private static final String CLICK_KP_TAG = "MsgListAdapter";

    /**
     * 消息中心的点击事件
     *
     * @param holder     {@link BaseViewHolder}
     * @param item       {@link MsgBean}
     */
    private void onItemClicked(BaseViewHolder holder, MsgBean item,View view) {
        //频闪控制
        if (ClickUtils.isFastClick()) {
            // A click that isFastClick reports as too close to the previous one is dropped before
            // any visibility check or navigation.
            return;
        }
        //如果隐藏了查看详情的视图表示没有事件
        View rlToDetail = holder.getView(ViewIds.rr_to_detail);
        // rr_to_detail is the clickability flag: convert hides it on every bind, and only icon
        // branches that reveal it make the row respond. For example, a type 28 leave-school row is
        // hidden by bindLeaveSchool, so tapping it does nothing.
        if (rlToDetail.getVisibility() == View.GONE) {
            return;
        }
        dispatchClick(item,view);
    }

    /**
     * 消息中心跳转详情
     */
    public final void openResourceDetail(MsgBean item) {
        // Decodes defParam from base64, parses it as a URI and reads its "extra" query parameter
        // as JSON. A missing tenantId or resourceId becomes "". A missing extra or malformed data
        // lands in the catch, which only logs, so nothing opens.
        try {
            String decode = StringUtils.base64Decode(item.defParam);
            Uri uri = Uri.parse(decode);
            String extra = uri.getQueryParameter("extra");
            JSONObject json = new JSONObject(extra);
            String tenantId = json.optString("tenantId", "");
            String resourceId = json.optString("resourceId", "");
            OpenHelper.openLearningCircleDetail(getContext(), tenantId, resourceId);
        } catch (Exception e) {
            LogTool.i(CLICK_KP_TAG, e.toString());
        }
    }

    /**
     * Used for icon 1. It reveals the detail area and replaces the default "view detail" text with
     * the join-study notice.
     */
    public final void bindStudyJoinMessage(BaseViewHolder holder) {
        holder.setGone(ViewIds.rr_to_detail, false);
        //消息icon
        holder.setText(ViewIds.tv_content, StringResources.me_notify_join_study);
        holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_learning);
    }

    /**
     * The list may be null; the base adapter is given it together with the shared row layout.
     */
    public MsgListAdapter(@Nullable List<MsgBean> data) {
        super(LayoutRes.me_item_msg_list, data);
    }

    /**
     * The tracking id depends on defParam's messageType: "1", compared case-insensitively, gives
     * one id, and any other value, including a missing one, gives the other.
     */
    public final void handleMapMessage(MsgBean item,View view) {
        if ("1".equalsIgnoreCase(StringUtils.getJsonString(item.defParam, "messageType"))) {
            EventTracker2.getInstance().trackClick("05110705", view);
        } else {
            EventTracker2.getInstance().trackClick("05110704", view);
        }
        // A present mapType must parse as an integer. For example, "2" opens the map with type 2,
        // but "abc" throws inside the try, is logged, and no map opens. An absent or empty mapType
        // falls to the else branch and opens with type 0.
        if (!TextUtils.isEmpty(StringUtils.getJsonString(item.defParam, "mapType"))) {
            try {
                int type = Integer.parseInt(StringUtils.getJsonString(item.defParam, "mapType"));
                KltRouteUtils.openMap(getContext(), StringUtils.getJsonString(item.defParam, "mapId"), type);
            } catch (Exception e) {
                LogTool.i("MsgListAdapter", e.getMessage());
            }
        } else {
            KltRouteUtils.openMap(getContext(), StringUtils.getJsonString(item.defParam, "mapId"), 0);
        }
    }

    /**
     * Shows the leave-school block and hides both the message body and the detail area, so this
     * row never navigates on click.
     */
    public final void bindLeaveSchool(BaseViewHolder holder, MsgBean item) {
        holder.setGone(ViewIds.ll_leave_school, false);
        //离校
        holder.setGone(ViewIds.tv_msg_detail, true);
        holder.setGone(ViewIds.rr_to_detail, true);
        holder.setImageResource(ViewIds.iv_type, DrawableIds.common_icon_leave_school);
        //解析defParam的值，分别放到name和account中
        String defParam = item.defParam;
        try {
            // Here defParam is plain JSON, not base64. A missing realName or account becomes "",
            // so the row shows just the label; a parse failure is only logged and skips all three
            // setText calls.
            JSONObject parse = new JSONObject(defParam);
            String name = parse.has("realName") ? parse.getString("realName") : "";
            String account = parse.has("account") ? parse.getString("account") : "";
            holder.setText(ViewIds.tv_name, getContext().getString(StringResources.me_name2) + name);
            holder.setText(ViewIds.tv_account, getContext().getString(StringResources.me_account2) + account);
            holder.setText(ViewIds.tv_title, getContext().getString(StringResources.me_str_leave3));
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * 统一处理跳转至defParam字段指向的页面
     */
    public final void openDefParamPage(MsgBean item,View view) {
        // Does nothing, and records no click, when defParam is null or empty.
        if (!TextUtils.isEmpty(item.defParam)) {
            OpenHelper.openPushResource(getContext(), item.defParam);
            EventTracker2.getInstance().trackClick("0511070201", view);
        }
    }

    /**
     * Special codes are checked first, and a code consumed there never reaches this switch. Icon
     * codes with no case here, such as 4 to 7, fall to default and open nothing.
     */
    public final void dispatchClick(MsgBean item,View view) {
        if (handleSpecialClick(item,view)) {
            return;
        }
        switch (item.icon) {
            case 1:
                //地图
                handleMapMessage(item,view);
                break;
            case 2:
                //反馈
                openSuggestion(item.opinionId, TextUtils.isEmpty(item.feedback) ? false : true,view);
                EventTracker2.getInstance().trackClick("0511070201", view);
                break;
            case 3:
                //直播
                OpenHelper.openLiveWithScope(getContext(), StringUtils.getExtraValue(item.defParam, "resourceId"),
                    StringUtils.getExtraValue(item.defParam, "jumpType"), StringUtils.getExtraValue(item.defParam, "tenantId"),
                    StringUtils.getExtraValue(item.defParam, "scope"));
                break;
            case 8:
                //问卷
                OpenHelper.openQuestionnaire(getContext(), StringUtils.getJsonString(item.defParam, "questionnaireId"));
                EventTracker2.getInstance().trackClick("0511070201", view);
                break;
            case 9:
                //课程
                openWithParams(item,view,"","");
                break;
            case 10:
                //证书
                openCertificate(item.defParam);
                EventTracker2.getInstance().trackClick("0511070202", view);
                break;
            case 55:
                //个人成长推荐人
                openFollowFanList();
                break;
            case 22:
                OpenHelper.openMapList(getContext());
                EventTracker2.getInstance().trackClick("05110706", view);
                break;
            // Unlike icon 20 below, this path checks defParam for emptiness and records a click.
            case 19://视频评论
                openMessageLink(item,view);
                break;
            case 20://直达消息（安卓）
                OpenHelper.openByUri(getContext(), item.defParam);
                break;
            case 23:
                //满意度回收
                OpenHelper.openResourceWithIds(getContext(), item.defParam, "satisfaction", "trainee");
                break;
            case 25:
            case 26:
            case 45:
                //进入首页
                KltRouteUtils.openPortalHome(getContext());
                break;
            case 24:
                OpenHelper.openVideoPlay(getContext(), StringUtils.getExtraValue(item.defParam, "resourcesId"),
                    StringUtils.getExtraValue(item.defParam, "tenantId"));
                break;
            case 29:
                //打卡
                app.utils.OpenHelper.openSignCompetition(getContext());
                break;
            case 30:
            case 31:
            case 33:
            case 34:
            case 36:
            case 38:
            case 39:
                OpenHelper.openPushResource(getContext(), item.defParam);
                break;
            case 14:
                //配置
                OpenHelper.openManageBench(getContext());
                EventTracker2.getInstance().trackClick("05110707", view);
                break;
            case 15:
                //排班
                OpenHelper.openManageBench(getContext());
                EventTracker2.getInstance().trackClick("05110708", view);
                break;
            case 17:
                openDefParamPage(item,view);
                break;
            // Unhandled codes do nothing, although onItemClicked already passed the visibility
            // gate.
            default:
                break;
        }
    }

    /**
     * 处理一些特殊的点击事件
     */
    public final boolean handleSpecialClick(MsgBean item,View view) {
        switch (item.icon) {
            // Returns true when this switch handles the icon, which stops dispatchClick. For 73,
            // the page URL is the service base URL followed by the base64-decoded webViewUrl taken
            // from defParam.
            case 73:
                //讨论区
                KltWebUtils.openWebPageForClass(getContext(),
                    ServerConfig.getServiceUrl() + StringUtils.base64Decode(StringUtils.getExtraValue(item.defParam,
                        "webViewUrl")), false, false, true);
                break;
            case 27:
                //学习圈
                openResourceDetail(item);
                break;
            case 50:
                //综评
                KltRouteUtils.openCertification(getContext(),
                    StringUtils.getExtraValue(item.defParam, "comprehensiveId"));
                break;
            case 65://查看 课程评价评价
                KltRouteUtils.openViewingReviewDetails(getContext(),
                    StringUtils.getExtraValue(item.defParam, "tenantId"),
                    StringUtils.getExtraValue(item.defParam, "id"));
                break;
            case 66://查看 平台公告
                KltRouteUtils.openContentReview(getContext(),
                    StringUtils.getExtraValue(item.defParam, "tenantId"),
                    StringUtils.getExtraValue(item.defParam, "id"));
                break;
            case 67://立即处理 投诉
                KltRouteUtils.openComplaintReport(getContext(),
                    StringUtils.getExtraValue(item.defParam, "tenantId"),
                    StringUtils.getExtraValue(item.defParam, "id"));
                break;
            case 11:
                //课程（讲师类）
                openWithParams(item,view,"","trainer");
                break;
            case 12:
                //课程（学员类）
                openWithParams(item,view,"","trainee");
                break;
            case 40:
                //组队
                openFormTeamLink(item);
                break;
            case 41:
                //采购
                app.utils.OpenHelper.openOrderDetail(getContext(),
                    StringUtils.getExtraValue(item.defParam, "resourceId"));
                break;
            // false lets dispatchClick fall through to its general switch.
            default:
                return false;
        }
        return true;
    }

    /**
     * Runs after convert's reset, so it only needs to change what differs from the defaults:
     * hidden detail area and "view detail" text.
     */
    public final void bindIcon(BaseViewHolder holder, MsgBean item) {
        if(bindSpecialIcon(holder,item)){
            return;
        }
        switch (item.icon) {
            case 1:
                bindStudyJoinMessage(holder);
                break;
            case 8:
                //调查问卷
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_questionnaire);
                // The repeated condition shows the detail area only when isLink is 1 and defParam
                // is non-empty. For example, isLink 1 with defParam "" keeps it hidden, so the row
                // ignores clicks.
                holder.setGone(ViewIds.rr_to_detail, !(item.isLink == 1 && !TextUtils.isEmpty(item.defParam)));
                break;
            case 3:
                //直播
                holder.setGone(ViewIds.rr_to_detail, TextUtils.isEmpty(item.defParam));
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_live);
                break;
            case 19:
                //视频评论
                bindReviewIcon(holder);
                break;
            // These codes, like 13, 16 and 18, leave the detail area hidden, so their rows display
            // only and do not react to clicks.
            case 4:
            case 5:
            case 6:
            case 7:
                //学分
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_academy);
                break;
            case 13:
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_class);
                break;
            case 23:
                //满意度回收
                holder.setGone(ViewIds.rr_to_detail, false);
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_class);
                break;
            case 24:
                holder.setGone(ViewIds.rr_to_detail, !(item.isLink == 1 && !TextUtils.isEmpty(item.defParam)));
                holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message_video);
                break;
            case 12:
                //学员类课程
            case 11:
                //讲师类课程
            case 9:
                //课程学习
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_class);
                holder.setGone(ViewIds.rr_to_detail, !(item.isLink == 1 && !TextUtils.isEmpty(item.defParam)));
                break;
            case 10:
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_certificate);
                holder.setGone(ViewIds.rr_to_detail, !(item.isLink == 1 && !TextUtils.isEmpty(item.defParam)));
                break;
            case 16:
                //反馈
                holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message_feedback);
                break;
            case 22:
                bindHiddenFeedback(holder);
                break;
            case 14:
                bindConfigure(holder);
                break;
            case 15:
                bindArrange(holder);
                break;
            case 18:
                holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message);
                break;
            case 2:
                bindFeedback(holder, item);
                break;
            case 17:
            case 50:
                holder.setGone(ViewIds.rr_to_detail, false);
                holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message);
                break;
            case 55:
                //个人成长推荐人
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_announcement);
                holder.setGone(ViewIds.rr_to_detail, false);
                break;
            // Unknown codes get the announcement icon, and with the detail area still hidden their
            // rows are not clickable.
            default:
                //公告
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_announcement);
                break;
        }
    }

    /**
     * Returns true when it has bound the row, so bindIcon skips its own switch; false on default
     * lets bindIcon handle the code.
     */
    public final boolean bindSpecialIcon(BaseViewHolder holder, MsgBean item) {
        switch (item.icon){
            case 20:
                holder.setGone(ViewIds.rr_to_detail, !(item.isLink == 1 && !TextUtils.isEmpty(item.defParam)));
                holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message);
                break;
            case 41://采购
                holder.setGone(ViewIds.rr_to_detail, false);
                //消息icon
                holder.setText(ViewIds.tv_content, StringResources.me_order_click_view);
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_announcement);
                break;
            case 27:
                holder.setGone(ViewIds.rr_to_detail, false);
                //学习圈
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_icon_learn_circle);
                break;
            case 40:
                holder.setGone(ViewIds.rr_to_detail, false);
                //组队
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_team);
                break;
            case 30:
            case 31:
            case 38:
            case 33:
            case 34:
            case 39:
            case 36:
                holder.setGone(ViewIds.rr_to_detail, !(item.isLink == 1 && !TextUtils.isEmpty(item.defParam)));
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_announcement);
                break;
            case 29:
                //打卡
                holder.setGone(ViewIds.rr_to_detail, false);
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_punch);
                break;
            case 45://课程调查->进门户
            case 25://问卷调查(直达)->进门户
                holder.setGone(ViewIds.rr_to_detail, false);
                holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_announcement);
                break;
            // These codes only confirm the hidden detail area and keep whatever icon the view
            // already shows.
            case 32://问卷调查
            case 35:
            case 37:
                holder.setGone(ViewIds.rr_to_detail, true);
                break;
            case 28:
                //离校
                bindLeaveSchool(holder,item);
                break;
            case 73://讨论区
                bindAnnouncement(holder);
                break;
            case 65: //课程评论
                bindMessageIcon(holder);
                break;
            case 66: //平台公告
                bindMessageIcon(holder);
                break;
            case 67://立即处理 投诉
                bindReviewNow(holder);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Skips both navigation and tracking when defParam is empty.
     */
    public final void openMessageLink(MsgBean item,View view) {
        if (!TextUtils.isEmpty(item.defParam)) {
            OpenHelper.openByUri(getContext(), item.defParam);
            EventTracker2.getInstance().trackClick("0511070201", view);
        }
    }

    public final void bindReviewIcon(BaseViewHolder holder) {
        holder.setGone(ViewIds.rr_to_detail, false);
        //消息icon
        holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message);
        holder.setText(ViewIds.tv_content, StringResources.me_review_now);
    }

    /**
     * action and activity are passed straight to OpenHelper; callers give "" with "", "trainer" or
     * "trainee" according to the course kind. An empty defParam opens nothing and records no
     * click.
     */
    public final void openWithParams(MsgBean item,View view,String action,String activity) {
        if (!TextUtils.isEmpty(item.defParam)) {
            OpenHelper.openResourceWithIds(getContext(), item.defParam, action, activity);
            EventTracker2.getInstance().trackClick("0511070201", view);
        }
    }

    /**
     * Without a network connection, it shows a weak-network toast and stops before parsing
     * anything.
     */
    public final void openFormTeamLink(MsgBean item) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(), getContext().getString(StringResources.host_network_weak_error_toast)).show();
            return;
        }
        try {
            // defParam is base64 holding a URI whose module and page query parameters choose the
            // screen. Any module other than "formteam", compared case-insensitively, opens
            // nothing.
            String defParam = StringUtils.base64Decode(item.defParam);
            Uri uri = Uri.parse(defParam);
            String module = uri.getQueryParameter("module");
            String page = uri.getQueryParameter("page");
            if ("formteam".equalsIgnoreCase(module)) {
                if ("studyTarget".equalsIgnoreCase(page)) {
                    KltRouteUtils.openStudyTarget(getContext(),
                        StringUtils.getExtraValue(item.defParam, "goalId"), StringUtils.getExtraValue(item.defParam, "teamId"));
                } else {
                    // Note the argument order: teamId comes before goalId here, while
                    // openStudyTarget takes goalId first.
                    KltRouteUtils.openChatRoomWithGoal(getContext(), StringUtils.getExtraValue(item.defParam, "teamId"),
                        StringUtils.getExtraValue(item.defParam, "goalId"));
                }

                // Only teamMsgType 15, 14 or 17 records a click event; any other value navigates
                // without tracking.
                String teamMsgType = StringUtils.getExtraValue(item.defParam, "teamMsgType");
                if ("15".equals(teamMsgType)) {
                    EventTracker2.getInstance().trackClickByName("171810", "MsgListAdapter");
                } else if ("14".equals(teamMsgType)) {
                    EventTracker2.getInstance().trackClickByName("171809", "MsgListAdapter");
                } else if ("17".equals(teamMsgType)) {
                    EventTracker2.getInstance().trackClickByName("171812", "MsgListAdapter");
                }

            }
        } catch (Exception e) {
            LogTool.i("MsgListAdapter", e.toString());
        }
    }

    /**
     * Used for icon 15. It replaces the default detail text with the arrange notice and reveals
     * the detail area.
     */
    public final void bindArrange(BaseViewHolder holder) {
        holder.setGone(ViewIds.rr_to_detail, false);
        //排班
        holder.setText(ViewIds.tv_content, StringResources.me_notify_arrange);
        holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message_feedback);
    }

    public final void bindHiddenFeedback(BaseViewHolder holder) {
        holder.setGone(ViewIds.rr_to_detail, false);
        holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message_feedback);
    }

    public final void bindConfigure(BaseViewHolder holder) {
        holder.setGone(ViewIds.rr_to_detail, false);
        holder.setText(ViewIds.tv_content, StringResources.me_notify_configure);
        holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message_feedback);
    }

    /**
     * 我的消息
     */
    public final void bindMessageIcon(BaseViewHolder holder) {
        holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message);
        holder.setGone(ViewIds.rr_to_detail, false);
    }

    /**
     * 公告
     */
    public final void bindAnnouncement(BaseViewHolder holder) {
        holder.setImageResource(ViewIds.iv_type, DrawableIds.common_message_announcement);
        holder.setGone(ViewIds.rr_to_detail, false);
    }

    /**
     * 投诉 立即处理
     */
    public final void bindReviewNow(BaseViewHolder holder) {
        holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message);
        holder.setGone(ViewIds.rr_to_detail, false);
        holder.setText(ViewIds.tv_content, StringResources.me_review_now);
    }

    /**
     * 反馈
     */
    public final void bindFeedback(BaseViewHolder holder, MsgBean item) {
        holder.setGone(ViewIds.rr_to_detail, false);
        // Falls back to the feedback label when the message has no title, overwriting the title
        // convert set a moment earlier.
        holder.setText(ViewIds.tv_title, TextUtils.isEmpty(item.title) ? getContext().getResources()
            .getString(StringResources.me_label_feedback) : item.title);
        //消息icon
        holder.setImageResource(ViewIds.iv_type, DrawableIds.me_common_message_feedback);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MsgBean item) {
        //数据绑定
        holder.setText(ViewIds.tv_time, TextFormatter.formatTimeShort(item.createdTime));
        holder.setText(ViewIds.tv_title, item.title);
        holder.setText(ViewIds.tv_msg_detail, item.content);
        // Rows are recycled, so this and the next lines undo the changes the icon binders make,
        // such as the leave-school hiding of the body, before bindIcon runs again.
        holder.setVisible(ViewIds.tv_msg_detail, true);
        holder.setGone(ViewIds.rr_to_detail, true);
        holder.setGone(ViewIds.ll_leave_school, true);
        holder.setText(ViewIds.tv_content, getContext().getResources().getString(StringResources.me_view_detail));
        // Must come after the resets, since it relies on hidden defaults and may reveal or
        // override them.
        bindIcon(holder, item);

        holder.getView(ViewIds.tv_email).setOnClickListener(view -> {
        });
        // The listener captures this row's item, so each rebind replaces it and a recycled view
        // never opens a stale message.
        holder.getView(ViewIds.root_view).setOnClickListener(v -> onItemClicked(holder, item,v));
    }

    /**
     * defParam here is plain JSON. An empty value returns before parsing, and a parse error is
     * only logged.
     */
    public final void openCertificate(String defParam) {
        if (TextUtils.isEmpty(defParam)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(defParam);
            if (jsonObject.has("certificateReceiveId")) {
                String certificateReceiveId = jsonObject.getString("certificateReceiveId");
                // With certificateReceiveId present, the share dialog opens only when the id is
                // non-empty and the context is a MsgListActivity. An empty id does nothing at all.
                if (!TextUtils.isEmpty(certificateReceiveId) && getContext() instanceof MsgListActivity) {
                    CertificateShare.showShareDialog(((MsgListActivity) getContext()), null, jsonObject);
                }
            } else {
                // When the receive id key is absent, the detail screen opens with an empty
                // certificateId.
                Intent intent = new Intent(getContext(), MeCertificateDetailActivity.class);
                intent.putExtra("certificateId", "");
                getContext().startActivity(intent);
            }
        } catch (Exception e) {
            LogTool.i(CLICK_KP_TAG, e.getMessage());
        }
    }

    public final void openFollowFanList() {
        // Casts the context to MsgListActivity, so this path expects the adapter to be hosted by
        // that activity. It passes list type 3 and the logged-in user's id.
        Intent intent = new Intent(((MsgListActivity) getContext()), MeFollowAndFanListActivity.class);
        intent.putExtra("listType", 3);
        intent.putExtra("userType", false);
        intent.putExtra("userId", LoginManager.getInstance().getUserId());
        getContext().startActivity(intent);
    }

    /**
     * Opens the suggestion detail first and then records one of two click ids, chosen by
     * isProcess.
     */
    public final void openSuggestion(String suggestId, boolean isProcess,View view) {
        //待处理&已完成
        Intent intent = new Intent(getContext(), SuggestionDetailActivity.class);
        intent.putExtra("suggestId", suggestId);
        intent.putExtra("isProcess", isProcess);
        getContext().startActivity(intent);
        if (!isProcess) {
            EventTracker2.getInstance().trackClick("05110709", view);
        } else {
            EventTracker2.getInstance().trackClick("05110710", view);
        }
    }
}
