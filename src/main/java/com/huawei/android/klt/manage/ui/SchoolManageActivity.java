/*
 * Runs the management screen for the current school. onCreate binds the views, then initData
 * applies stored display flags and starts loads; observers registered in initViews and
 * observeViewModels fill in the views as school detail, stats, equity, permission, config,
 * agreement, sync status and review counts arrive. initData uses schoolManageViewModel and
 * schoolDetailViewModel, which only initViews and observeViewModels assign, so those must run
 * first. Permission results decide which cards and member items show. Member taps first go through
 * fetchOnlineUsers, whose reply either shows a limit dialog or sends the tapped view to
 * onMemberEntryClick. The static syncStatus links the sync reply to the add-member item and the
 * join review screen.
 */
package com.huawei.android.klt.manage.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.agreement.ConventionAgreementBean;
import com.huawei.android.klt.data.bean.member.MemberSmsUpperLimitBean;
import com.huawei.android.klt.data.bean.member.MemberUpperLimitBean;
import com.huawei.android.klt.data.bean.school.JoinReViewCountBean;
import com.huawei.android.klt.data.bean.school.SchoolConfigBean;
import com.huawei.android.klt.data.bean.school.SchoolConfigData;
import com.huawei.android.klt.data.bean.school.SchoolDataCenterBean;
import com.huawei.android.klt.data.bean.school.SchoolEquityDetailsBean;
import com.huawei.android.klt.data.bean.school.SchoolStatsData;
import com.huawei.android.klt.data.bean.school.SyncStatusData;
import com.huawei.android.klt.learningmap.ui.LearningMapListActivity;
import com.huawei.android.klt.login.viewmodel.MemberViewModel;
import com.huawei.android.klt.manage.viewmodel.EquityViewModel;
import com.huawei.android.klt.manage.viewmodel.ReViewCountViewModel;
import com.huawei.android.klt.manage.viewmodel.SchoolManageViewModel;
import com.huawei.android.klt.school.adapter.SchoolInfoPagerAdapter;
import com.huawei.android.klt.school.ui.SchoolDetailActivity;
import com.huawei.android.klt.school.viewmodel.SchoolDetailViewModel;
import com.huawei.android.klt.view.custom.SchoolManageItemView;
import com.huawei.android.klt.widget.bean.PermissionBean;
import com.huawei.android.klt.knowledge.widget.CircleImageView;

import app.ui.ids.DrawableIds;
import app.klt.base.host.ImageIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.util.ClickUtils;
import app.util.NumUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import school.equity.EquityDisplayHelper;
import school.equity.EquityFormatter;
import school.equity.JoinReviewHelper;
import app.school.util.SchoolHelper;
import app.dialog.MemberUpperLimitDialog;
import app.navigation.popup.SchoolGuidePopup;
import app.host.dialog.AgreementDialog;
import app.permission.PermissionManager;
import app.navigation.KltWebUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

/**
 * 学校管理
 */
public class SchoolManageActivity extends BaseMvvmActivity implements View.OnClickListener {
    /** 0: not checked yet, 1: sync finished, 2: sync not finished */
    public static int syncStatus = 0;
    public TextView mapCountText;
    public SchoolDetailViewModel schoolDetailViewModel;
    public LinearLayout equityCenterCard;

    public View memberDot;
    public TextView examCountText;
    /**
     * Replaced by a new adapter each time equity details arrive, so the pager always shows the
     * latest bean.
     */
    public SchoolInfoPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public SchoolManageItemView advancedFeatureItem;
    public LinearLayout resourceManagerCard;
    public View groupDot;
    public ConstraintLayout videoLayout;
    public TextView schoolNameText;
    public ConstraintLayout introLayout;
    public TextView switchText;
    public TextView descText;
    public TextView dataCenterPassText;
    public TextView childSchoolText;
    public TextView openStatusText;
    public RelativeLayout groupCountLayout;
    public LinearLayout versionLayout;
    public ImageView masonryImage;
    public RelativeLayout inactiveCountLayout;
    public SchoolManageItemView memberGroupItem;
    public CardView memberManagerCard;
    public ImageView headImage;
    public EquityViewModel equityViewModel;
    public CardView videoCard;
    public ImageView videoCloseButton;
    public ScrollView scrollView;
    public RelativeLayout memberCountLayout;
    public SchoolManageViewModel schoolManageViewModel;
    public View resourceLine;
    /**
     * Null until the first non-empty permission reply. handleItemClick passes it to
     * resolvePermissionCode when the school "more" entry is tapped.
     */
    public PermissionBean permissionBean;
    public TextView backText;
    public TextView inactiveCountText;
    public TextView goPortalText;
    public ImageView versionIcon;
    public Space resourceSpace;
    /**
     * Rebuilt on each showServiceAgreementDialog call. The button listeners read it through the
     * static getter, so they act on the latest instance.
     */
    public AgreementDialog serviceAgreementDialog;
    public ImageView backButton;
    public TextView groupCountText;
    /**
     * Fetched in onCreate before any view is bound. copyInviteLink uses it.
     */
    public ClipboardManager clipboardManager;
    public LinearLayout dataCenterLayout;
    public TextView dataCenterStudyText;
    /**
     * Rebuilt on each showCancelAgreementDialog call, which overwrites the earlier reference.
     */
    public AgreementDialog cancelAgreementDialog;
    public CircleImageView logoImage;
    public ReViewCountViewModel reviewCountViewModel;
    public SchoolManageItemView mivoVexItem;
    public SchoolManageItemView addMemberItem;
    public CardView dataCenterCard;
    public TextView courseCountText;
    /**
     * Set only when the "data" extra parses to a positive number. It swaps the back icon for the
     * back text in initData.
     */
    public boolean hasIntentData;
    public ImageView editIcon;
    public TextView knowledgeCountText;
    public SchoolManageItemView joinReviewItem;
    /**
     * Last privilege type from the equity details, also persisted. It stays null until the first
     * reply and is handed to getPrivilegeType when equity purchases open.
     */
    public String equityVersionType;
    public MemberViewModel memberViewModel;
    public TextView memberCountText;
    /**
     * Null until a successful config reply. playSchoolVideo does nothing while it is null.
     */
    public SchoolConfigBean schoolConfig;
    public TextView centerTitle;
    public LinearLayout resourceTipsLayout;
    public ImageView resourceTipsCloseButton;
    public TextView versionName;
    public TextView upperLimitText;
    public View statusBar;
    public TextView dataCenterCompletionText;

    /**
     * These static helpers let the anonymous dialog listeners reach this activity's view model
     * lookup, its two dialog fields and its two dialog builders through SchoolManageActivity.this.
     */
    public static BaseViewModel getViewModel(SchoolManageActivity activity, Class cls) {
        return activity.getViewModel(cls);
    }

    public static AgreementDialog getServiceAgreementDialog(SchoolManageActivity activity) {
        return activity.serviceAgreementDialog;
    }

    public static void invokeShowCancelAgreement(SchoolManageActivity activity, ConventionAgreementBean agreement) {
        activity.showCancelAgreementDialog(agreement);
    }

    public static AgreementDialog getCancelAgreementDialog(SchoolManageActivity activity) {
        return activity.cancelAgreementDialog;
    }

    public static void invokeShowServiceAgreement(SchoolManageActivity activity, ConventionAgreementBean agreement) {
        activity.showServiceAgreementDialog(agreement);
    }

    /**
     * Keeps the reply's privilege type in memory and under school_equity_version, then applies one
     * of four header themes. A type that matches none of the four leaves the earlier resources in
     * place. Last, it builds the upper-limit line: experience versions show the member upper
     * number text, and every other type shows the valid-until label, a space and firstWord of
     * endTime.
     */
    public final void updateEquityVersion(SchoolEquityDetailsBean bean) {
        equityVersionType = bean.data.usingMaxLevelVersionTypePrivilegeType;
        PreferenceUtils.saveStringSync("preferences_klt", "school_equity_version", equityVersionType);

        if (EquityDisplayHelper.isExperienceVersion(equityVersionType)) {
            headImage.setImageResource(DrawableIds.host_school_info_experience_bg);
            introLayout.setBackgroundResource(DrawableIds.host_school_info_experience_head_bg);
            versionIcon.setBackgroundResource(ImageIds.host_school_version_experience);
            versionName.setText(getString(StringIds.host_equity_purchases_version_experience));
            masonryImage.setBackgroundResource(ImageIds.host_school_masonry_experience);
            versionLayout.setBackgroundResource(DrawableIds.host_school_equity_experience_bg);
        } else if (EquityDisplayHelper.isStandardVersion(equityVersionType)) {
            headImage.setImageResource(DrawableIds.host_school_info_standard_bg);
            introLayout.setBackgroundResource(DrawableIds.host_school_info_standard_head_bg);
            versionIcon.setBackgroundResource(ImageIds.host_school_version_standard);
            versionName.setText(getString(StringIds.host_equity_purchases_version_standard));
            masonryImage.setBackgroundResource(ImageIds.host_school_masonry_standard);
            versionLayout.setBackgroundResource(DrawableIds.host_school_equity_standard_bg);
        } else if (EquityDisplayHelper.isSpecializationVersion(equityVersionType)) {
            headImage.setImageResource(DrawableIds.host_school_info_specialization_bg);
            introLayout.setBackgroundResource(DrawableIds.host_school_info_specialization_head_bg);
            versionIcon.setBackgroundResource(ImageIds.host_school_version_specialization);
            versionName.setText(getString(StringIds.host_equity_purchases_version_specialization));
            // Only the specialization branch changes text colours and the back icon. The other
            // branches never reset them.
            int color = Color.parseColor("#AB7808");
            versionName.setTextColor(color);
            centerTitle.setTextColor(color);
            switchText.setTextColor(color);
            masonryImage.setBackgroundResource(ImageIds.host_school_masonry_specialization);
            versionLayout.setBackgroundResource(DrawableIds.host_school_equity_specialization_bg);
            backButton.setImageResource(DrawableIds.host_school_left_specialization_back_auto);
        } else if (EquityDisplayHelper.isEsteemedVersion(equityVersionType)) {
            headImage.setImageResource(DrawableIds.host_school_info_esteemed_bg);
            introLayout.setBackgroundResource(DrawableIds.host_school_info_esteemed_head_bg);
            versionIcon.setBackgroundResource(ImageIds.host_school_version_esteemed);
            versionName.setText(getString(StringIds.host_equity_purchases_version_exclusive));
            masonryImage.setBackgroundResource(ImageIds.host_school_masonry_esteemed);
            versionLayout.setBackgroundResource(DrawableIds.host_school_equity_esteemed_bg);
        }

        String endTime = bean.data.endTime;
        String text = "";
        // This check is made apart from the theme chain, so an unmatched type still gets the
        // valid-until text.
        if (EquityDisplayHelper.isExperienceVersion(equityVersionType)) {
            text = getString(StringIds.host_equity_member_upper_number);
        } else {
            text = getString(StringIds.host_equity_member_valid_until) + " "
                + EquityDisplayHelper.firstWord(endTime);
        }
        upperLimitText.setText(text);
    }

    /**
     * Sets the spacer view to the status bar height, so content drawn under the transparent status
     * bar starts below it. statusBar must be bound before this runs.
     */
    public final void initStatusBar() {
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = statusHeight;
        statusBar.setLayoutParams(params);
    }

    /**
     * On failure it shows the server message and keeps the numbers already shown. The sub-school
     * line is filled with the count but shown only when the count is positive: 0 hides it and 3
     * shows it. Each red dot shows only while its not-clicked count is above zero.
     */
    public final void updateStats(SchoolStatsData data) {
        if (!data.isSuccess()) {
            RouteUtils.showMessage(this, data.getMessage());
            return;
        }
        childSchoolText.setText(getString(StringIds.host_child_school_count, data.data.subCollegeCount));
        if (data.data.subCollegeCount > 0) {
            childSchoolText.setVisibility(View.VISIBLE);
        } else {
            childSchoolText.setVisibility(View.GONE);
        }

        groupCountText.setText(String.valueOf(data.data.groupCount));
        groupDot.setVisibility(data.data.notClickedGroupCount > 0 ? View.VISIBLE : View.GONE);

        memberCountText.setText(String.valueOf(data.data.memberCount));
        memberDot.setVisibility(data.data.notClickedMemberCount > 0 ? View.VISIBLE : View.GONE);

        inactiveCountText.setText(String.valueOf(data.data.inactiveCount));
        courseCountText.setText(String.valueOf(data.data.curriculumQty));
        examCountText.setText(String.valueOf(data.data.examQty));
        knowledgeCountText.setText(String.valueOf(data.data.knowledgeCount));
        mapCountText.setText(String.valueOf(data.data.mapCount));
    }

    /**
     * Built when the service agreement is cancelled. Exit dismisses it and finishes the activity.
     * The other button dismisses it and reopens the service agreement with the same bean, so the
     * two dialogs alternate until the user agrees or exits.
     */
    public final void showCancelAgreementDialog(ConventionAgreementBean bean) {
        cancelAgreementDialog = new AgreementDialog(this);
        cancelAgreementDialog.setTitleLocked(true);
        cancelAgreementDialog.enableSubmit();
        cancelAgreementDialog.setTitle(getString(StringIds.host_school_user_agreement_cancel_title));
        cancelAgreementDialog.setContent(getString(StringIds.host_school_user_agreement_cancel_content_manager));
        cancelAgreementDialog.getContentText().setGravity(Gravity.CENTER_HORIZONTAL);

        cancelAgreementDialog.setNegativeButton(getString(StringIds.host_agreement_exit),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getCancelAgreementDialog(SchoolManageActivity.this).dismiss();
                    finish();
                }
            });
        cancelAgreementDialog.setPositiveButton(getString(StringIds.host_agreement_back_and_go),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getCancelAgreementDialog(SchoolManageActivity.this).dismiss();
                    invokeShowServiceAgreement(SchoolManageActivity.this, bean);
                }
            });
        cancelAgreementDialog.show();
    }

    /**
     * Loads the latest agreement URL from the bean into a fresh dialog. Cancel leads to the cancel
     * confirmation. Agree signs the data-processing agreement through SchoolManageViewModel, but
     * only once the dialog reports canSubmit.
     */
    public final void showServiceAgreementDialog(ConventionAgreementBean bean) {
        serviceAgreementDialog = new AgreementDialog(this);
        serviceAgreementDialog.setTitle(getString(StringIds.host_school_service_agreement_update));
        serviceAgreementDialog.reset();
        // A null anywhere in bean.data.latestAgreement.url, or a load error, is only logged; the
        // dialog is still given its buttons and shown.
        try {
            serviceAgreementDialog.loadAgreement(bean.data.latestAgreement.url);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
        serviceAgreementDialog.setNegativeButton(getString(StringIds.host_agreement_cancel),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getServiceAgreementDialog(SchoolManageActivity.this).dismiss();
                    invokeShowCancelAgreement(SchoolManageActivity.this, bean);
                }
            });
        serviceAgreementDialog.setPositiveButton(getString(StringIds.host_statement_tips_agree),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A tap on agree while canSubmit is false returns early and leaves the dialog
                    // open.
                    if (!getServiceAgreementDialog(SchoolManageActivity.this).canSubmit) {
                        return;
                    }
                    getServiceAgreementDialog(SchoolManageActivity.this).dismiss();
                    SchoolManageViewModel svm = (SchoolManageViewModel) getViewModel(SchoolManageActivity.this,
                        SchoolManageViewModel.class);
                    svm.signDataProcessAgreement();
                }
            });
        serviceAgreementDialog.show();
    }

    /**
     * Binds the header, video, tips and member views and sets their click listeners. Restricted or
     * offline mode hides the switch entry, and offline mode hides add member and the advanced
     * feature item; in offline mode the advanced feature item also gets no listener.
     */
    public final void initContentViews() {
        scrollView = findViewById(ViewIds.scrollView);
        statusBar = findViewById(ViewIds.status_bar);
        // Must come after statusBar is found, since initStatusBar reads its layout params.
        initStatusBar();
        centerTitle = findViewById(ViewIds.tv_center_title);
        backButton = findViewById(ViewIds.iv_back);
        backButton.setOnClickListener(this);

        backText = findViewById(ViewIds.tv_back);
        backText.setOnClickListener(this);

        switchText = findViewById(ViewIds.tv_switch);
        if (ServerConfig.isRestrictedMode() || ServerConfig.isOfflineMode()) {
            switchText.setVisibility(View.GONE);
        }
        switchText.setOnClickListener(this);

        videoCard = findViewById(ViewIds.cv_school_video);
        videoLayout = findViewById(ViewIds.cl_school_video);
        videoLayout.setOnClickListener(this);

        videoCloseButton = findViewById(ViewIds.iv_video_close);
        videoCloseButton.setOnClickListener(this);
        goPortalText = findViewById(ViewIds.tv_go_portal);
        goPortalText.setOnClickListener(this);
        View moreButton = findViewById(ViewIds.ll_school_more);
        moreButton.setOnClickListener(this);
        logoImage = findViewById(ViewIds.iv_school_logo);
        schoolNameText = findViewById(ViewIds.tv_school_name);
        openStatusText = findViewById(ViewIds.tv_school_open_status);
        upperLimitText = findViewById(ViewIds.tv_school_upper_limit);
        descText = findViewById(ViewIds.tv_school_desc);
        childSchoolText = findViewById(ViewIds.tv_school_child);
        resourceTipsLayout = findViewById(ViewIds.ll_resource_tips);
        resourceTipsCloseButton = findViewById(ViewIds.iv_resource_tips);
        resourceTipsCloseButton.setOnClickListener(this);
        memberGroupItem = findViewById(ViewIds.item_member_group);
        memberGroupItem.setOnClickListener(this);
        addMemberItem = findViewById(ViewIds.item_add_member);
        addMemberItem.setOnClickListener(this);
        if (ServerConfig.isOfflineMode()) {
            addMemberItem.setVisibility(View.GONE);
        }

        advancedFeatureItem = findViewById(ViewIds.item_advanced_feature);
        equityCenterCard = findViewById(ViewIds.card_equity_center);
        dataCenterCard = findViewById(ViewIds.card_data_center);
        memberManagerCard = findViewById(ViewIds.card_member_manager);
        resourceManagerCard = findViewById(ViewIds.card_resource_manager);
        resourceLine = findViewById(ViewIds.view_resource_line);
        resourceSpace = findViewById(ViewIds.view_resource_space);
        if (ServerConfig.isOfflineMode()) {
            advancedFeatureItem.setVisibility(View.GONE);
        } else {
            advancedFeatureItem.setOnClickListener(this);
        }

        // initManagementViews binds joinReviewItem, which updateDividers reads, so it must run
        // before updateDividers.
        initManagementViews();
        editIcon = findViewById(ViewIds.img_school_edit_icon);
        updateDividers();
    }

    /**
     * Shows a divider under an item only when a visible item can follow it. Member group gets one
     * if add member or join review is visible, and add member gets one only if join review is
     * visible. Example: add member gone and join review visible turns both dividers on.
     */
    public final void updateDividers() {
        if (addMemberItem.getVisibility() == View.VISIBLE || joinReviewItem.getVisibility() == View.VISIBLE) {
            memberGroupItem.setDividerVisible(true);
        } else {
            memberGroupItem.setDividerVisible(false);
        }

        if (joinReviewItem.getVisibility() == View.VISIBLE) {
            addMemberItem.setDividerVisible(true);
        } else {
            addMemberItem.setDividerVisible(false);
        }
    }

    /**
     * Second guide step. It scrolls to the bottom so the advanced feature item is on screen,
     * anchors the popup there and scrolls back to the top when it is dismissed.
     */
    private void showPostGuideDialog() {
        scrollView.fullScroll(View.FOCUS_DOWN);
        SchoolGuidePopup popup = new SchoolGuidePopup(this, false);
        popup.setOnDismissListener(() -> {
            scrollView.fullScroll(View.FOCUS_UP);
        });
        popup.show(advancedFeatureItem);
    }

    /**
     * First guide step, anchored on the add member item; dismissing it opens the second step. The
     * flag is saved as false at once, so leaving during the guide still stops it from showing
     * again.
     */
    public final void showGuideDialog() {
        SchoolGuidePopup popup = new SchoolGuidePopup(this, true);
        popup.setOnDismissListener(() -> showPostGuideDialog());
        popup.show(addMemberItem);
        PreferenceUtils.saveBooleanSync("preferences_klt", "school_manage_show_guide", false);
    }

    public final void initManagementViews() {
        mivoVexItem = findViewById(ViewIds.item_learning_map);
        mivoVexItem.setOnClickListener(this);
        joinReviewItem = findViewById(ViewIds.item_member_join_review);
        joinReviewItem.setOnClickListener(this);
        if (ServerConfig.isOfflineMode()) {
            joinReviewItem.setVisibility(View.GONE);
        }

        groupCountLayout = findViewById(ViewIds.rl_group_count);
        groupCountLayout.setOnClickListener(this);
        groupCountText = findViewById(ViewIds.tv_group_count);
        groupDot = findViewById(ViewIds.dot_group);

        memberCountLayout = findViewById(ViewIds.rl_member_count);
        memberCountLayout.setOnClickListener(this);
        memberCountText = findViewById(ViewIds.tv_member_count);
        memberDot = findViewById(ViewIds.dot_member);

        inactiveCountLayout = findViewById(ViewIds.rl_inactive_count);
        inactiveCountLayout.setOnClickListener(this);
        inactiveCountText = findViewById(ViewIds.tv_inactive_count);
        courseCountText = findViewById(ViewIds.tv_course_count);
        examCountText = findViewById(ViewIds.tv_exam_count);
        knowledgeCountText = findViewById(ViewIds.tv_knowledge_count);
        mapCountText = findViewById(ViewIds.tv_map_count);

        viewPager = findViewById(ViewIds.viewPager2);

        View equityButton = findViewById(ViewIds.ll_equity_purchases);
        equityButton.setOnClickListener(this);
        headImage = findViewById(ViewIds.iv_head);
        introLayout = findViewById(ViewIds.cl_school_info_introduction);
        versionIcon = findViewById(ViewIds.imgVersionIcon);
        versionName = findViewById(ViewIds.tvVersionName);
        masonryImage = findViewById(ViewIds.imgMasonry);
        versionLayout = findViewById(ViewIds.llVersion);
        dataCenterStudyText = findViewById(ViewIds.tvDataCenterStudy);
        dataCenterCompletionText = findViewById(ViewIds.tvDataCenterCompletionRate);
        dataCenterPassText = findViewById(ViewIds.tvDataCenterPassRate);
        dataCenterLayout = findViewById(ViewIds.ll_school_data_center);
        dataCenterLayout.setOnClickListener(this);
    }

    /**
     * Back icon and back text finish the screen. Switch and portal are dropped on fast repeat taps
     * before anything is tracked, while video close and play are not debounced. All other ids go
     * to handleItemClick, which debounces on its own.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back || id == ViewIds.tv_back) {
            finish();
        } else if (id == ViewIds.tv_switch) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            openSwitchManage();
            EventTracker2.getInstance().trackClick("021707", v);
        } else if (id == ViewIds.iv_video_close) {
            hideVideo();
            EventTracker2.getInstance().trackClick("021711", v);
        } else if (id == ViewIds.cl_school_video) {
            playSchoolVideo();
            EventTracker2.getInstance().trackClick("021709", v);
        } else if (id == ViewIds.tv_go_portal) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            openPortal();
            EventTracker2.getInstance().trackClick("021710", v);
        } else {
            handleItemClick(v);
        }
    }

    /**
     * The window is made transparent with light icons before the layout is set. initContentViews
     * must come before initData, because initData changes the views it binds.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            StatusBarUtils.setTransparent(window);
            StatusBarUtils.setLightStatusIcons(window);
        }
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        setContentView(LayoutRes.host_school_manage_activity);
        initContentViews();
        initData();
    }

    /**
     * Refreshes data that other screens may change: school detail, review count, sync status (only
     * for nearly unlimited validity) and equity details. Stats are not loaded here because
     * onResume, which follows, loads them.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        schoolDetailViewModel.fetchSchoolDetail(SchoolManager.getInstance().getSchoolId());
        reviewCountViewModel.loadJoinReViewCount();
        if (SchoolHelper.isNearlyUnlimitedValidity()) {
            schoolManageViewModel.loadSyncStatus();
        }
        equityViewModel.loadSchoolEquityDetails();
    }

    /**
     * Runs on every return to the screen. It reloads the logo, shows the intro or the no-intro
     * text when the intro is empty, and requests fresh stats.
     */
    @Override
    public void onResume() {
        super.onResume();
        RouteUtils.loadImage(this, logoImage, SchoolManager.getInstance().getSchoolLogo());
        String intro = SchoolManager.getInstance().getSchoolIntro();
        if (!TextUtils.isEmpty(intro)) {
            descText.setText(intro);
        } else {
            descText.setText(StringIds.host_no_intro);
        }
        schoolManageViewModel.loadSchoolStats();
    }

    /**
     * Each observer is registered before or with its first load, so replies are not missed. The
     * equity and permission requests start here; the remaining observers and view models are set
     * up in observeViewModels.
     */
    @Override
    public void initViews() {
        equityViewModel = getViewModel(EquityViewModel.class);
        equityViewModel.schoolEquityLiveData.observe(this, bean -> handleEquityDetails(bean));
        equityViewModel.loadSchoolEquityDetails();

        memberViewModel = getViewModel(MemberViewModel.class);
        memberViewModel.upperLimitLiveData.observe(this, bean -> handleMemberUpperLimit(bean));
        // The member entries ask for the online users first (fetchOnlineUsers), whose answer carries
        // the entry tapped.
        memberViewModel.onlineUsersLiveData.observe(this, bean -> handleMemberSmsLimit(bean));

        schoolManageViewModel = getViewModel(SchoolManageViewModel.class);
        schoolManageViewModel.permission.observe(this, bean -> handlePermission(bean));
        schoolManageViewModel.checkPermission();
        schoolManageViewModel.schoolConfig.observe(this, data -> handleSchoolConfig(data));

        observeViewModels();
    }

    /**
     * Handles the fetchOnlineUsers reply for a member tap. With no data it still forwards the
     * carried view, so a failed check does not block navigation. An over-limit reply shows the
     * limit dialog with the purchase link and does not navigate. A null bean does nothing.
     */
    public final void handleMemberSmsLimit(MemberSmsUpperLimitBean bean) {
        if (bean == null || bean.data == null) {
            if (bean != null && bean.view != null) {
                onMemberEntryClick(bean.view);
            }
            return;
        }
        if (bean.isExcessData()) {
            new MemberUpperLimitDialog(this)
                .setSchoolOnlineInfo(true, bean.data.purchaseLinkageH5)
                .show();
        } else if (bean.view != null) {
            onMemberEntryClick(bean.view);
        }
    }

    /**
     * Routes a member tap by view id after the online-user check. Add member does not navigate
     * directly: fetchUpperLimit's reply reaches handleMemberUpperLimit, which opens the invite
     * screen or the limit dialog. An unmatched id does nothing.
     */
    public final void onMemberEntryClick(View view) {
        int id = view.getId();
        if (id == ViewIds.rl_group_count) {
            openMemberGroup();
            schoolManageViewModel.loadSchoolId();
            EventTracker2.getInstance().trackClick("021714", view);
        } else if (id == ViewIds.rl_member_count) {
            openMemberGroup();
            schoolManageViewModel.loadSchoolName();
            EventTracker2.getInstance().trackClick("021715", view);
        } else if (id == ViewIds.rl_inactive_count) {
            openInactiveMembers();
            EventTracker2.getInstance().trackClick("021716", view);
        } else if (id == ViewIds.item_member_group) {
            openMemberGroup();
            EventTracker2.getInstance().trackClick("021702", view);
        } else if (id == ViewIds.item_add_member) {
            memberViewModel.fetchUpperLimit();
        } else if (id == ViewIds.item_member_join_review) {
            openJoinReview();
            EventTracker2.getInstance().trackClick("021720", view);
        }
    }

    /**
     * Stores the config only on success; a failure shows the message and keeps any earlier config.
     */
    public final void applySchoolConfig(SchoolConfigData data) {
        if (!data.isSuccess()) {
            RouteUtils.showMessage(this, data.getMessage());
            return;
        }
        schoolConfig = data.data;
    }

    public final void openMemberGroup() {
        startActivity(new Intent(this, MemberGroupActivity.class));
    }

    public final void openInactiveMembers() {
        startActivity(new Intent(this, InactiveMemberActivity.class));
    }

    public final void openMivoVex() {
        startActivity(new Intent(this, LearningMapListActivity.class));
    }

    public final void openSchoolDetail() {
        startActivity(new Intent(this, SchoolDetailActivity.class));
    }

    public final void openInviteHome() {
        startActivity(new Intent(this, InviteHomeActivity.class));
    }

    /**
     * Builds the stats page address from the service URL, a fixed path and the default locale
     * code; with a code of en the query ends in sxz-lang=en.
     */
    public final void openDataCenter(View v) {
        String url = ServerConfig.getServiceUrl() + "/istats/#/home?sxz-lang=" + LanguageUtils.getDefaultLocaleCode();
        KltWebUtils.openWebPage(this, url, false, false);
        EventTracker2.getInstance().trackClick("021719", v);
    }

    public final void openJoinReview() {
        // Passes the current static status, which is 0 if no sync reply has arrived since
        // initData.
        JoinReviewHelper.startJoinReviewActivity(this, syncStatus);
    }

    /**
     * The currentVersion extra comes from equityVersionType, which is still null if the equity
     * details have not arrived.
     */
    public final void openEquityPurchases(View v) {
        Intent intent = new Intent(this, EquityPurchasesActivity.class);
        intent.putExtra("currentVersion",
            EquityDisplayHelper.getPrivilegeType(equityVersionType));
        startActivity(intent);
        EventTracker2.getInstance().trackClick("021718", v);
    }

    /**
     * Puts the base URL on the clipboard as plain text labelled "text", then shows a toast.
     */
    public final void copyInviteLink() {
        String url = ServerConfig.getBaseUrl();
        ClipData clip = ClipData.newPlainText("text", url);
        clipboardManager.setPrimaryClip(clip);
        RouteUtils.showToast(this, StringIds.host_copy_link_tips2);
    }

    public final void playSchoolVideo() {
        if (schoolConfig != null) {
            SchoolBridgeHolder.getInstance().playVideo(this, schoolConfig.videoUrl, schoolConfig.videoName);
        }
    }

    /**
     * Hides the card and persists the choice, so applyDisplayFlags keeps it hidden on later
     * visits.
     */
    public final void hideVideo() {
        videoCard.setVisibility(View.GONE);
        PreferenceUtils.saveBooleanSync("preferences_klt", "school_manage_show_video", false);
    }

    /**
     * Hides the tips and persists the choice, so later visits skip them.
     */
    public final void hideResourceTips() {
        resourceTipsLayout.setVisibility(View.GONE);
        PreferenceUtils.saveBooleanSync("preferences_klt", "school_manage_show_resource_tips", false);
    }

    /**
     * Clears the hot badge and persists that first. In restricted mode the tap copies the invite
     * link instead of opening the advanced feature screen.
     */
    public final void onAdvancedFeatureClick() {
        advancedFeatureItem.setHotVisible(false);
        PreferenceUtils.saveBooleanSync("preferences_klt", "school_manage_show_workbench_hot", false);
        if (ServerConfig.isRestrictedMode()) {
            copyInviteLink();
            return;
        }
        startActivity(new Intent(this, AdvancedFeatureActivity.class));
    }

    public final void openSwitchManage() {
        startActivity(new Intent(this, SwitchManageActivity.class));
    }

    public final void openPortal() {
        RouteUtils.openPortal(this);
    }

    /**
     * Sets the name width to the screen width in pixels minus dpToPx of a gap: 185 when the school
     * is locked, 145 otherwise. The locked case leaves more room because handleSchoolInfo keeps
     * the open status label only for locked schools. Any error, such as params that are not
     * RelativeLayout params, is logged and the width is left as it was.
     */
    public final void adjustSchoolNameWidth() {
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) schoolNameText.getLayoutParams();
            int gap = SchoolHelper.isSchoolLocked() ? 185 : 145;
            layoutParams.width = getResources().getDisplayMetrics().widthPixels - dpToPx(
                gap);
            schoolNameText.setLayoutParams(layoutParams);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    /**
     * Registers the remaining observers. It also creates schoolDetailViewModel and
     * reviewCountViewModel, which initData and onRestart use later. The agreement is requested
     * only when RouteUtils says it must be checked.
     */
    public final void observeViewModels() {
        schoolManageViewModel.schoolStats.observe(this, data -> handleStats(data));
        schoolManageViewModel.syncStatus.observe(this, data -> handleSyncStatus(data));
        schoolManageViewModel.conventionAgreement.observe(this, bean -> handleAgreement(bean));

        schoolDetailViewModel = getViewModel(SchoolDetailViewModel.class);
        schoolDetailViewModel.schoolDetail.observe(this, bean -> handleSchoolInfo(bean));
        if (RouteUtils.needCheckAgreement()) {
            schoolManageViewModel.loadConventionAgreement();
        }

        schoolManageViewModel.schoolDataCenter.observe(this, bean -> handleDataCenter(bean));

        reviewCountViewModel = getViewModel(ReViewCountViewModel.class);
        reviewCountViewModel.joinReViewCount.observe(this, bean -> handleReviewCount(bean));
        reviewCountViewModel.loadJoinReViewCount();
    }

    /**
     * The service dialog opens only when the reply says the data-processing agreement is needed;
     * null replies are ignored.
     */
    private void handleAgreement(ConventionAgreementBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        if (bean.data.needSchoolDataProcessAgreement()) {
            showServiceAgreementDialog(bean);
        }
    }

    private void handleStats(SchoolStatsData data) {
        if (data != null) {
            updateStats(data);
        }
    }

    private void handleSyncStatus(SyncStatusData data) {
        if (data != null) {
            updateSyncStatus(data);
        }
    }

    /**
     * A failed reply shows the message and leaves syncStatus unchanged. A success with null data
     * counts as not finished (2). Finished hides add member and not finished shows it; for
     * example, a reply with isSyncFinish true sets 1 and hides the item.
     */
    public final void updateSyncStatus(SyncStatusData data) {
        if (!data.isSuccess()) {
            RouteUtils.showMessage(this, data.getMessage());
            return;
        }

        if (data.data != null && data.data.isSyncFinish()) {
            syncStatus = 1;
        } else {
            syncStatus = 2;
        }

        if (isSyncFinished()) {
            updateItemsVisibility(false);
        } else {
            updateItemsVisibility(true);
        }
    }

    /**
     * The "data" extra counts only when it is numeric and positive: "5" sets hasIntentData and
     * shows the back text instead of the icon, while "0", "abc" or a missing extra keeps the icon.
     */
    public final void initData() {
        String data = getIntent().getStringExtra("data");
        int dataValue = StringUtils.isNumeric(data) ? NumUtils.parseIntSafely(data) : 0;
        if (dataValue > 0) {
            hasIntentData = true;
        }
        if (hasIntentData) {
            backButton.setVisibility(View.GONE);
            backText.setVisibility(View.VISIBLE);
        }
        // The status is static and outlives earlier instances, so it is reset before any sync
        // reply for this screen.
        syncStatus = 0;
        applyDisplayFlags();
        schoolDetailViewModel.fetchSchoolDetail(SchoolManager.getInstance().getSchoolId());
        schoolManageViewModel.loadSchoolDataCenter();
    }

    /**
     * Flags read as true when never saved, so a first visit shows the video card, tips and hot
     * badge. The video card also needs non-restricted mode, yet the config is loaded whenever the
     * flag is set, since the config only feeds the video. Nearly unlimited or permanent validity
     * hides add member before any reply arrives.
     */
    public final void applyDisplayFlags() {
        if (SchoolHelper.isNearlyUnlimitedValidity() || SchoolHelper.isPermanentValidity()) {
            updateItemsVisibility(false);
        }
        boolean showVideo = PreferenceUtils.readBoolean("preferences_klt", "school_manage_show_video", true);
        if (!ServerConfig.isRestrictedMode() && showVideo) {
            videoCard.setVisibility(View.VISIBLE);
        }
        boolean showResourceTips = PreferenceUtils.readBoolean("preferences_klt",
            "school_manage_show_resource_tips", true);
        if (showResourceTips) {
            resourceTipsLayout.setVisibility(View.VISIBLE);
        }
        boolean showWorkbenchHot = PreferenceUtils.readBoolean("preferences_klt",
            "school_manage_show_workbench_hot", true);
        if (showWorkbenchHot) {
            advancedFeatureItem.setHotVisible(true);
        }
        if (showVideo) {
            schoolManageViewModel.loadSchoolConfig();
        }
    }

    public static boolean isSyncFinished() {
        return syncStatus == 1;
    }

    /**
     * The badge shows waiting plus being-approved requests; for example, 2 waiting and 3 being
     * approved show 5. Offline mode hides the item again, and the dividers are recomputed.
     */
    public final void handleReviewCount(JoinReViewCountBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        int reviewCount = bean.data.waitingCount + bean.data.beingApprovedCount;
        joinReviewItem.setReviewHotText(reviewCount);
        if (ServerConfig.isOfflineMode()) {
            joinReviewItem.setVisibility(View.GONE);
        }
        updateDividers();
    }

    /**
     * Learning duration arrives in seconds and is shown in hours. 5400 becomes 1.5, and 4000
     * becomes 1.111…, rounded half up to 1.1. A value that does not parse is logged and passed on
     * unchanged. All three values then go through formatDecimal with one decimal place.
     */
    public final void handleDataCenter(SchoolDataCenterBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        String studyTime = bean.data.perCapitaLearningDuration;
        try {
            if (!TextUtils.isEmpty(studyTime)) {
                // seconds to hours, one decimal place
                studyTime = new BigDecimal((Double.valueOf(studyTime) / 3600)).
                    setScale(1, RoundingMode.HALF_UP).doubleValue() + "";
            }
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
        dataCenterStudyText.setText(EquityFormatter.formatDecimal(studyTime, 1));
        dataCenterCompletionText.setText(EquityFormatter.formatDecimal(bean.data.completionRate, 1));
        dataCenterPassText.setText(EquityFormatter.formatDecimal(bean.data.examPassRate, 1));
    }

    /**
     * A null reply or one under the limit opens the invite screen and is tracked. At the limit, a
     * dialog shows maxMemberCount instead.
     */
    public final void handleMemberUpperLimit(MemberUpperLimitBean bean) {
        if (bean == null || !bean.isUpperLimit()) {
            openInviteHome();
            EventTracker2.getInstance().trackClickByClass("021703", SchoolManageActivity.class);
        } else {
            new MemberUpperLimitDialog(this).setUpperLimit(bean.data.maxMemberCount).show();
        }
    }

    /**
     * Offline mode overrides the flag. updateDividers then sets both dividers from the final item
     * visibility, replacing the divider set on the line above.
     */
    public final void updateItemsVisibility(boolean isShow) {
        memberGroupItem.setDividerVisible(isShow);
        addMemberItem.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (ServerConfig.isOfflineMode()) {
            addMemberItem.setVisibility(View.GONE);
        }
        updateDividers();
    }

    public static boolean hasSyncStatus() {
        return syncStatus != 0;
    }

    /**
     * Switches the current school to the fresh bean, shows the open status only for locked schools
     * and resizes the name. For nearly unlimited or permanent validity, add member shows only
     * while a nearly unlimited school's sync is unfinished. A permanent school hides it, and a
     * nearly unlimited one with status 0 shows it until the sync reply arrives.
     */
    public final void handleSchoolInfo(SchoolBean bean) {
        if (bean != null) {
            SchoolHelper.switchSchool(bean);
            if (!SchoolHelper.isSchoolLocked()) {
                openStatusText.setVisibility(View.GONE);
            }
            schoolNameText.setText(SchoolHelper.getCurrentSchoolName());
            adjustSchoolNameWidth();
            if (SchoolHelper.isNearlyUnlimitedValidity() || SchoolHelper.isPermanentValidity()) {
                if (SchoolHelper.isNearlyUnlimitedValidity() && !isSyncFinished()) {
                    updateItemsVisibility(true);
                } else {
                    updateItemsVisibility(false);
                }
            }
        }

        // Runs even when the bean is null, so the sync status is still requested.
        if (SchoolHelper.isNearlyUnlimitedValidity()) {
            schoolManageViewModel.loadSyncStatus();
        }
    }

    /**
     * All entries here share one fast-click check. The school "more" entry opens only when
     * SCHOOL_INFO resolves to 0, the same value applyPermissionVisibility uses as View.VISIBLE.
     * Member entries go through fetchOnlineUsers with the tapped view, which comes back in
     * handleMemberSmsLimit.
     */
    public final void handleItemClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        // These ids must match the branches in onMemberEntryClick, or a tap passes the online
        // check and then does nothing.
        Integer[] itemGroup = new Integer[]{
            ViewIds.rl_group_count,
            ViewIds.rl_member_count,
            ViewIds.rl_inactive_count,
            ViewIds.item_member_group,
            ViewIds.item_add_member,
            ViewIds.item_member_join_review
        };
        if (id == ViewIds.ll_school_more) {
            if (PermissionManager.resolvePermissionCode(permissionBean, "SCHOOL_INFO") == 0) {
                openSchoolDetail();
                EventTracker2.getInstance().trackClick("021701", v);
            }
        } else if (id == ViewIds.iv_resource_tips) {
            hideResourceTips();
        } else if (Arrays.asList(itemGroup).contains(id)) {
            memberViewModel.fetchOnlineUsers(v);
        } else if (id == ViewIds.item_advanced_feature) {
            onAdvancedFeatureClick();
        } else if (id == ViewIds.item_learning_map) {
            openMivoVex();
        } else if (id == ViewIds.ll_equity_purchases) {
            openEquityPurchases(v);
        } else if (id == ViewIds.ll_school_data_center) {
            openDataCenter(v);
        }
    }

    /**
     * Applies the theme first, then gives the pager a new adapter holding the same bean.
     */
    public final void handleEquityDetails(SchoolEquityDetailsBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        updateEquityVersion(bean);
        pagerAdapter = new SchoolInfoPagerAdapter();
        pagerAdapter.setEquityDetails(bean);
        viewPager.setAdapter(pagerAdapter);
    }

    private void handleSchoolConfig(SchoolConfigData data) {
        if (data != null) {
            applySchoolConfig(data);
        }
    }

    /**
     * Null or empty permission data is ignored, so the views keep their layout visibility.
     */
    private void handlePermission(PermissionBean bean) {
        if (bean == null || bean.data == null || bean.data.isEmpty()) {
            return;
        }
        applyPermission(bean);
    }

    /**
     * Persists the permissions and keeps the bean for later tap checks before changing any
     * visibility.
     */
    public final void applyPermission(PermissionBean permissionBean) {
        PermissionManager.savePermission(permissionBean);
        this.permissionBean = permissionBean;
        applyPermissionVisibility(permissionBean);
    }

    /**
     * Each resolved code is passed straight to setVisibility. Resource line and space are switched
     * only when the resource card is visible and are never switched back. Offline mode hides add
     * member and join review whatever the permission. The guide runs only when member management
     * is visible and the school has neither nearly unlimited nor permanent validity.
     */
    public final void applyPermissionVisibility(PermissionBean permissionBean) {
        equityCenterCard.setVisibility(PermissionManager.resolvePermissionCode(permissionBean,
            "PRIVILEGE_CENTER"));
        dataCenterCard.setVisibility(PermissionManager.resolvePermissionCode(permissionBean,
            "DATA_CENTRE"));
        int memberManagerVisibility = PermissionManager.resolvePermissionCode(permissionBean,
            "MEMBERS_MANAGEMENT_MEMBERS_LIST");
        memberManagerCard.setVisibility(memberManagerVisibility);
        int resourceManagerVisibility = PermissionManager.resolvePermissionCode(permissionBean,
            "INDEX");
        resourceManagerCard.setVisibility(resourceManagerVisibility);
        if (resourceManagerVisibility == View.VISIBLE) {
            resourceLine.setVisibility(View.VISIBLE);
            resourceSpace.setVisibility(View.GONE);
        }
        addMemberItem.setVisibility(PermissionManager.resolvePermissionCode(permissionBean,
            "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_ADD_MEMBERS"));
        joinReviewItem.setVisibility(PermissionManager.resolvePermissionCode(permissionBean,
            "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_REVIEW_MEMBERS"));
        if (ServerConfig.isOfflineMode()) {
            addMemberItem.setVisibility(View.GONE);
            joinReviewItem.setVisibility(View.GONE);
        }
        updateDividers();

        editIcon.setVisibility(PermissionManager.resolvePermissionCode(permissionBean,
            "SCHOOL_INFO"));
        if (!SchoolHelper.isNearlyUnlimitedValidity()) {
            if (!SchoolHelper.isPermanentValidity()) {
                if (memberManagerVisibility == View.VISIBLE) {
                    showGuideIfNeeded();
                }
            }
        }
    }

    /**
     * The guide shows once: showGuideDialog saves the flag as false. It is posted 100 ms later on
     * the add member item so the anchor is laid out. The run checks that the activity is not
     * finishing or destroyed, since it may close during that delay.
     */
    public final void showGuideIfNeeded() {
        if (!PreferenceUtils.readBoolean("preferences_klt", "school_manage_show_guide", true)) {
            return;
        }
        addMemberItem.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    showGuideDialog();
                }
            }
        }, 100L);
    }
}
