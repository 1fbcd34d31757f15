/*
 * Shows a community's preview screen: a header with the community's name, introduction, cover and
 * join state, and a tab pager with home, knowledge base and discussion pages, where the first two
 * exist only when knowledge is enabled. initContentView inflates the binding and initViews creates
 * the view models and their observers, and both must run before initData, which reads the
 * community id, builds the pages and requests the detail and permission data. Observers then bind
 * the detail, store the permission and release-button state, and re-evaluate the floating open
 * icon. Its visibility depends on the selected tab, permission, release state and the knowledge
 * base filter. EventBus events re-fetch data or adjust the loaded membership count in place.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.community.bean.CommunityPreviewBean;
import com.huawei.android.klt.knowledge.business.community.viewmodel.CommunityPreviewViewModel;
import com.huawei.android.klt.knowledge.business.community.widget.ExitComDialog;
import com.huawei.android.klt.knowledge.business.home.KnowledgeBaseHomeFragment;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.ComHasPermissionDto;
import com.huawei.android.klt.knowledge.commondata.bean.ReleaseButtonStateBean;
import com.huawei.android.klt.knowledge.commondata.entity.ComHasPermissionEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityCommunityPreviewBinding;
import com.huawei.android.klt.knowledge.widget.KCommonFragmentPagerAdapter;
import com.huawei.android.klt.widget.custom.AppBarStateChangeListener;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.platform.android.base.knowledge.R;
import d.g.a.b.community.nav.DetailNavigator;
import knowledge.ui.KnowledgeTipsPopup;
import knowledge.helper.AvatarLoader;
import knowledge.helper.PopTipsHelper;
import knowledge.helper.ResourceHelper;
import knowledge.helper.ToastHelper;
import knowledge.helper.ViewStateHelper;
import app.host.dialog.ConfirmDialog;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.widget.util.SelectTabStore;
import app.network.state.UserStateUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComPreviewActivity extends KBaseActivity {
    public static final String TAG = ComPreviewActivity.class.getSimpleName();
    public KnowledgeActivityCommunityPreviewBinding binding;
    public String communityId;
    /**
     * Index into pages of the selected tab, written by onPageSelected and read by every open-icon
     * check.
     */
    public int currentPage = 0;
    public boolean isAdmin = false;
    /**
     * Starts true so the knowledge base tab keeps the open icon hidden until its fragment reports
     * a list that is neither empty nor without results.
     */
    public boolean isFiltering = true;
    public ExitComDialog mExitDialog;
    public KnowledgeModel mKnowledgeModel;
    public KnowledgeTipsPopup mTipsPopup;
    public KCommonFragmentPagerAdapter pagerAdapter;
    /**
     * Each tab's title paired with its fragment; tabs are identified by comparing the title to
     * string resources, not by index, because the number of tabs depends on whether knowledge is
     * enabled. Null before setupPages and after onDestroy.
     */
    public ArrayList<Pair<String, Fragment>> pages;
    /**
     * Null until the permission response arrives; both permission checks return false while it is
     * null.
     */
    public ComHasPermissionEntity permissionEntity;
    public CommunityPreviewBean previewBean;
    /**
     * Default instance so updatePushButton can read the discuss flag before KnowledgeModel first
     * emits.
     */
    public ReleaseButtonStateBean releaseButtonState = new ReleaseButtonStateBean();
    /**
     * Set when the state observer opens login; consumed and reset in onResume.
     */
    public boolean shouldRefresh;
    public CommunityPreviewViewModel viewModel;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onMoreClick(View view) {
        showExitDialog();
    }

    private void onSearchClick(View view) {
        openSearch();
    }

    private void onOpenIconClick(View view) {
        handleDiscussAction();
    }

    private void onSummaryClick(View view) {
        openDetail();
    }

    private void onPreviewLoaded(CommunityPreviewBean communityPreviewBean) {
        bindPreview(communityPreviewBean);
    }

    private void onPermissionLoaded(ComHasPermissionDto comHasPermissionDto) {
        // The stored entity feeds lacksCurrentPermission and hasCurrentPermission, so the icon is
        // re-evaluated at once.
        this.permissionEntity = comHasPermissionDto.getData();
        updatePushButton();
    }

    private void onDeleteResult(Boolean success) {
        // The toast text follows the result; only on success is the community id broadcast and the
        // screen closed.
        ToastHelper.showToast(getActivity(), getString(success.booleanValue() ? R.string.knowledge_delete_com_success : R.string.knowledge_delete_com_fail));
        if (success.booleanValue()) {
            EventBus.getDefault().post(new EventBusData("knowledge_del_com_success", this.communityId));
            finish();
        }
    }

    private void onMoreVisibilityChanged(Boolean visible) {
        this.binding.titleBinding.ivMore.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
    }

    private void onReleaseButtonStateChanged(ReleaseButtonStateBean releaseButtonStateBean) {
        this.releaseButtonState = releaseButtonStateBean;
        updatePushButton();
    }

    /**
     * The small icon, join control and title in the title bar show only when the app bar is fully
     * collapsed; the expanded state and every intermediate state hide them, leaving the large
     * header to show that information.
     */
    public final void updateToolbarVisibility(AppBarStateChangeListener.State collapsingToolbarState) {
        if (AppBarStateChangeListener.State.EXPANDED == collapsingToolbarState) {
            this.binding.titleBinding.cvCommunityIcon.setVisibility(View.INVISIBLE);
            this.binding.titleBinding.flJoin.setVisibility(View.INVISIBLE);
            this.binding.titleBinding.tvCommunityTitle.setVisibility(View.INVISIBLE);
        } else if (AppBarStateChangeListener.State.COLLAPSED == collapsingToolbarState) {
            this.binding.titleBinding.cvCommunityIcon.setVisibility(View.VISIBLE);
            this.binding.titleBinding.flJoin.setVisibility(View.VISIBLE);
            this.binding.titleBinding.tvCommunityTitle.setVisibility(View.VISIBLE);
        } else {
            this.binding.titleBinding.cvCommunityIcon.setVisibility(View.INVISIBLE);
            this.binding.titleBinding.flJoin.setVisibility(View.INVISIBLE);
            this.binding.titleBinding.tvCommunityTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any earlier dialog is dismissed first so mExitDialog always holds the single live instance.
     * onConfirm opens CreateCommunityActivity with this community's id, and onExit asks for
     * confirmation before dismissCommunity. onCancel does nothing. Two tracking events fire on
     * each call, one before and one after the dialog is shown.
     */
    public final void showExitDialog() {
        ExitComDialog exitComDialog = this.mExitDialog;
        if (exitComDialog != null) {
            exitComDialog.dismiss();
        }
        EventTracker2.getInstance().trackEvent("0801041112", TAG);
        ExitComDialog exitComDialog2 = new ExitComDialog();
        this.mExitDialog = exitComDialog2;
        exitComDialog2.show(getSupportFragmentManager(), "exit");
        this.mExitDialog.setListener(new ExitComDialog.ExitListener() {
            // Asks the view model to dismiss the community; its outcome comes back through
            // operationResultLiveData to onDeleteResult, which toasts and may finish.
            private void dismissCommunity(ConfirmDialog confirmDialog, DialogInterface dialogInterface, int which) {
                ComPreviewActivity.this.viewModel.requestOperationResult(ComPreviewActivity.this.communityId);
                confirmDialog.dismiss();
                EventTracker2.getInstance().trackEvent("0801041135", ComPreviewActivity.TAG);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(ComPreviewActivity.this.getActivity(), CreateCommunityActivity.class);
                intent.putExtra("community_id_key", ComPreviewActivity.this.communityId);
                ComPreviewActivity.this.startActivity(intent);
                EventTracker2.getInstance().trackEvent("0801041111", ComPreviewActivity.TAG);
            }

            @Override
            public void onExit() {
                final ConfirmDialog confirmDialog = new ConfirmDialog(ComPreviewActivity.this.getActivity());
                confirmDialog.setTitleText(ComPreviewActivity.this.getString(R.string.knowledge_community_is_dismiss));
                confirmDialog.setMessageVisibility(View.GONE);
                confirmDialog.setPositiveButton(ComPreviewActivity.this.getString(R.string.knowledge_community_sure_dismiss),
                        (dialogInterface, which) -> dismissCommunity(confirmDialog, dialogInterface, which));
                confirmDialog.getPositiveButton().setTextColor(Color.parseColor("#FF333333"));
                confirmDialog.setNegativeButton(ComPreviewActivity.this.getString(R.string.knowledge_community_deny_dismiss),
                        (dialogInterface, which) -> confirmDialog.dismiss());
                confirmDialog.show();
            }
        });
        EventTracker2.getInstance().trackEvent("0801041110", TAG);
    }

    /**
     * Chooses by the current tab's title. On discussion, the icon is hidden when a permission
     * check is required and fails; otherwise it shows only if knowledge is enabled and the discuss
     * flag is set, and a shown icon also gets the tip popup. On the knowledge base tab the
     * decision goes to updatePushButtonForHome, and any other tab hides it. Example: with
     * knowledge disabled, pages holds only discussion, so that branch always hides the icon.
     */
    public final void updatePushButton() {
        // Pages are null before initData and after onDestroy, so late observer or resume calls
        // stop here.
        if (this.pages == null) {
            return;
        }
        if (ResourceHelper.getString(R.string.knowledge_community_discuss).equals(this.pages.get(this.currentPage).first)) {
            if (lacksCurrentPermission()) {
                this.binding.openIcon.setVisibility(View.GONE);
                return;
            } else {
                this.binding.openIcon.setVisibility((UserStateUtils.isKnowledgeEnabled() && this.releaseButtonState.isDiscussPushBtnStatus()) ? View.VISIBLE : View.GONE);
                if (this.binding.openIcon.getVisibility() == View.VISIBLE) {
                    showPopupTip();
                    return;
                }
                return;
            }
        }
        if (ResourceHelper.getString(R.string.knowledge_base_title).equals(this.pages.get(this.currentPage).first)) {
            updatePushButtonForHome();
        } else {
            this.binding.openIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the current tab is the knowledge base, so a filter callback from a background
     * tab never changes the icon on another tab. Example: current tab is the knowledge base,
     * isFiltering is false and the discuss flag is true, giving VISIBLE; if either condition fails
     * it is GONE.
     */
    public final void updatePushButtonForHome() {
        if (this.pages != null && this.currentPage < this.pages.size() && ResourceHelper.getString(R.string.knowledge_base_title).equals(this.pages.get(this.currentPage).first)) {
            if ((this.pages.get(this.currentPage).second instanceof KnowledgeBaseHomeFragment) && !this.isFiltering && this.releaseButtonState.isDiscussPushBtnStatus()) {
                this.binding.openIcon.setVisibility(View.VISIBLE);
            } else {
                this.binding.openIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On the knowledge base tab the click opens the fragment's library type page. On discussion it
     * opens the editor when the permission entity grants access or, failing that, when the user is
     * a member or admin; otherwise a join prompt is toasted and no click is tracked. The tracking
     * call runs only after the editor was opened.
     */
    public final void handleDiscussAction() {
        if (ResourceHelper.getString(R.string.knowledge_base_title).equals(this.pages.get(this.currentPage).first)) {
            if (this.pages.get(this.currentPage).second instanceof KnowledgeBaseHomeFragment) {
                ((KnowledgeBaseHomeFragment) this.pages.get(this.currentPage).second).openLibTypePage();
            }
        } else if (ResourceHelper.getString(R.string.knowledge_community_discuss).equals(this.pages.get(this.currentPage).first)) {
            if (hasCurrentPermission()) {
                DetailNavigator.startEdit(getActivity(), "discuss_type", this.communityId);
            } else if (isMemberOrAdmin()) {
                DetailNavigator.startEdit(getActivity(), "discuss_type", this.communityId);
            } else {
                ToastHelper.showToast(getActivity(), getString(R.string.knowledge_please_join_community));
                return;
            }
            EventTracker2.getInstance().trackClick("0801041127", this.binding.openIcon);
        }
    }

    /**
     * A new tip is created only when none is showing, so repeated updatePushButton calls do not
     * stack tips on the icon.
     */
    public final void showPopupTip() {
        KnowledgeTipsPopup knowledgeTipsPopup = this.mTipsPopup;
        if (knowledgeTipsPopup != null && knowledgeTipsPopup.isShowing()) {
            return;
        }
        this.mTipsPopup = PopTipsHelper.createDiscussPublishTip(this.binding.openIcon);
    }

    /**
     * True only when an entity exists, a check is required and the current permission is missing.
     * Null or no-check-required gives false, so the discussion icon is not hidden for that reason.
     */
    public final boolean lacksCurrentPermission() {
        ComHasPermissionEntity comHasPermissionEntity = this.permissionEntity;
        return comHasPermissionEntity != null && comHasPermissionEntity.isNeedCheck() && this.permissionEntity.noCurPermission();
    }

    /**
     * True only when an entity exists, a check is required and permission is present. Example: a
     * null entity or isNeedCheck false gives false here, so handleDiscussAction falls back to
     * isMemberOrAdmin.
     */
    public final boolean hasCurrentPermission() {
        ComHasPermissionEntity comHasPermissionEntity = this.permissionEntity;
        return (comHasPermissionEntity == null || !comHasPermissionEntity.isNeedCheck() || this.permissionEntity.noCurPermission()) ? false : true;
    }

    public final boolean isMemberOrAdmin() {
        // previewBean is set only by bindPreview; before the community detail has loaded this
        // returns false.
        return this.previewBean != null && (this.previewBean.isAdmin() || this.previewBean.isMenber());
    }

    /**
     * The detail screen receives the id under the same community_id_key extra used across these
     * screens.
     */
    public final void openDetail() {
        Intent intent = new Intent(getActivity(), ComDetailActivity.class);
        intent.putExtra("community_id_key", this.communityId);
        getActivity().startActivity(intent);
        EventTracker2.getInstance().trackEvent("0801041115", TAG);
    }

    /**
     * Search is scoped to this community through the community_id_key extra.
     */
    public final void openSearch() {
        Intent intent = new Intent(getActivity(), ComSearchContentAc.class);
        intent.putExtra("community_id_key", this.communityId);
        getActivity().startActivity(intent);
        EventTracker2.getInstance().trackEvent("0801041109", TAG);
    }

    /**
     * Keeps the bean for membership checks and EventBus updates, then fills both the large header
     * and the collapsed title bar. The more button shows only for admins, and for non-admins the
     * view model is asked for the join status.
     */
    public final void bindPreview(CommunityPreviewBean previewPortalBean) {
        this.isAdmin = previewPortalBean.isAdmin();
        this.previewBean = previewPortalBean;
        this.binding.communityTitle.setText(previewPortalBean.getCommunityName());
        this.binding.titleBinding.tvCommunityTitle.setText(previewPortalBean.getCommunityName());
        String strBefore = getString(R.string.knowledge_com_intro_before);
        // The intro prefix is bold and dark grey while the introduction after it keeps the default
        // style; spans cover indices 0 to the prefix length.
        SpannableString sp = new SpannableString(strBefore + previewPortalBean.communityIntroduction);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text at either boundary from taking on the style.
        // Example: a four-character prefix styles indices 0 to 3, and the introduction starts at
        // index 4.
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, strBefore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, strBefore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.summaryText.setText(sp);
        AvatarLoader.loadPlaceholderImage(this.binding.communityIcon, previewPortalBean.communityCover);
        AvatarLoader.loadPlaceholderImage(this.binding.titleBinding.ivCommunityIcon, previewPortalBean.communityCover);
        // The same bean object goes to joinStateView and flJoin; both click listeners only record
        // tracking events.
        this.binding.joinStateView.setCommunity(this.previewBean, false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker2.getInstance().trackClick("0801041113", view);
            }
        }, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker2.getInstance().trackClick("0801041114", view);
            }
        });
        this.binding.titleBinding.flJoin.setCommunity(this.previewBean, false);
        this.binding.titleBinding.ivMore.setVisibility(this.previewBean.isAdmin() ? View.VISIBLE : View.GONE);
        this.binding.titleBinding.ivSearch.setVisibility(View.VISIBLE);
        if (!this.previewBean.isAdmin()) {
            this.viewModel.requestJoinStatus();
        }
    }

    @Override
    public void initData() {
        // Without a community id nothing can be requested, so the empty state is shown and pages
        // are not built.
        // Opened by the route ui://klt.knowledge/communityHome, the community comes as communityIdKey.
        if (getIntent() != null && getIntent().hasExtra("communityIdKey")) {
            // Copying the route's value to community_id_key means the rest of initData reads a
            // single key.
            getIntent().putExtra("community_id_key", getIntent().getStringExtra("communityIdKey"));
        }
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("community_id_key"))) {
            this.binding.stateView.showEmpty();
            return;
        }
        // Loading stays visible until stateLiveData reports a new state.
        this.binding.stateView.showLoading();
        this.communityId = getIntent().getStringExtra("community_id_key");
        // initData also runs again after login and on user_info_update, so a tip still showing
        // from the previous pages is hidden before they are rebuilt.
        dismissPopup();
        setupPages();
        // Detail and permission are requested independently; their results arrive through the
        // observers set up in initViews, in either order.
        this.viewModel.requestCommunityDetail(this.communityId);
        this.viewModel.requestHasPermission(this.communityId);
    }

    /**
     * The reference is cleared only when the tip was showing; a hidden tip object stays
     * referenced.
     */
    public final void dismissPopup() {
        KnowledgeTipsPopup knowledgeTipsPopup = this.mTipsPopup;
        if (knowledgeTipsPopup != null && knowledgeTipsPopup.isShowing()) {
            this.mTipsPopup.hideTips();
            this.mTipsPopup = null;
        }
    }

    /**
     * The page list is rebuilt on each call, and discussion is always the last tab. The adapter is
     * created once and later given the new list. The offscreen limit of size minus one keeps every
     * page alive, for example 2 for three pages. The saved tab is restored only when in range, so
     * a saved index of 2 is ignored when only the discussion tab exists.
     */
    public final void setupPages() {
        this.pages = new ArrayList<>();
        this.binding.openIcon.setVisibility(View.GONE);
        if (UserStateUtils.isKnowledgeEnabled()) {
            this.pages.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_community_home), ComPreviewHomeFrg.newInstance(this.communityId)));
            KnowledgeBaseHomeFragment newBaseInstance = KnowledgeBaseHomeFragment.newInstance(this.communityId);
            // Filter changes from the knowledge base fragment update isFiltering and re-check the
            // icon.
            newBaseInstance.setLibStateListener((isEmptyStatus, isNoResultStatus) -> onFilterChanged(isEmptyStatus, isNoResultStatus));
            this.pages.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_base_title), newBaseInstance));
        }
        this.pages.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_community_discuss), ComDiscussFrg.newInstance(this.communityId)));
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new KCommonFragmentPagerAdapter(getSupportFragmentManager(), this.pages);
            this.binding.viewPager.setAdapter(this.pagerAdapter);
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            this.binding.viewPager.setOffscreenPageLimit(this.pages.size() - 1);
        } else {
            this.pagerAdapter.setItems(this.pages);
            this.pagerAdapter.notifyDataSetChanged();
        }
        int commuTab = SelectTabStore.getCommunityTab();
        if (commuTab < this.pages.size()) {
            this.binding.viewPager.setCurrentItem(commuTab);
        }
    }

    private void onFilterChanged(boolean isEmptyStatus, boolean isNoResultStatus) {
        // Any empty or no-result state counts as filtering, which hides the icon on that tab.
        this.isFiltering = isEmptyStatus || isNoResultStatus;
        updatePushButtonForHome();
    }

    /**
     * Clearing pages makes later updatePushButton calls return early; the unregister pairs with
     * the register in initContentView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ArrayList<Pair<String, Fragment>> arrayList = this.pages;
        if (arrayList != null) {
            arrayList.clear();
            this.pages = null;
        }
        EventBusHelper.unregister(this);
    }

    @Override
    public void initListeners() {
        this.binding.titleBinding.ivGoback.setOnClickListener(view -> onBackClick(view));
        this.binding.titleBinding.ivMore.setOnClickListener(view -> onMoreClick(view));
        this.binding.titleBinding.ivSearch.setOnClickListener(view -> onSearchClick(view));
        // Each app bar state change drives the title-bar visibility in updateToolbarVisibility.
        this.binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                ComPreviewActivity.this.updateToolbarVisibility(state);
            }
        });
        this.binding.openIcon.setOnClickListener(view -> onOpenIconClick(view));
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The saved index is what setupPages restores next time; currentPage must be set
                // before updatePushButton, which reads it.
                SelectTabStore.saveCommunityTab(position);
                ComPreviewActivity.this.currentPage = position;
                ComPreviewActivity.this.updatePushButton();
                if (ResourceHelper.getString(R.string.knowledge_community_home).equals(ComPreviewActivity.this.pages.get(position).first)) {
                    EventTracker2.getInstance().trackClick("0801041116", ComPreviewActivity.this.binding.viewPager);
                } else if (ResourceHelper.getString(R.string.knowledge_base_title).equals(ComPreviewActivity.this.pages.get(position).first)) {
                    EventTracker2.getInstance().trackClick("0801041117", ComPreviewActivity.this.binding.viewPager);
                } else if (ResourceHelper.getString(R.string.knowledge_community_discuss).equals(ComPreviewActivity.this.pages.get(position).first)) {
                    EventTracker2.getInstance().trackClick("0801041124", ComPreviewActivity.this.binding.viewPager);
                }
            }
        });
        this.binding.summaryLayout.setOnClickListener(view -> onSummaryClick(view));
        // The icon stays hidden until the pages and states are evaluated.
        this.binding.openIcon.setVisibility(View.GONE);
    }

    @Override
    public void initContentView() {
        // The activity registers before any content is shown so events posted while it is open are
        // delivered to onEventMainThread.
        EventBusHelper.register(this);
        this.binding = KnowledgeActivityCommunityPreviewBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        EventTracker2.getInstance().trackModule("08020203", getClass().getSimpleName());
    }

    @Override
    public void initViews() {
        // viewModel is assigned here, before initData uses it; every observer is bound to this
        // activity's lifecycle.
        CommunityPreviewViewModel communityPreviewViewModel = getViewModel(CommunityPreviewViewModel.class);
        this.viewModel = communityPreviewViewModel;
        communityPreviewViewModel.previewLiveData.observe(this, bean -> onPreviewLoaded(bean));
        this.viewModel.stateLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // Login is requested; the page reloads in onResume once logged in
                if (18 == state.intValue() && ComPreviewActivity.this.getActivity() != null) {
                    ComPreviewActivity.this.shouldRefresh = true;
                    SchoolBridgeHolder.getInstance().openLogin(ComPreviewActivity.this.getActivity(), null);
                } else {
                    ViewStateHelper.applyViewState(ComPreviewActivity.this.binding.stateView, state);
                }
            }
        });
        this.viewModel.permissionLiveData.observe(this, dto -> onPermissionLoaded(dto));
        this.viewModel.operationResultLiveData.observe(this, result -> onDeleteResult(result));
        this.viewModel.booleanResultLiveData.observe(this, result -> onMoreVisibilityChanged(result));
        // Created only once; onResume calls loadReleaseButtonState on it, which relies on
        // initViews having run first.
        if (this.mKnowledgeModel == null) {
            this.mKnowledgeModel = getViewModel(KnowledgeModel.class);
        }
        this.mKnowledgeModel.releaseButtonState.observe(this, bean -> onReleaseButtonStateChanged(bean));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Release state is reloaded on every resume, and its observer re-runs updatePushButton.
        this.mKnowledgeModel.loadReleaseButtonState();
        // After the login screen returns, the page reloads if the user is now logged in and closes
        // if not; the flag is then cleared so this happens once.
        if (this.shouldRefresh) {
            if (LoginManager.getInstance().isLoggedIn()) {
                initData();
            } else {
                finish();
            }
            this.shouldRefresh = false;
        }
        // Reports the community module to the global screen controller on each resume.
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // After an edit, the detail is fetched again so bindPreview redraws the header.
        if ("knowledge_edit_com_success".equals(eventBusData.action)) {
            this.viewModel.requestCommunityDetail(this.communityId);
            return;
        }
        if ("knowledge_com_jion".equals(eventBusData.action)) {
            // Events with an empty community id or one for another community are ignored;
            // previewBean must already be loaded.
            if (TextUtils.isEmpty((String) eventBusData.data) || !TextUtils.equals(this.communityId, (String) eventBusData.data)) {
                return;
            }
            // The loaded bean is updated in place: this action sets the status to -1 and lowers
            // the count, for example from 10 to 9, while the next action sets 1 and raises it by
            // one.
            this.previewBean.setMemberStatus(-1);
            this.previewBean.setMemberCount(this.previewBean.getMemberCount() - 1);
            return;
        }
        if ("knowledge_com_jioned".equals(eventBusData.action)) {
            if (TextUtils.isEmpty((String) eventBusData.data) || !TextUtils.equals(this.communityId, (String) eventBusData.data)) {
                return;
            }
            this.previewBean.setMemberStatus(1);
            this.previewBean.setMemberCount(this.previewBean.getMemberCount() + 1);
            return;
        }
        // A user info change re-runs initData, which rebuilds the pages and requests detail and
        // permission again.
        if ("user_info_update".equals(eventBusData.action)) {
            initData();
        }
    }
}
