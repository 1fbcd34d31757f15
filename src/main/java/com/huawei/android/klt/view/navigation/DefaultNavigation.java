/*
 * Builds a horizontal bar of equal-width tab items and keeps the selected index. setTabs stores
 * the list, falling back to getDefaultTabs when it is null or empty, then rebuilds the views and
 * marks the selected button. tabButtons, tabAnimations and redPoints stay index-aligned with tabs,
 * one entry per created item. Clicks, selectTab and setTabArgs all end in setTabArgs, which
 * updates selectIndex, checks the right button, plays that tab's animation and passes the tab to
 * the TabListener. Subclasses change the list or the layout by overriding getDefaultTabs, setTabs
 * and buildTabViews.
 */
package com.huawei.android.klt.view.navigation;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.view.custom.KltAnimationView;

import app.host.nav.HomeTabConfig;
import app.host.nav.TabRegistry;
import app.navigation.tab.TabListener;
import app.navigation.tab.TabNavigator;
import app.ui.ids.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain bottom tab bar: the five built-in tabs of HomeTabConfig (home, knowledge, video,
 * center, me), or the tabs it is given, side by side. A tab is a RadioButton with its title and
 * icon; selecting it plays the tab's host/nav animation over the icon.
 */
public class DefaultNavigation implements TabNavigator {
    /**
     * Bar height in dp; dp() turns it into pixels.
     */
    public static final int NAV_HEIGHT_DP = 56;

    public final FragmentActivity activity;
    public final LinearLayout tabBar;
    public final List<NavBean> tabs = new ArrayList<>();
    public final List<RadioButton> tabButtons = new ArrayList<>();
    public final List<KltAnimationView> tabAnimations = new ArrayList<>();
    public final List<TextView> redPoints = new ArrayList<>();
    public TabListener tabListener;
    /**
     * Index into tabs; setTabs resets it to 0 when the new list is too short for it.
     */
    public int selectIndex;

    public DefaultNavigation(FragmentActivity activity) {
        this.activity = activity;
        this.tabBar = new LinearLayout(activity);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        tabBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(NAV_HEIGHT_DP)));
    }

    /**
     * The built-in tab set: one tab per HomeTabConfig entry, its module the entry's alias.
     */
    public List<NavBean> getDefaultTabs() {
        HomeTabConfig config = getTabConfig();
        List<NavBean> list = new ArrayList<>();
        for (int i = 0; i < config.labels.length; i++) {
            NavBean bean = new NavBean();
            // A missing title falls back to the entry's label, used for both language names.
            String title = i < config.titles.length ? config.titles[i] : config.labels[i];
            bean.cnName = title;
            bean.enName = title;
            bean.relateType = config.getAlias(i);
            list.add(bean);
        }
        return list;
    }

    public final HomeTabConfig getTabConfig() {
        return (HomeTabConfig) TabRegistry.getInstance().homeTabs;
    }

    @Override
    public void setTabs(List<NavBean> list) {
        tabs.clear();
        // A null or empty list means the built-in set from getDefaultTabs.
        tabs.addAll(list == null || list.isEmpty() ? getDefaultTabs() : list);
        // With tab 4 selected and a new list of three tabs, the selection goes back to 0.
        if (selectIndex >= tabs.size()) {
            selectIndex = 0;
        }
        buildTabViews();
        // Runs after the rebuild, because buildTabViews made new, unchecked buttons.
        updateChecked();
    }

    public void buildTabViews() {
        // All four lists are cleared together so their indexes keep matching the tabs.
        tabBar.removeAllViews();
        tabButtons.clear();
        tabAnimations.clear();
        redPoints.clear();
        for (int i = 0; i < tabs.size(); i++) {
            // Width 0 with weight 1 splits the bar evenly among the tabs.
            tabBar.addView(createTabItem(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /**
     * The view of tab index: its button, its animation and its red point.
     */
    public final View createTabItem(int index) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        HomeTabConfig config = getTabConfig();
        NavBean bean = tabs.get(index);
        int configIndex = findConfigIndex(config, bean.getTabModule(), index);

        FrameLayout item = new FrameLayout(activity);
        RadioButton button = (RadioButton) inflater.inflate(LayoutRes.host_tab_view, item, false);
        button.setText(getTitle(bean));
        button.setTextColor(getTitleColors(config));
        Drawable icon = configIndex < config.icons.length ? config.icons[configIndex] : null;
        if (icon != null) {
            // A fresh drawable from the constant state, mutated, so bounds or state set on this
            // button do not reach other users of the config's icon.
            icon = icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable().mutate();
            setTopIcon(button, icon);
        }
        // Each lambda captures its own index, so every item reports its own position.
        button.setOnClickListener(v -> onTabClick(index));
        item.addView(button);

        KltAnimationView animation = (KltAnimationView) inflater.inflate(LayoutRes.host_tab_lottie, item, false);
        // A broken animation only leaves the plain icon; it must not end the app.
        animation.setFailureListener(throwable -> animation.setVisibility(View.INVISIBLE));
        if (configIndex < config.paths.length) {
            // The animation path rides in the view's tag; playSelectAnimation plays only views
            // whose tag is a String.
            animation.setTag(config.paths[configIndex]);
        }
        item.addView(animation);

        TextView redPoint = (TextView) inflater.inflate(LayoutRes.host_tab_red_point, item, false);
        item.addView(redPoint);

        tabButtons.add(button);
        tabAnimations.add(animation);
        redPoints.add(redPoint);
        return item;
    }

    public final void setTopIcon(TextView view, Drawable icon) {
        // A 24 dp square; setCompoundDrawables draws nothing without bounds, so they are set
        // first.
        int size = dp(24);
        icon.setBounds(0, 0, size, size);
        view.setCompoundDrawables(null, icon, null, null);
    }

    public ColorStateList getTitleColors(HomeTabConfig config) {
        return config.titleColors;
    }

    /**
     * The config entry whose alias is the tab's module; a tab of another module takes the entry at
     * its own position, or the first one.
     */
    public final int findConfigIndex(HomeTabConfig config, String module, int fallback) {
        for (int i = 0; i < config.labels.length; i++) {
            if (TextUtils.equals(config.getAlias(i), module)) {
                return i;
            }
        }
        // With three entries, a tab at position 4 whose module matches none takes entry 0, since 4
        // is not below 3.
        return fallback < config.labels.length ? fallback : 0;
    }

    public String getTitle(NavBean bean) {
        String title = LanguageUtils.isChinese() ? bean.cnName : bean.enName;
        // Picks the name for the device language; when that is empty it takes cnName, or an empty
        // string if that is empty too.
        return TextUtils.isEmpty(title) ? (TextUtils.isEmpty(bean.cnName) ? "" : bean.cnName) : title;
    }

    public void onTabClick(int index) {
        // Tapping the selected tab only re-checks the buttons; the listener hears nothing.
        if (index == selectIndex) {
            updateChecked();
            return;
        }
        setTabArgs(index, "");
    }

    public final void updateChecked() {
        for (int i = 0; i < tabButtons.size(); i++) {
            tabButtons.get(i).setChecked(i == selectIndex);
        }
    }

    public void playSelectAnimation(int index) {
        for (int i = 0; i < tabAnimations.size(); i++) {
            KltAnimationView animation = tabAnimations.get(i);
            // Only the chosen tab with a path plays; every other animation is cancelled and
            // hidden, leaving the plain icon.
            if (i == index && animation.getTag() instanceof String) {
                animation.setVisibility(View.VISIBLE);
                animation.setAnimation((String) animation.getTag());
                animation.playAnimation();
            } else {
                animation.cancelAnimation();
                animation.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows or hides the red point of the tab whose module is given.
     */
    public void setRedPoint(String tabModule, boolean show) {
        int index = findTabIndex(tabModule);
        // A module no tab has gives -1 and changes nothing.
        if (index >= 0 && index < redPoints.size()) {
            redPoints.get(index).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * tabIndex names a page inside the tab, which only tabs with pages of their own read; the bar
     * selects the tab, and selects it again when refresh is set.
     */
    @Override
    public void selectTab(int index, int tabIndex, boolean refresh) {
        if (index == selectIndex && !refresh) {
            return;
        }
        setTabArgs(index, "");
    }

    @Override
    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public List<NavBean> getTabs() {
        return tabs;
    }

    @Override
    public View getView() {
        return tabBar;
    }

    @Override
    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Selects the tab and hands its args to the listener. An index that names no tab (findTabIndex
     * found none) keeps the current tab.
     */
    @Override
    public void setTabArgs(int index, String tabArgs) {
        if (tabs.isEmpty()) {
            return;
        }
        // An out-of-range index, such as -1, falls back to the current tab, which the listener
        // then hears again.
        if (index < 0 || index >= tabs.size()) {
            index = selectIndex;
        }
        selectIndex = index;
        updateChecked();
        playSelectAnimation(index);
        if (tabListener != null) {
            // A null tabArgs reaches the listener as an empty string.
            tabListener.onTabSelected(tabs.get(index), index, tabArgs == null ? "" : tabArgs);
        }
    }

    @Override
    public int getNavCornerSize() {
        return 0;
    }

    @Override
    public int getNavHeight() {
        int height = tabBar.getHeight();
        // Before layout getHeight is 0, so the dp height is used instead.
        return height > 0 ? height : dp(NAV_HEIGHT_DP);
    }

    @Override
    public void setNavVisible(int visibility) {
        tabBar.setVisibility(visibility);
    }

    @Override
    public void setTabEnabled(int index, boolean enabled) {
        if (index >= 0 && index < tabButtons.size()) {
            tabButtons.get(index).setEnabled(enabled);
        }
    }

    @Override
    public int findTabIndex(String tabModule) {
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(tabs.get(i).getTabModule(), tabModule)) {
                return i;
            }
        }
        return -1;
    }

    public final int dp(float value) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 makes 5.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
