/*
 * Builds the home page top bar, which has two layouts: a school header (logo, name, search entry,
 * message badge) or a welcome greeting. setSchoolMode chooses between them, and the isMainSchool
 * flag decides whether the school header shows a search box or a search icon. Click handlers open
 * the AI chat, an H5 search page or the message list. Opening the message list requires login and
 * clears the badge count held in msgCount.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.center.databinding.CenterMainPageTitleViewBinding;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.ai.KLTTenantAIModelStatus;

import app.content.CertificateShare;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.analytics.EventTracker2;
import app.center.open.OpenHelper;
import app.school.bridge.SchoolBridgeHolder;
import klt.route.KltRouteUtils;

import java.util.List;

/**
 * 首页顶部栏布局
 */
public class CenterMainPageTitleView extends ConstraintLayout {

    /**
     * Stored in initView and used for image loading, the greeting string and page opening. The
     * handlers that use it return early while it is null.
     */
    public Context context;
    /**
     * Read only by showSchoolHeader to choose between the search box and the search icon.
     */
    public boolean isMainSchool = false;
    public CenterMainPageTitleViewBinding binding;
    /**
     * The last value given to setMsgCount. hasMessages reports whether it is above zero.
     */
    public int msgCount;

    public CenterMainPageTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化布局
     */
    public final void initView(Context context) {
        this.context = context;
        inflate(context, LayoutIds.center_main_page_title_view, this);
        // Binding works only after inflate has attached the layout as this view's children.
        binding = CenterMainPageTitleViewBinding.bind(this);
        initClickListeners();
    }

    /**
     * 设置模式并切换头部样式
     *
     * @param isMainStatus 是否为主学校模式
     * @param statusBar    为0时显示学校头部，否则显示欢迎信息
     */
    public void setSchoolMode(boolean isMainStatus, int statusBar) {
        // The flag is stored first, because showSchoolHeader reads it when choosing which search
        // view to show.
        isMainSchool = isMainStatus;
        if (statusBar == 0) {
            showSchoolHeader();
        } else {
            showWelcomeHeader();
        }
    }

    /**
     * 初始化点击事件
     */
    public final void initClickListeners() {
        // 点击Ai图标，进入Ai对话页面
        binding.aiIcon.setOnClickListener(this::onSearchClick);

        // 点击搜索图标
        binding.iconSearchView.setOnClickListener(this::onHelpClick);
        // A hot search item click passes the item's text on to the H5 page.
        binding.searchTips.setItemOnClickListener(this::onHotSearchItemClick);

        // 点击消息图标，进入消息列表页面
        binding.msgIcon.setOnClickListener(this::onMessageClick);

    }

    /**
     * Ai对话页面跳转
     */
    private void onSearchClick(View view) {
        KltRouteUtils.openAiChat(getContext());
        EventTracker2.getInstance().trackClick("051250", view);
    }

    /**
     * 搜索图标点击跳转
     */
    private void onHelpClick(View view) {
        if (context == null) {
            return;
        }
        // The search icon opens the H5 page with empty text, while a hot search item passes its
        // own text.
        OpenHelper.openH5Page(context, "");
        EventTracker2.getInstance().trackClick("051246", view);
    }

    /**
     * 热搜跳转
     */
    private void onHotSearchItemClick(String text, int position) {
        if (context == null) {
            return;
        }
        OpenHelper.openH5Page(context, text);
    }

    /**
     * 消息列表页面跳转
     */
    private void onMessageClick(View view) {
        // The click is tracked before the login check, so it is counted even when login is started
        // instead.
        EventTracker2.getInstance().trackClick("051247", view);
        if (!LoginManager.getInstance().isLoggedIn()) {
            // 未登录时先进行登录
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return;
        }
        if (context == null) {
            return;
        }
        // The badge is cleared before the message list opens.
        setMsgCount(0);
        openMessageCenter(context);
    }

    public boolean hasMessages() {
        return msgCount > 0;
    }

    /**
     * 隐藏搜索相关的View
     */
    public final void hideTipViews() {
        binding.iconSearchView.setVisibility(GONE);
        binding.searchInputView.setVisibility(GONE);
    }

    /**
     * 显示学校头部样式
     */
    public final void showSchoolHeader() {
        binding.userName.setVisibility(GONE);
        binding.iconImage.setVisibility(VISIBLE);
        binding.title.setVisibility(VISIBLE);
        binding.msgGroup.setVisibility(VISIBLE);
        // 根据模式展示搜索框或搜索图标
        if (isMainSchool) {
            binding.searchInputView.setVisibility(VISIBLE);
            binding.iconSearchView.setVisibility(GONE);
        } else {
            binding.searchInputView.setVisibility(GONE);
            binding.iconSearchView.setVisibility(VISIBLE);
        }

        // The placeholder logo follows SchoolBridgeHolder's main-school state, not the
        // isMainSchool field.
        int defaultResource = SchoolBridgeHolder.getInstance().isMainSchool()
            ? DrawableResources.center_school_main_default
            : DrawableResources.center_school_child_default;
        // 设置学校logo
        ImageLoaderHub.getInstance().fromPath(SchoolManager.getInstance().getSchoolLogo())
            .placeholder(defaultResource)
            .withContext(context)
            .into(binding.iconImage);

        // 设置学校名
        binding.title.setText(SchoolManager.getInstance().getSchoolNameCn());
    }

    /**
     * 设置欢迎信息
     */
    public final void showWelcomeHeader() {
        binding.userName.setVisibility(VISIBLE);
        binding.iconImage.setVisibility(GONE);
        binding.title.setVisibility(GONE);
        binding.msgGroup.setVisibility(GONE);

        hideTipViews();
        // The greeting is the localized "hi" string followed directly by the share name, with no
        // separator added.
        String welcome = context.getString(StringRes2.center_hi) + CertificateShare.getShareName();
        binding.userName.setText(welcome);
    }

    /**
     * 跳转到消息列表
     */
    public final void openMessageCenter(Context context) {
        KltRouteUtils.openMessageList(context);
    }

    /**
     * 设置是否为主学校模式
     *
     * @param isMainSchool 是否为主学校模式
     */
    public void setMainAccount(boolean isMainSchool) {
        // Only stores the flag and requests layout. The search views change only the next time
        // showSchoolHeader runs.
        this.isMainSchool = isMainSchool;
        // 请求重新布局
        requestLayout();
    }

    /**
     * 设置AI图标
     *
     * @param status AI 状态配置
     */
    public void setAiIcon(KLTTenantAIModelStatus status) {
        // A null status, or an entrance hidden for this user, hides the AI view. A missing logo
        // config returns without changing visibility.
        if (status == null) {
            binding.aiView.setVisibility(GONE);
            return;
        }
        if (!status.aiEntranceVisibleToCurUser) {
            binding.aiView.setVisibility(GONE);
            return;
        }
        if (status.aiLogoConfig == null) {
            return;
        }
        binding.aiView.setVisibility(VISIBLE);
        ImageLoaderHub.getInstance().fromPath(status.aiLogoConfig.logoUrl)
            .placeholder(DrawableResources.common_ai_default_icon)
            .withContext(context)
            .into(binding.aiIcon);
    }

    /**
     * 设置热搜内容
     *
     * @param hotSearch 热搜内容列表
     */
    public void setHotSearchTip(List<String> hotSearch) {
        // A null list is ignored, so the previous tips stay in place.
        if (hotSearch == null) {
            return;
        }
        binding.searchTips.setDatas(hotSearch);
    }

    public void setMsgCount(int count) {
        msgCount = count;
        // Zero or negative counts hide the badge and drop its background. Example: 7 shows "7" and
        // 150 shows "99+".
        if (count <= 0) {
            binding.msgCount.setText("");
            binding.msgCount.setVisibility(GONE);
            binding.msgCount.setBackground(null);
        } else {
            String msgText = count > 99 ? "99+" : String.valueOf(count);
            binding.msgCount.setText(msgText);
            binding.msgCount.setVisibility(VISIBLE);
            binding.msgCount.setBackgroundResource(DrawableResources.center_bg_circle_red);
        }
    }

    /**
     * 设置头部栏透明度
     *
     * @param alpha 全透明为0f / 不透明为 1.0f
     */
    public void setTitleAlpha(float alpha) {
        this.binding.getRoot().setAlpha(alpha);
    }
}
