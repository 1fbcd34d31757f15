/*
 * Keeps BeautySettingsPop's tab text colors in step with selection: selecting or reselecting a tab
 * paints its text in the selected color, and unselecting restores the other color. Each tab's
 * custom view must be a TextView, as createView sets, or the cast fails.
 */
package live.popup;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 标签切换监听器
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
     public final BeautySettingsPop pop;
     public TabSelectedListener(BeautySettingsPop pop) {
        this.pop = pop;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pop.setTabTextColor((TextView) tab.getCustomView(),true);
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        pop.setTabTextColor((TextView) tab.getCustomView(),false);
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        pop.setTabTextColor((TextView) tab.getCustomView(),true);
    }
}
