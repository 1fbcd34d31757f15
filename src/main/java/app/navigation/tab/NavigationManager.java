/*
 * Hosts the tab navigation and tab content of a FragmentActivity. attachView stores the root view,
 * loads the cached tab list, and adds a loading fragment that hosts the tab fragments.
 * loadNavigation resolves the manager flag through an async task and then builds a
 * ManagerNavigation, DefaultNavigation or CustomNavigation on the main thread. Tab clicks come
 * back through onTabSelected, which shows the matching fragment. Tab switches asked for before a
 * navigation exists are held in the pending fields and applied once by createNavigation or
 * onLoaded.
 */
package app.navigation.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.view.loading.TabLoadingFragment2;
import com.huawei.android.klt.view.navigation.CustomNavigation;
import com.huawei.android.klt.view.navigation.DefaultNavigation;
import com.huawei.android.klt.view.navigation.ManagerNavigation;
import com.huawei.android.klt.view.navigation.NavBean;

import app.ui.ids.ViewIds;
import d.g.a.b.j1.crash2.KltLog;
import app.async.AsyncTasks;
import app.util.ListUtils;
import app.util.PreferenceUtils;
import app.util.SerialCache;
import app.dorvobex.FloatViewManager;
import app.utils.OpenHelper;
import app.common.thread.MainThreadHelper;
import app.navigation.NavConfig;
import app.school.tabbar.CollegeTabBarManager;

import java.util.List;

public class NavigationManager implements TabListener, TabLoadingFragment2.LoadedListener {

    public FragmentActivity activity;
    /**
     * Null until attachView; loadNavigation and the mask callbacks look up views through it.
     */
    public View rootView;
    public FrameLayout tabContainer;

    /**
     * Set only in onTabSelected; currentTab stays null until the first tab with a module is
     * selected.
     */
    public NavBean currentTab;
    public int currentIndex;
    /**
     * Null until createNavigation runs, so public methods check it before use.
     */
    public TabNavigator navigation;
    public TabSelectListener tabSelectListener;
    public TabLoadingFragment2 tabLoadingFragment;

    /**
     * Set by switchTabWithArgs while navigation is null, then consumed and reset, module to null
     * and args to "", so each request applies once.
     */
    public String pendingTabModule;
    public String pendingArgs;

    public NavigationManager(FragmentActivity activity) {
        this.activity = activity;
        this.tabLoadingFragment = new TabLoadingFragment2();
        // Registering here makes the loading fragment call onLoaded.
        tabLoadingFragment.setListener(this);
    }

    /**
     * The onclick event of the mask layer.
     *
     * @param v view
     */
    private void onCoverClick(View v) {
        // An expanded custom menu is collapsed first; only a tap while collapsed hides the cover.
        if (((CustomNavigation) navigation).isExpanded()) {
            ((CustomNavigation) navigation).animateCollapseMore(300);
        } else {
            // Set mask invisible.
            rootView.findViewById(ViewIds.w3_host_cover).setVisibility(View.GONE);
        }
    }

    // ================= Navigation =================

    /**
     * Display navigation.
     *
     * @param navBeanList navBean data
     * @param isManager   manage permission
     */
    private void showNavigation(List<NavBean> navBeanList, Boolean isManager) {
        createNavigation(navBeanList, isManager);
    }

    /**
     * Saves the tab bar state and shows the navigation on the main thread.
     *
     * @param navBeanList navBean data
     * @param isManager   Is manage permission
     * @throws Exception Exception
     */
    private void createNavigationAsync(List<NavBean> navBeanList, Boolean isManager) throws Exception {
        // The college tab bar is enabled only for a non-manager with at least one tab.
        CollegeTabBarManager.getInstance().setEnabled(!isManager && ListUtils.isNotEmpty(navBeanList));

        // Building the navigation adds views, so it is posted to the main thread.
        MainThreadHelper.runOnMainThread(() -> showNavigation(navBeanList, isManager));
    }

    // ================= Navigation =================

    // ================= Loading data and render =================

    public void loadNavigation(List<NavBean> navBeanList) {
        // Stops before touching views of an activity that is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Mode "1" is the default here; createNavigation changes it to "2" only for a custom
        // navigation.
        SchoolManager.getInstance().setNavigationMode("1");

        // Requires rootView, so attachView must have set it first.
        View cover = rootView.findViewById(ViewIds.w3_host_cover);
        cover.setOnClickListener(v -> onCoverClick(v));

        // Cleaning container
        tabContainer.removeAllViews();

        // The main manager status takes priority over the cached main school flag.
        AsyncTasks.getInstance().runAsync(() -> {
            boolean isMainSchool = PreferenceUtils.readBoolean("preferences_klt", "main_school_type", false);
            // The boolean returned here arrives as isManager in the next callback.
            return !TextUtils.isEmpty(OpenHelper.getMainManagerStatus()) ? OpenHelper.isMainManager() : isMainSchool;
        }, isManager -> createNavigationAsync(navBeanList, isManager));
    }

    public final void createNavigation(List<NavBean> navBeanList, boolean isManager) {
        // Manager wins over the list: a manager with ten tabs still gets ManagerNavigation; a
        // non-manager with a null or empty list gets DefaultNavigation.
        if (isManager) {
            navigation = new ManagerNavigation(activity);
        } else if (navBeanList == null || navBeanList.isEmpty()) {
            // An empty navigation list falls back to the basic navigation.
            navigation = new DefaultNavigation(activity);
        } else {
            navigation = new CustomNavigation(activity);
            SchoolManager.getInstance().setNavigationMode("2");

            ((CustomNavigation) navigation).setTabExpandListener(new TabExpandListener() {
                @Override
                public void onExpand(float progress) {
                    View maskView = rootView.findViewById(ViewIds.w3_host_cover);
                    // The mask follows the animation: progress 0.5 shows it at half alpha, and
                    // progress 0 hides it.
                    maskView.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
                    maskView.setAlpha(progress);
                }

                @Override
                public void onCollapse(float progress) {
                    View maskView = rootView.findViewById(ViewIds.w3_host_cover);
                    maskView.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
                    maskView.setAlpha(progress);
                }
            });
        }

        navigation.setTabListener(this);
        navigation.setTabs(navBeanList);
        // The old navigation view was removed in loadNavigation, so the container holds only this
        // one.
        tabContainer.addView(navigation.getView());
        // Use the navigation's selected index unless a tab is pending.
        int index = navigation.getSelectIndex();
        if (!TextUtils.isEmpty(pendingTabModule)) {
            index = navigation.findTabIndex(pendingTabModule);
        }
        navigation.setTabArgs(index, pendingArgs);
        this.pendingTabModule = null;
        this.pendingArgs = "";
    }

    /**
     * filterType is a View visibility constant; the navigation gets it even when rootView is null.
     */
    public void updateTabMask(int filterType) {
        if (navigation != null) {
            navigation.setNavVisible(filterType);
        }

        if (rootView == null) {
            return;
        }

        View tabMask = rootView.findViewById(ViewIds.w3_tab_mask);
        // Show the mask while the navigation is invisible.
        if (filterType == View.INVISIBLE) {
            // INVISIBLE shows the tab mask; VISIBLE or GONE hides it.
            tabMask.setVisibility(View.VISIBLE);
        } else {
            tabMask.setVisibility(View.GONE);
        }
    }

    public void attachView(View view) {
        this.rootView = view;
        // rootView must be set before initViews, because loadNavigation reads views from it.
        initViews(rootView);

        showMainView();
    }

    // ================= Loading data and render fragment =================
    @Override
    public void onLoaded() {
        // If no navigation exists yet, pending values are kept for createNavigation to apply.
        if (navigation == null) {
            return;
        }
        int index = navigation.getSelectIndex();
        if (!TextUtils.isEmpty(pendingTabModule)) {
            index = navigation.findTabIndex(pendingTabModule);
        }
        navigation.setTabArgs(index, pendingArgs);
        this.pendingTabModule = null;
        this.pendingArgs = "";
    }

    /**
     * Render the corresponding fragment according to the navigation click.
     */
    @Override
    public void onTabSelected(NavBean item, int newIndex, String args) {
        // A tab without a module is ignored, leaving the current tab and index unchanged.
        if (TextUtils.isEmpty(item.getTabModule())) {
            return;
        }

        this.currentTab = item;
        this.currentIndex = newIndex;
        showTabFragment(item, newIndex, args);
        // Process floating ball corresponding to FloatView.
        FloatViewManager.getInstance().setAudioActive(currentTab.isHideFloatTab());
        FloatViewManager.getInstance().handleAudioState(currentTab.hasAudioTab());

        // The external listener is told last, after the fragment and floating view are updated.
        if (tabSelectListener != null) {
            tabSelectListener.onSelect(newIndex);
        }
    }

    /**
     * Adds the tab loading fragment to the content layout.
     */
    public final void showMainView() {
        final FragmentManager manager = activity.getSupportFragmentManager();

        // A destroyed manager cannot run transactions, so the call is logged and skipped.
        if (manager.isDestroyed()) {
            KltLog.error("NavigationManager", "[showMainView] manager isDestroyed.", new Exception("showMainView"));
            return;
        }

        // Keeps a repeated attachView from adding the loading fragment twice.
        if (tabLoadingFragment.isAdded()) {
            return;
        }

        // Commits synchronously, and even after state was saved, so the container exists before
        // tabs ask for fragments.
        manager.beginTransaction()
                .add(ViewIds.w3_content_layout, tabLoadingFragment)
                .commitNowAllowingStateLoss();
    }

    public final void showTabFragment(NavBean item, int newIndex, String args) {
        // The key combines module and index; getCurrentFragment builds the same key to find this
        // fragment again.
        final String tabModule = NavConfig.getTabKey(item.getTabModule(), newIndex);
        Bundle data = new Bundle();
        data.putString("cnName", item.cnName);
        data.putString("enName", item.enName);
        data.putString("relateType", item.relateType);
        data.putString("relateUrl", item.relateUrl);
        data.putString("openUri", args);
        data.putInt("key_position", newIndex);

        if (tabLoadingFragment != null) {
            tabLoadingFragment.showBundleFragment(tabModule, data);
        }
    }

    public Fragment getCurrentFragment() {
        if (currentTab != null && tabLoadingFragment != null) {
            final String tabModule = NavConfig.getTabKey(currentTab.getTabModule(), currentIndex);
            // Returns null when no tab has been selected yet.
            return tabLoadingFragment.getFragment(tabModule);
        }
        return null;
    }

    // ================= Loading data and render fragment =================

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Gets nav corner size.
     *
     * @return round corner view size
     */
    public int getNavCornerSize() {
        return navigation == null ? 0 : navigation.getNavCornerSize();
    }

    /**
     * Gets nav view height.
     *
     * @return navigation height
     */
    public int getNavHeight() {
        // Returns 0 until a navigation exists.
        return navigation == null ? 0 : navigation.getNavHeight();
    }

    public List<NavBean> getTabs() {
        // The cached school data is cast to the tab list and may be null.
        List<NavBean> navBeans = (List<NavBean>) SerialCache.getInstance().getSchoolData(NavConfig.getNavCacheKey());
        return navBeans;
    }

    public Fragment getTabFragment(String cnName) {
        if (navigation != null && tabLoadingFragment != null) {
            // cnName is used both to find the index and to build the key where showTabFragment
            // uses the tab module.
            int index = navigation.findTabIndex(cnName);
            final String tabModule = NavConfig.getTabKey(cnName, index);
            return tabLoadingFragment.getFragment(tabModule);
        }
        return null;
    }

    public final void initViews(View view) {
        tabContainer = view.findViewById(ViewIds.w3_tab_container);
        List<NavBean> navBeanList = (List<NavBean>) SerialCache.getInstance().getSchoolData(NavConfig.getNavCacheKey());
        // A null or empty cache both load with null, which gives DefaultNavigation unless the user
        // is a manager.
        if (navBeanList != null && !navBeanList.isEmpty()) {
            // There already have cache.
            loadNavigation(navBeanList);
        } else {
            //No cache.
            loadNavigation(null);
        }
    }

    /**
     * Is current tab.
     *
     * @param cnName cn name
     * @return boolean
     */
    public boolean isCurrentTab(String cnName) {
        if (currentTab == null || TextUtils.isEmpty(cnName)) {
            return false;
        }

        // The name is compared with the tab's relateType field.
        return cnName.equals(currentTab.relateType);
    }

    public void switchTab(String cnName) {
        this.switchTabWithArgs(cnName, "");
    }

    public void switchTabWithArgs(String cnName, String args) {
        // Null args become "" so pendingArgs is never null.
        if (TextUtils.isEmpty(args)) {
            args = "";
        }
        // With a navigation the switch applies now; otherwise it waits in the pending fields.
        if (navigation != null) {
            int index = navigation.findTabIndex(cnName);
            navigation.setTabArgs(index, args);
        } else {
            this.pendingTabModule = cnName;
            this.pendingArgs = args;
        }
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void selectTabAt(int index, int tabIndex, boolean refresh) {
        if (navigation != null) {
            navigation.selectTab(index, tabIndex, refresh);
        }
    }

    /**
     * Selects the tab with the given module unless it is at the skipped index.
     *
     * @param dstIndex  index that is not selected again
     * @param tabModule Tab module name
     * @param tabIndex  Tab index
     * @param tabArgs   refresh flag passed to the navigation
     */
    public void selectTabByModule(int dstIndex, String tabModule, int tabIndex, boolean tabArgs) {
        if (navigation == null) {
            return;
        }

        List<NavBean> tabs = navigation.getTabs();
        if (tabs == null || tabModule == null) {
            return;
        }
        // Only the first tab whose module matches is used. Example: modules [a, b, c], tabModule
        // "b": dstIndex 1 does nothing, dstIndex -1 selects index 1.
        for (int i = 0; i < tabs.size(); i++) {
            final String moduleName = tabs.get(i).getTabModule();
            if (tabModule.equals(moduleName)) {
                if (i != dstIndex) {
                    this.selectTabAt(i, tabIndex, tabArgs);
                }
                break;
            }
        }
    }

    public void selectTabModule(String tabModule, int tabIndex, boolean tabArgs) {
        // -1 matches no index, so any found tab is selected.
        this.selectTabByModule(-1, tabModule, tabIndex, tabArgs);
    }

    public void setTabEnabledState(boolean enabled) {
        if (navigation != null) {
            // Applies to the last tab selected through onTabSelected.
            navigation.setTabEnabled(currentIndex, enabled);
        }
    }
}
