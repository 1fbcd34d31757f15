/*
 * Replaces any tab list with two fixed manager tabs. getDefaultTabs pairs each module with its
 * page route and takes titles from the host_tab_title_manager string array. setTabs ignores its
 * argument and passes null, so the base class always falls back to this set.
 */
package com.huawei.android.klt.view.navigation;

import androidx.fragment.app.FragmentActivity;

import app.ui.ids.CommonResIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar of a main-school manager: the manage home and the manager's own page, whatever tab
 * list the school has.
 */
public class ManagerNavigation extends DefaultNavigation {
    public static final String[] MODULES = {"home", "me"};
    public static final String[] PAGES = {"ui://klt.home/mainManagerFragment", "ui://klt.me/meManagerFragment"};

    public ManagerNavigation(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public List<NavBean> getDefaultTabs() {
        String[] titles = activity.getResources().getStringArray(CommonResIds.host_tab_title_manager);
        List<NavBean> list = new ArrayList<>();
        for (int i = 0; i < MODULES.length; i++) {
            NavBean bean = new NavBean();
            // When the string array is shorter than MODULES, the module name serves as the title.
            bean.cnName = i < titles.length ? titles[i] : MODULES[i];
            bean.enName = bean.cnName;
            bean.relateType = MODULES[i];
            bean.relateUrl = PAGES[i];
            list.add(bean);
        }
        return list;
    }

    @Override
    public void setTabs(List<NavBean> list) {
        super.setTabs(null);
    }
}
