package app.navigation.tab;

import android.view.View;

import com.huawei.android.klt.view.navigation.NavBean;

import java.util.List;

/**
 * Tab bar contract driven by NavigationManager; index arguments are tab positions as returned by
 * findTabIndex or getSelectIndex.
 */
public interface TabNavigator {
    void selectTab(int index, int tabIndex, boolean refresh);

    void setTabListener(TabListener tabListener);

    void setTabs(List<NavBean> tabs);

    List<NavBean> getTabs();

    View getView();

    int getSelectIndex();

    void setTabArgs(int index, String tabArgs);

    int getNavCornerSize();

    /**
     * Gets navigation bar height.
     *
     * @return navigation bar height
     */
    int getNavHeight();

    void setNavVisible(int visibility);

    /**
     * NavigationManager passes its currentIndex here, so only the tab last reported as selected is
     * toggled.
     */
    void setTabEnabled(int index, boolean enabled);

    /**
     * Gets the index of the specified tab.
     *
     * @param tabModule tab module
     * @return index
     */
    int findTabIndex(String tabModule);

}
