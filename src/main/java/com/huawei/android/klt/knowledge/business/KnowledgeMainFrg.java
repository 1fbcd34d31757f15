/*
 * Shows the knowledge home screen as a pager of tab fragments with one shared header that holds
 * the search and publish buttons. The tabs are an optional short-video page, articles, a document
 * library (only while the user state is enabled) and community. initTabs builds the tab list, the
 * pager adapter and a CommonNavigator whose TabNavigatorAdapter makes TabTitleLayout titles;
 * selecting a title calls back into selectTab, which rewires the header, saves the index and
 * updates the status bar. Publish button visibility combines the user state, the release state
 * observed from KnowledgeModel and the library state the library fragment reports. Player
 * callbacks and several EventBus events go to the tab at index 0, and red dots are drawn on titles
 * 0 and 1.
 */
package com.huawei.android.klt.knowledge.business;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.community.ComListHomePageFrg;
import com.huawei.android.klt.knowledge.business.home.ArticleHomePageFrg;
import com.huawei.android.klt.knowledge.business.home.LibArticleHomePageFrag;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.ReleaseButtonStateBean;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFrgMainlBinding;
import com.huawei.android.klt.knowledge.databinding.KnowledgeMainHeadBinding;
import com.huawei.android.klt.widget.custom.PagerTabRedHotLayout;

import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import app.util.PreferenceUtils;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import d.g.a.b.j1.j.nav.NavigationHost;
import d.g.a.b.j1.j.nav.PageController;
import app.util.DensityUtils;
import app.shared.lib.modules.knowledge.R;
import knowledge.helper.JsonMapHelper;
import knowledge.helper.KnowledgeRouter;
import knowledge.helper.PopTipsHelper;
import knowledge.helper.ResourceHelper;
import knowledge.ui.KnowledgeTipsPopup;
import app.knowledge.video.router.SmallVideoRouter;
import d.g.a.b.i1.video.PlayerCallback;
import d.g.a.b.i1.video.PopupCallback;
import d.g.a.b.i1.video.VideoTypePopup;
import d.g.a.b.i1.video.VideoUrls;
import d.g.a.b.i1.video.tips.CreatedTipsPopup;
import d.g.a.b.i1.video.tips.TipsHelper;
import app.dorvobex.FloatViewManager;
import app.widget.util.ShadowDrawable;
import app.widget.util.SelectTabStore;
import app.network.state.UserStateUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * News and Documents display fragment.
 * 头条、文档展示Fragment
 */
public class KnowledgeMainFrg extends KBaseFragment implements PageController, PlayerCallback {

    public static final String TAG = KnowledgeMainFrg.class.getSimpleName();
    /**
     * Set in createView; every method that touches views goes through it, so those methods must
     * not run before createView.
     */
    public KnowledgeFrgMainlBinding binding;

    /**
     * Alias of binding.mainHead: the header with searchLayout, publishLayout and the tab
     * indicator.
     */
    public KnowledgeMainHeadBinding headBinding;
    /**
     * Rebuilt on each initTabs call; titles 0 and 1 are read from it for red dots, so their casts
     * need initTabs to have run.
     */
    public CommonNavigator navigator;
    public TabPagerAdapter pagerAdapter;
    /**
     * Ordered title/fragment pairs, shared by reference with TabPagerAdapter and
     * TabNavigatorAdapter; index 0 is cast to PopupCallback or PlayerCallback in several places.
     */
    public ArrayList<Pair<String, Fragment>> tabs;
    /**
     * Index of the selected tab, written only by selectTab and read by the status bar, popup and
     * hidden-state logic.
     */
    public int currentIndex = 0;

    public KnowledgeModel knowledgeModel;

    /**
     * Last value passed to onHiddenChanged; while true, tips are not shown and the release state
     * is not reloaded.
     */
    public boolean isHidden;

    /**
     * Reported by the library fragment through updateDocumentState; it gates both the library
     * search button and the document publish button.
     */
    public boolean libEnabled = false;

    /**
     * Created once and reused on later initTabs rebuilds; openUri only routes library links while
     * it is non-null.
     */
    public LibArticleHomePageFrag libArticleFragment;

    // top popupWindow instance
    public KnowledgeTipsPopup articlePopup;
    public KnowledgeTipsPopup libPopup;
    public KnowledgeTipsPopup communityPopup;
    /**
     * Set by TabNavigatorAdapter when the already-selected first title is clicked again; onDestroy
     * dismisses and releases it.
     */
    public VideoTypePopup guidePopup;
    /**
     * Raw "CurrentItem" query value from the last deep link that reached the default branch of
     * openUri.
     */
    public String currentItem = "0";
    /**
     * Starts as an empty bean so the visibility getters can run before the model delivers a value;
     * updateReleaseState replaces it.
     */
    public ReleaseButtonStateBean releaseButtonState = new ReleaseButtonStateBean();

    public CreatedTipsPopup videoPopup;

    // 上次资源库可见性
    public boolean isDocumentHidden;

    /**
     * State listener handed to the library fragment; it stores both flags and then reapplies the
     * header for the current tab, because getDocumentButtonVisibility reads them.
     */
    private void updateDocumentState(boolean libEnabled, boolean isDocumentHidden) {
        this.libEnabled = libEnabled;
        this.isDocumentHidden = isDocumentHidden;
        updateTabButtons(currentIndex);
    }

    /**
     * Observer of knowledgeModel.releaseButtonState; it needs tabs to exist, since
     * updateTabButtons indexes tabs by currentIndex.
     */
    private void updateReleaseState(ReleaseButtonStateBean releaseButtonState) {
        this.releaseButtonState = releaseButtonState;
        updateTabButtons(currentIndex);
    }

    /**
     * Clears the red dot on title 1 if that title is visible, then lets updateRedDotState
     * re-register with the host once both dots are gone; the contribution update tip is shown
     * whether or not a dot was cleared.
     */
    public void setRedHotRefreshTag() {
        PagerTabRedHotLayout articlePage = (PagerTabRedHotLayout) navigator.getPagerTitleView(1);
        PagerTabRedHotLayout videoPage = (PagerTabRedHotLayout) navigator.getPagerTitleView(0);
        if (articlePage.getVisibility() == View.VISIBLE) {
            articlePage.setRedPintVisibility(View.GONE);
            updateRedDotState(articlePage, videoPage);
        }
        showUpdateTips(true);
    }

    /**
     * Reached from TabTitleLayout.onSelected and from setCurrentTab. Every tab fragment must
     * implement PopupCallback: the publish button goes to its onViewClick and the search button to
     * its onDismiss2.
     */
    public final void selectTab(int position) {
        currentIndex = position;
        PopupCallback popupCallback = (PopupCallback) tabs.get(position).second;
        headBinding.publishLayout.setOnClickListener(popupCallback::onViewClick);
        headBinding.searchLayout.setOnClickListener(view -> popupCallback.onDismiss2());
        // The title is compared with the short-video string rather than with index 0, so audio is
        // active only when the selected tab really is the video page.
        FloatViewManager.getInstance().setAudioActive(ResourceHelper.getString(R.string.knowledge_smallvideo_title).equals(tabs.get(position).first));
        updateTabButtons(position);
        // 保存选中tab
        SelectTabStore.saveKnowledgeTab(position);
        updateStatusBar();
    }

    /**
     * The other three tips are closed; the article tip stays up when it is already showing,
     * otherwise a new tip is created and stored.
     */
    public final void toggleArticlePopup() {
        dismissLibPopup();
        dismissCommunityPopup();
        dismissVideoPopup();
        // A new tip is created only when none is showing, so the repeated calls from
        // updateTabButtons, which runs on every selection and state update, do not stack tips.
        if (articlePopup == null || !articlePopup.isShowing()) {
            articlePopup = PopTipsHelper.createArticlePublishTip(headBinding
                    .publishLayout);
        }
    }

    /**
     * The reference is cleared only when the tip was showing; a stale tip that is not showing is
     * replaced at the next toggle.
     */
    public final void dismissArticlePopup() {
        if (articlePopup != null && articlePopup.isShowing()) {
            articlePopup.hideTips();
            articlePopup = null;
        }
    }

    /**
     * Each call returns a new adapter bound to this fragment; initTabs calls it once per rebuild.
     */
    public final net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter createTabAdapter() {
        return new TabNavigatorAdapter(this);
    }

    /**
     * Same pattern as the article tip: the other three tips close first, and a new library tip is
     * created only if none is showing.
     */
    public final void toggleLibPopup() {
        dismissArticlePopup();
        dismissCommunityPopup();
        dismissVideoPopup();
        if (libPopup == null || !libPopup.isShowing()) {
            libPopup = PopTipsHelper.createLibArticleTip(headBinding.publishLayout);
        }
    }

    public final void dismissLibPopup() {
        if (libPopup != null && libPopup.isShowing()) {
            libPopup.hideTips();
            libPopup = null;
        }
    }

    /**
     * Same pattern for the community tip, anchored on the publish button.
     */
    public final void toggleCommunityPopup() {
        dismissArticlePopup();
        dismissLibPopup();
        dismissVideoPopup();
        if (communityPopup == null || !communityPopup.isShowing()) {
            communityPopup = PopTipsHelper.createCommunityTip(headBinding.publishLayout);
        }
    }

    public final void dismissCommunityPopup() {
        if (communityPopup != null && communityPopup.isShowing()) {
            communityPopup.hideTips();
            communityPopup = null;
        }
    }

    /*
     * when use video push contribution button
     */
    public final void toggleVideoPopup() {
        dismissArticlePopup();
        dismissLibPopup();
        dismissCommunityPopup();
        if (videoPopup == null || !videoPopup.isShowing()) {
            // The creation tip shows only on tab 0, while the bridge is enabled and while the
            // "crated_center_pop_tips" preference is still false; it is read here but never
            // written in this class.
            if (currentIndex == 0 && SchoolBridgeHolder.getInstance().isEnabled()
                    && !PreferenceUtils.readBoolean("video", "crated_center_pop_tips", false)) {
                // show up tips
                videoPopup = TipsHelper.showCreatedTips(binding.mainHead.publishLayout);
            }
        }
    }

    /**
     * The video tip is closed with dismissPopup, unlike the other three tips, which use hideTips.
     */
    public final void dismissVideoPopup() {
        if (videoPopup != null && videoPopup.isShowing()) {
            videoPopup.dismissPopup();
            videoPopup = null;
        }
    }

    /**
     * Shows the update tips for three seconds.
     */
    public void showUpdateTips(boolean isContribution) {
        // isContribution selects the knowledge count text; false selects the video count text,
        // which onLoading uses.
        binding.tvUpdateTips.setText(isContribution ? getString(R.string.knowledge_update_count_tips) :
                getString(R.string.video_home_top_update_count_tips));
        binding.tvUpdateTips.setVisibility(View.VISIBLE);
        // Each call schedules its own hide. For example, calls at 0 s and 2 s both queue a hide,
        // so the tip disappears at 3 s, one second after the second call.
        new Handler().postDelayed(this::hideUpdateTips, 3000L);
    }

    /**
     * Hides the update tips.
     */
    private void hideUpdateTips() {
        // Skips the view change once the activity is gone or finishing, because the delayed hide
        // can run after the screen closes.
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.tvUpdateTips.setVisibility(View.GONE);
        }
    }

    public final int getArticleButtonVisibility() {
        // Visible only when the user state is enabled and the release state allows article
        // publishing.
        return UserStateUtils.isEnabled() && releaseButtonState.isArticlePushBtnStatus() ?
                View.VISIBLE : View.GONE;
    }

    public final int getDocumentButtonVisibility() {
        // All four conditions must hold. For example, with libEnabled true but isDocumentHidden
        // true, the document button is GONE.
        return UserStateUtils.isEnabled() && libEnabled && releaseButtonState.isDocumentPushBtnStatus()
                && !isDocumentHidden ? View.VISIBLE : View.GONE;
    }

    public final int getCommunityButtonVisibility() {
        // Visible only when the user state is enabled and the release state allows community
        // posts.
        return UserStateUtils.isEnabled() && releaseButtonState.isCommunityPushBtnStatus() ?
                View.VISIBLE : View.GONE;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Keeps the same model across repeated calls, so an existing instance is not replaced.
        if (knowledgeModel == null) {
            knowledgeModel = getViewModel(KnowledgeModel.class);
        }
        // Bound to this fragment as lifecycle owner; each value delivered reaches
        // updateReleaseState and then updateTabButtons.
        knowledgeModel.releaseButtonState.observe(this, this::updateReleaseState);
    }

    @Override
    public void initListeners() {
        // Each call rebuilds every tab, including calls made by the user_info_update event, so the
        // library tab follows the current UserStateUtils state.
        initTabs();
        // Two gradient colours for the update tip background, passed to the shadow builder below
        // together with a 3 dp shadow and a 22 dp corner radius.
        int[] colors = new int[]{getResources().getColor(R.color.knowledge_1EC6FF), getResources().getColor(R.color.knowledge_0D97FF)};
        ShadowDrawable.ShadowBuilder shadowBuilder = new ShadowDrawable.ShadowBuilder()
                .setShadowColor(getResources().getColor(R.color.knowledge_0A000000))
                .setShadowRadius(DensityUtils.dp2px(3.0F));
        shadowBuilder.colors = colors;
        shadowBuilder.cornerRadius = DensityUtils.dp2px(22.0F);
        binding.tvUpdateTips.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.tvUpdateTips.setBackground(shadowBuilder.build());

        // Registers this fragment as a page with the host activity; this is repeated on every
        // call, including rebuilds.
        if (getActivity() != null && getActivity() instanceof NavigationHost) {
            ((NavigationHost) getActivity()).addFragment(this);
        }
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    public void createView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; setRootView hands the root view to the base
        // fragment.
        binding = KnowledgeFrgMainlBinding.inflate(inflater, container, false);
        headBinding = binding.mainHead;
        setRootView(binding.getRoot());
        // 判断是否已经注册到eventBus容器中,false: 未注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check matters because EventBus rejects a second registration of the
            // same subscriber.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Whether the screen is in landscape (or undefined) orientation.
     *
     * @return true: landscape. false: portrait.
     */
    public boolean isLandscape() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_UNDEFINED
                || orientation == 8;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Swiping between pages is enabled only in landscape; in portrait, pages change through
        // title clicks or code. The header is hidden in landscape.
        binding.viewPager.setScrollable(isLandscape());
        binding.mainHead.getRoot().setVisibility(isLandscape() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMuteChanged(boolean mute) {
        // The header is hidden while mute is true and shown again when it turns false.
        binding.mainHead.getRoot().setVisibility(mute ? View.GONE : View.VISIBLE);
    }

    /**
     * Return results from references in a life cycle fragment.
     * 在生命周期Fragment中的引用中返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to every tab fragment, whichever tab started the request.
        for (Pair<String, Fragment> item : tabs) {
            item.second.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before the calls below, because updateStatusBar and refreshModelIfVisible read
        // isHidden.
        this.isHidden = hidden;
        dismissArticlePopup();
        // Only when tab 0 is selected is its PopupCallback told of the change; the loop guard
        // below then also forwards onHiddenChanged to that same tab.
        if (currentIndex == 0) {
            ((PopupCallback) tabs.get(0).second).onStateChanged(hidden);
        }
        dismissVideoPopup();
        updateStatusBar();
        refreshModelIfVisible();
        // Bounds check, so a currentIndex beyond the list is not forwarded.
        if (tabs != null && tabs.size() > currentIndex) {
            tabs.get(currentIndex).second.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, a resume does nothing more; the later onHiddenChanged(false) updates the
        // status bar and reloads the release state.
        if (isHidden) {
            return;
        }
        updateStatusBar();
        refreshModelIfVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消订阅事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The guide popup is taken from a VideoTypePopup instance getter, so it is also released
        // here rather than only dismissed.
        if (guidePopup != null) {
            guidePopup.dismiss();
            guidePopup.releaseInstance();
            guidePopup = null;
        }
    }

    /**
     * Reloads the release button state while the fragment is visible.
     */
    public final void refreshModelIfVisible() {
        // The result arrives through the LiveData observer set up in initViews, not as a return
        // value.
        if (!isHidden && knowledgeModel != null) {
            knowledgeModel.loadReleaseButtonState();
        }
    }

    /**
     * Registration Event.
     *
     * @param mEventBusData Event Class
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData mEventBusData) {
        // user_info_update rebuilds all tabs and re-registers with the host through initListeners.
        if ("user_info_update".equals(mEventBusData.action)) {
            initListeners();
        } else if ("post_knowledge_red_hot_event".equals(mEventBusData.action)) {
            if (navigator != null) {
                // The article red dot is on title 1, and the fragment at tabs index 1 is marked to
                // refresh its list through its parent.
                PagerTabRedHotLayout redHotLayout = (PagerTabRedHotLayout) navigator.getPagerTitleView(1);
                redHotLayout.setRedPintVisibility(View.VISIBLE);
                // Post the red dot to request the article list information back.
                if (tabs.size() > 0) {
                    ArticleHomePageFrg articleHomePageFrg = (ArticleHomePageFrg) tabs.get(1).second;
                    articleHomePageFrg.setNeedParentRefresh(true);
                }
            }
        }
        // Short-video event: red dot on title 0, the pin flag set on the VideoTypePopup instance
        // (read later by onLoading) and tab 0 asked to show its creation tips.
        if ("post_small_video_red_hot_event".equals(mEventBusData.action)) {
            if (navigator != null) {
                PagerTabRedHotLayout redHotLayout = (PagerTabRedHotLayout) navigator.getPagerTitleView(0);
                redHotLayout.setRedPintVisibility(View.VISIBLE);
                VideoTypePopup.getInstance(getActivity()).setPinVisible(true);
                ((PlayerCallback) tabs.get(0).second).showCreatedTips();
            }
        }
    }

    /**
     * Re-registers with the host only when the title radius views of both given titles are GONE,
     * that is, when no red dot is left.
     */
    public final void updateRedDotState(PagerTabRedHotLayout tabLayout, PagerTabRedHotLayout tabLayout1) {
        // RedDot removed, redDot is refreshed
        if (getActivity() != null && (getActivity() instanceof NavigationHost)
                && tabLayout.getTitleRadius().getVisibility() == View.GONE
                && tabLayout1.getTitleRadius().getVisibility() == View.GONE) {
            ((NavigationHost) getActivity()).addFragment(this);
        }
    }

    /**
     * update main Panel Status Bar And Navigation Hide.
     * 更新主面板状态栏，导航隐藏
     */
    public final void updateStatusBar() {
        // The navigation bar is shown only for tab 0 and is left unchanged while hidden. The
        // status bar is dark when hidden or on tab 0, light otherwise: hidden on tab 2 gives dark
        // mode with the navigation bar untouched.
        if (getActivity() instanceof NavigationHost) {
            if (!isHidden) {
                ((NavigationHost) getActivity()).setNavVisible(currentIndex == 0);
            }
            if (isHidden || currentIndex == 0) {
                StatusBarUtils.setDarkMode(getActivity().getWindow());
            } else {
                StatusBarUtils.setLightMode(getActivity().getWindow());
            }
        }
    }

    /**
     * State pager over the shared tab list; getItem returns the stored instances instead of
     * creating new ones, so every page keeps its own fragment.
     */
    public static class TabPagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<Pair<String, Fragment>> tabs;

        public TabPagerAdapter(@NonNull FragmentManager fm, ArrayList<Pair<String, Fragment>> tabs) {
            super(fm);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabs.get(position).second;
        }
    }

    public final void initTabs() {
        // A new list on every rebuild; the adapter and navigator below are replaced to match it.
        tabs = new ArrayList<>();
        // The short-video page comes from the video module; while its route is not answered (the
        // router's fallback gives no page) the tab is left out.
        Fragment smallVideoFragment = SmallVideoRouter.createSmallVideoFragment(getActivity(), "2");
        if (smallVideoFragment != null) {
            tabs.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_smallvideo_title), smallVideoFragment));
        }
        tabs.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_article_title_home_page), ArticleHomePageFrg.newInstance()));
        // The library tab exists only while the user state is enabled, and it reuses
        // libArticleFragment so deep-link arguments and the listener stay on one instance.
        if (UserStateUtils.isEnabled()) {
            if (libArticleFragment == null) {
                libArticleFragment = LibArticleHomePageFrag.newInstanceForCommunity("");
            }
            tabs.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_lib_article_title_home_page), libArticleFragment));
            // The listener is set again on each rebuild and points at updateDocumentState.
            libArticleFragment.setStateListener(this::updateDocumentState);
        }
        tabs.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_community_title_home_page),
                ComListHomePageFrg.newInstance()));
        // The child fragment manager is used because the tab pages are nested inside this
        // fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabs);
        navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.35f);
        navigator.setBackgroundColor(Color.TRANSPARENT);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatoAdapter = createTabAdapter();
        navigator.setAdapter(navigatoAdapter);
        binding.mainHead.tabIndicator.setNavigator(navigator);
        binding.viewPager.setAdapter(pagerAdapter);
        // In offline mode the pager is placed below the tabLayout view instead of keeping its
        // layout position.
        if (ServerConfig.isOfflineMode()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.viewPager.getLayoutParams());
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tabLayout);
            binding.viewPager.setLayoutParams(layoutParams);
        }
        // Links page changes to the navigator; that drives TabTitleLayout.onSelected, which in
        // turn calls selectTab.
        ViewPagerHelper.bind(binding.mainHead.tabIndicator, binding.viewPager);
        // Keeps every page alive: 4 tabs give a limit of 3, and 2 tabs (article and community
        // only) give 1.
        binding.viewPager.setOffscreenPageLimit(tabs.size() - 1);
        // Restores the last saved tab index, which setCurrentTab clamps.
        setCurrentTab(SelectTabStore.getKnowledgeTab());
    }

    public final void setCurrentTab(int index) {
        // Out-of-range indexes fall back to 0. For example, a saved 3 when the library tab is
        // absent (3 tabs) opens tab 0.
        if (index < 0 || index >= tabs.size()) {
            index = 0;
        }
        binding.viewPager.setCurrentItem(index);
        // Called directly because the pager reports no new selection when the index already equals
        // its current item, as on the first page after setAdapter.
        selectTab(index);
    }

    public final void updateTabButtons(int position) {
        // Header buttons are chosen by comparing the tab title with the resource strings, so the
        // choice is correct whether or not the short-video tab exists. On that tab, search is
        // hidden and publish is always shown.
        if (ResourceHelper.getString(R.string.knowledge_smallvideo_title).equals(tabs.get(position).first)) {
            headBinding.searchLayout.setVisibility(View.GONE);
            headBinding.publishLayout.setVisibility(View.VISIBLE);
        } else if (ResourceHelper.getString(R.string.knowledge_article_title_home_page).equals(tabs.get(position).first)) {
            headBinding.searchLayout.setVisibility(View.GONE);
            headBinding.publishLayout.setVisibility(getArticleButtonVisibility());
        } else if (ResourceHelper.getString(R.string.knowledge_lib_article_title_home_page).equals(tabs.get(position).first)) {
            // On the library tab, search follows libEnabled and publish follows
            // getDocumentButtonVisibility.
            headBinding.searchLayout.setVisibility(libEnabled ? View.VISIBLE : View.GONE);
            headBinding.publishLayout.setVisibility(getDocumentButtonVisibility());
        } else if (ResourceHelper.getString(R.string
                .knowledge_community_title_home_page).equals(tabs.get(position).first)) {
            headBinding.searchLayout.setVisibility(View.VISIBLE);
            headBinding.publishLayout.setVisibility(getCommunityButtonVisibility());
            // When the community publish button is hidden, the search button gets an 8 dp end
            // margin; this margin is set only in this branch.
            if (headBinding.publishLayout.getVisibility() == View.GONE) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headBinding.searchLayout.getLayoutParams();
                layoutParams.setMarginEnd(DensityUtils.dp2px(8.0F));
                headBinding.searchLayout.setLayoutParams(layoutParams);
            }
        }
        // Runs after the header visibility is set, because the tip choice reads publishLayout
        // visibility.
        updateTabPopup(position);
    }

    public final void updateTabPopup(int position) {
        if (tabs != null && tabs.size() > position) {
            // A tip is shown only when publish is visible and the fragment is not hidden;
            // otherwise all four tips close.
            boolean isAdd = headBinding.publishLayout.getVisibility() == View.VISIBLE;
            if (isAdd && !isHidden) {
                // The tip type follows the fragment class; any other fragment gets the video tip,
                // and only at position 0.
                if (tabs.get(position).second instanceof ArticleHomePageFrg) {
                    toggleArticlePopup();
                } else if (tabs.get(position).second instanceof LibArticleHomePageFrag) {
                    toggleLibPopup();
                } else if (tabs.get(position).second instanceof ComListHomePageFrg) {
                    toggleCommunityPopup();
                } else {
                    if (position == 0) {
                        toggleVideoPopup();
                    }
                }
            } else {
                dismissArticlePopup();
                dismissLibPopup();
                dismissCommunityPopup();
                dismissVideoPopup();
            }
        }
    }

    public final void applyTabStyles(int position, List<PagerTabRedHotLayout> tabLayouts) {
        // Position 0 uses the white palette and the other tabs use the grey palette; in both, the
        // selected title gets 20 sp text and the others 16 sp.
        if (position == 0) {
            for (PagerTabRedHotLayout pagerTabRedHotLayout : tabLayouts) {
                pagerTabRedHotLayout.getTitleView().setNormalColor(Color.parseColor("#70FFFFFF"));
                pagerTabRedHotLayout.getTitleView().setSelectedColor(Color.parseColor("#FFFFFF"));
                pagerTabRedHotLayout.getTitleView().setSelectedTypeColor(position);
                if (pagerTabRedHotLayout.getTitleView().isSelected()) {
                    pagerTabRedHotLayout.getTitleView().setTextSize(20.0f);
                } else {
                    pagerTabRedHotLayout.getTitleView().setTextSize(16.0f);
                }
            }
            // The image next to the first title is shown only while tab 0 is selected.
            tabLayouts.get(0).setTitleImageViewVi(true);
        } else {
            for (PagerTabRedHotLayout pagerTabRedHotLayout : tabLayouts) {
                pagerTabRedHotLayout.getTitleView().setNormalColor(Color.parseColor("#FF666666"));
                pagerTabRedHotLayout.getTitleView().setSelectedColor(Color.parseColor("#FF333333"));
                pagerTabRedHotLayout.getTitleView().setSelectedTypeColor(position);
                if (pagerTabRedHotLayout.getTitleView().isSelected()) {
                    pagerTabRedHotLayout.getTitleView().setTextSize(20.0f);
                } else {
                    pagerTabRedHotLayout.getTitleView().setTextSize(16.0f);
                }
            }
            tabLayouts.get(0).setTitleImageViewVi(false);
        }

    }

    @Override
    public void openUri(String url) {
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        // Routes by URL prefix: the article list opens tab 1, and library links open tab 2 and
        // hand deptId, libId and tenantId to the library fragment as arguments before passing it
        // the URL.
        if (url.startsWith("klt://knowledge/articlelist")) {
            // 头条列表
            setCurrentTab(1);
        } else if (url.startsWith("klt://knowledge/documentlibrary") && libArticleFragment != null) {
            // 文档库列表
            setCurrentTab(2);
            Bundle bundle = new Bundle();
            String groupId = uri.getQueryParameter("deptId");
            String libId = uri.getQueryParameter("libId");
            String tenantId = uri.getQueryParameter("tenantId");
            bundle.putString("group_id_key", groupId);
            bundle.putString("libId_key", libId);
            bundle.putString("teantid_key", tenantId);
            libArticleFragment.setArguments(bundle);
            libArticleFragment.openUri(url);
        } else if (url.startsWith("ui://klt.video/play")) {
            VideoUrls.openLink(getActivity(), url);
            setCurrentTab(0);
        } else {
            // extra字段中 resourcesType为类型（视频 article），resourcesId 为视频/文章ID，tenantId为租户ID
            String page = uri.getQueryParameter("page");
            String resourcesType = VideoUrls.getJsonField(uri.getQueryParameter("extra"), "resourcesType");
            if ("smallVideo".equalsIgnoreCase(resourcesType)) {
                // 跳转小视频
                handleSmallVideo(uri, page);
            } else if ("series".equalsIgnoreCase(resourcesType)) {
                // 跳转系列课
                String seriesPlayUrl = VideoUrls.buildSeriesUrl(uri);
                VideoUrls.openLink(getActivity(), seriesPlayUrl);
                setCurrentTab(0);
            } else {
                // CurrentItem is parsed as a tab index: "7" goes through setCurrentTab's clamp to
                // 0, and a non-numeric value makes Integer.parseInt throw NumberFormatException,
                // which is not caught here.
                currentItem = uri.getQueryParameter("CurrentItem");
                if (!TextUtils.isEmpty(currentItem) && binding != null) {
                    setCurrentTab(Integer.parseInt(currentItem));
                }
                // The article detail opens unless page is articleList; discuss reads both
                // resourcesId and communityId from the extra JSON.
                if ("article".equalsIgnoreCase(resourcesType) && !"articleList".equalsIgnoreCase(page)) {
                    String resourcesId = JsonMapHelper.getStringFromJson(uri.getQueryParameter("extra"), "resourcesId");
                    KnowledgeRouter.openFindDetail(getActivity(), resourcesId);
                } else if ("discuss".equalsIgnoreCase(resourcesType)) {
                    String resourcesId = JsonMapHelper.getStringFromJson(uri.getQueryParameter("extra"), "resourcesId");
                    String communityId = JsonMapHelper.getStringFromJson(uri.getQueryParameter("extra"), "communityId");
                    KnowledgeRouter.openDiscussDetail(getActivity(), communityId, resourcesId);
                }
            }
        }
    }

    public final void handleSmallVideo(Uri uri, String page) {
        String smallVideoPlayUrl;
        // page=list opens the plain video list URL; any other page value builds a play URL from
        // resourcesId and tenantId in the extra JSON.
        if ("list".equalsIgnoreCase(page)) {
            // 跳转普通视频列表
            smallVideoPlayUrl = SmallVideoRouter.buildSmallVideoUrl("0");
            VideoUrls.openLink(getActivity(), smallVideoPlayUrl);
        } else {
            String resourcesId = VideoUrls.getJsonField(uri.getQueryParameter("extra"), "resourcesId");
            String tenantId = VideoUrls.getJsonField(uri.getQueryParameter("extra"), "tenantId");
            smallVideoPlayUrl = VideoUrls.buildPlayUrl(resourcesId, tenantId, true);
            VideoUrls.openLink(getActivity(), smallVideoPlayUrl);
        }
        // The completion is forwarded to tab 0 through this fragment's onComplete.
        onComplete();
    }

    @Override
    public void showCreatedTips() {
        // Only logs the call; the creation tips themselves are requested from tab 0 in
        // onEventMainThread.
        Log.e(TAG, "setRedHotRefreshTag=>");
    }

    /**
     * This and the player callbacks below pass straight to tab 0, which must implement
     * PlayerCallback.
     */
    @Override
    public void onDataReady(Object message) {
        ((PlayerCallback) tabs.get(0).second).onDataReady(message);
    }

    @Override
    public void onPlay() {
        ((PlayerCallback) tabs.get(0).second).onPlay();
    }

    @Override
    public void onPause2() {
        ((PlayerCallback) tabs.get(0).second).onPause2();
    }

    @Override
    public void onComplete() {
        ((PlayerCallback) tabs.get(0).second).onComplete();
    }

    @Override
    public void onLoading() {
        // Clears the short-video red dot and gives updateRedDotState the article title and the
        // video title.
        PagerTabRedHotLayout smallVideoView = (PagerTabRedHotLayout) navigator.getPagerTitleView(0);
        PagerTabRedHotLayout articlePage = (PagerTabRedHotLayout) navigator.getPagerTitleView(1);
        smallVideoView.setRedPintVisibility(View.GONE);
        updateRedDotState(articlePage, smallVideoView);
        // The video update tip shows once per short-video red-dot event. The event sets the pin
        // flag, this call shows the tip and clears the flag, and a later onLoading with the flag
        // false shows nothing.
        if (VideoTypePopup.getInstance(getActivity()).isPinVisible()) {
            showUpdateTips(false);
        }
        VideoTypePopup.getInstance(getActivity()).setPinVisible(false);
    }

    @Override
    public void onSurfaceClick(View view) {
        ((PlayerCallback) tabs.get(0).second).onSurfaceClick(view);
    }
}
