/*
 * Shows the signed-in user's works and recent visitors as two swipeable pages under a title strip,
 * inside a bottom sheet. showDialog records which page to open and then shows the sheet.
 * onCreateView builds both fragments for the current user and a title strip whose taps move the
 * pager, then binds the strip and the pager so swipes and taps stay in step. The requested page is
 * selected last, once the pager has its adapter and so has pages to move to.
 */
package com.huawei.android.klt.me.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.me.databinding.MeWorksVisitorDialogBinding;
import com.huawei.android.klt.me.space.fragment.MeISpacePageFragmentAdapter;
import com.huawei.android.klt.me.space.fragment.MeSpaceAllWorksFragment;
import com.huawei.android.klt.me.space.fragment.MeSpaceVisitorListFragment;
import com.huawei.android.klt.me.space.fragment.WorkVisitorFragment;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.login.LoginManager;
import unnamed.MeArrays;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The me page's works and visitors, from its desk: the signed-in user's works (tab 0) and recent
 * visitors (tab 1) in a bottom sheet.
 */
public class MainWorkVisitorDialog extends BaseBottomDialog {
    /**
     * Set in onCreateView; the title click handlers reach the pager through this field, so they
     * work only after the view has been created.
     */
    public MeWorksVisitorDialogBinding binding;
    /**
     * The pager's pages, in tab order: works first, then visitors.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Always 0 or 1 after showDialog, and read only once, at the end of onCreateView.
     */
    public int currentTab;

    public void showDialog(FragmentManager manager, int tabIndex) {
        // Any index other than 0, for example 1 or 7, opens the visitors page.
        currentTab = tabIndex == 0 ? 0 : 1;
        show(manager, "MainWorkVisitorDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MeWorksVisitorDialogBinding.inflate(inflater, container, false);
        binding.closeImage.setOnClickListener(v -> dismiss());
        String userId = LoginManager.getInstance().getUserId();
        MeSpaceAllWorksFragment worksFragment = new MeSpaceAllWorksFragment(true, userId, false);
        worksFragment.setNeedsRefresh(true);
        // The list is cleared before the two pages are added, so a view created again on the same
        // dialog still has two pages and not four.
        fragments.clear();
        fragments.add(worksFragment);
        fragments.add(MeSpaceVisitorListFragment.newInstance(false, userId));
        // Tab titles come from the resource array, one per page, in page order.
        String[] titles = getResources().getStringArray(MeArrays.me_space_tab);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The smaller of the two counts is used, so a title array longer than two never
                // asks for a missing fragment and a shorter one is never read past its end.
                return Math.min(titles.length, fragments.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                WorkVisitorFragment.BoldTitleView titleView = new WorkVisitorFragment.BoldTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.parseColor("#FF666666"));
                titleView.setSelectedColor(Color.parseColor("#FF333333"));
                // Each title view captures its own index, so tapping title 1 moves the pager to
                // page 1; the strip's highlight follows through the binding made below.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles; only the title
                // colours mark the selected tab.
                return null;
            }
        });
        binding.tabIndicator.setNavigator(navigator);
        binding.viewPager.setAdapter(new MeISpacePageFragmentAdapter(getChildFragmentManager(), fragments));
        // Binds only after both the navigator and the pager's adapter are set, so the strip
        // follows page changes from then on.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
        binding.viewPager.setCurrentItem(currentTab);
        return binding.getRoot();
    }
}
