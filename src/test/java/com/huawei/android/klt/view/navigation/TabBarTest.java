/*
 * Builds DefaultNavigation and CustomNavigation on a bare FragmentActivity and checks how setTabs
 * lays out the tabs. It also checks how setTabArgs selects a tab and reports it to the tab
 * listener, and how the more button unfolds and folds a second row while reporting progress. Tab
 * lists are NavBean objects made by tab(). The route test gives TabLoadingFragment2.resolvePage
 * the same relateType and relateUrl keys that a tab carries. AppHolder must hold the application
 * before any navigation is built.
 */
package com.huawei.android.klt.view.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.view.loading.TabLoadingFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.common.AppHolder;
import app.navigation.tab.TabExpandListener;

/**
 * The main screen's tab bar: the built-in tabs, a school's own longer tab list folding into "more",
 * and the page route each tab resolves to.
 */
@RunWith(RobolectricTestRunner.class)
public class TabBarTest {

    @Before
    public void setUp() {
        // The tab config reads the app's resources through the holder AppBootstrap fills.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * Both name fields get the same text, so the tests hold whichever one the bar shows.
     */
    public static NavBean tab(String name, String type, String url) {
        NavBean bean = new NavBean();
        bean.cnName = name;
        bean.enName = name;
        bean.relateType = type;
        bean.relateUrl = url;
        return bean;
    }

    /**
     * setTabs(null) falls back to five built-in tabs, with center at 3, me at 4 and no exam tab
     * (-1). Selecting me reports me@4. Passing -1 for exam reports me@4 again and keeps me
     * checked, so an unknown index leaves the selection as it was.
     */
    @Test
    public void builtInTabsFollowTheTabConfigAndAnUnknownModuleKeepsTheSelection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DefaultNavigation navigation = new DefaultNavigation(activity);
        List<String> selected = new ArrayList<>();
        navigation.setTabListener((tab, position, args) -> selected.add(tab.getTabModule() + "@" + position));
        navigation.setTabs(null);

        assertEquals(5, navigation.getTabs().size());
        assertEquals(3, navigation.findTabIndex("center"));
        assertEquals(-1, navigation.findTabIndex("exam"));

        navigation.setTabArgs(navigation.findTabIndex("me"), "");
        navigation.setTabArgs(navigation.findTabIndex("exam"), "");
        assertEquals("[me@4, me@4]", selected.toString());
        assertTrue(navigation.tabButtons.get(4).isChecked());
        assertFalse(navigation.tabButtons.get(0).isChecked());
    }

    @Test
    public void aLongSchoolTabListFoldsIntoMoreAndUnfoldingReportsItsProgress() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomNavigation navigation = new CustomNavigation(activity);
        List<Float> expand = new ArrayList<>();
        navigation.setTabExpandListener(new TabExpandListener() {
            @Override
            public void onExpand(float progress) {
                expand.add(progress);
            }

            @Override
            public void onCollapse(float progress) {
                // Collapse progress is stored negated, so it would show up as a negative value in
                // the same list.
                expand.add(-progress);
            }
        });
        List<NavBean> tabs = new ArrayList<>();
        String[] types = {"home", "knowledge", "video", "center", "me", "exam", "live"};
        for (String type : types) {
            tabs.add(tab(type, type, null));
        }
        navigation.setTabs(tabs);

        // Four tabs and "more" in the row; the other three in the folded row, as wide.
        assertEquals(7, navigation.tabButtons.size());
        assertEquals(5, navigation.tabBar.getChildCount());
        assertEquals(5, navigation.moreRow.getChildCount());
        assertEquals(View.GONE, navigation.moreRow.getVisibility());

        navigation.moreButton.performClick();
        // The unfold is animated, so a second of looper time passes before checking; the last
        // progress reported must be 1, a full unfold.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(navigation.isExpanded());
        assertEquals(View.VISIBLE, navigation.moreRow.getVisibility());
        assertEquals(1f, expand.get(expand.size() - 1), 0f);

        // Choosing a folded tab folds the row and marks "more" as the selected place.
        navigation.setTabArgs(5, "");
        assertFalse(navigation.isExpanded());
        assertTrue(navigation.moreButton.isChecked());
        assertEquals(View.GONE, navigation.moreRow.getVisibility());
    }

    /**
     * Six tabs leave two folded. Unfolding and folding again, with a second of animation after
     * each, must not leave more checked when no folded tab was chosen.
     */
    @Test
    public void foldingMoreWithoutChoosingLeavesMoreUnselected() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomNavigation navigation = new CustomNavigation(activity);
        List<NavBean> tabs = new ArrayList<>();
        for (String type : new String[]{"home", "knowledge", "video", "center", "me", "exam"}) {
            tabs.add(tab(type, type, null));
        }
        navigation.setTabs(tabs);

        navigation.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        navigation.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertFalse(navigation.isExpanded());
        assertFalse(navigation.moreButton.isChecked());
    }

    /**
     * center with no URL maps to its module's main fragment, and a given route URL is kept. A web
     * address with type custom goes to the home web fragment, and custom with no URL yields null.
     */
    @Test
    public void eachTabResolvesToItsPageRoute() {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        assertEquals("ui://klt.center/mainFragment", TabLoadingFragment2.resolvePage(args("center", null)));
        assertEquals("ui://klt.me/meManagerFragment", TabLoadingFragment2.resolvePage(args("me", "ui://klt.me/meManagerFragment")));
        assertEquals("ui://klt.home/mainWebFragment", TabLoadingFragment2.resolvePage(args("custom", "https://school.example/portal")));
        assertNull(TabLoadingFragment2.resolvePage(args("custom", null)));
    }

    /**
     * Puts the two keys resolvePage reads; a null value is stored as null, which the center and
     * custom cases rely on.
     */
    public static Bundle args(String relateType, String relateUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("relateType", relateType);
        bundle.putString("relateUrl", relateUrl);
        return bundle;
    }
}
