/*
 * Shows the two tab bar templates, learning and discovery, each with a title, a tip and a Chinese
 * or English picture chosen by the app language. bindOption marks the template that
 * CollegeTabBarManager currently reports. Only the other template can be tapped, and the tap opens
 * NavSwitchDialog for its type.
 */
package com.huawei.android.klt.me.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.android.klt.compre.school.template.KLTCollegeTabBarTemplateType;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.databinding.MeActivityNavigationBarBinding;
import com.huawei.android.klt.me.databinding.MeLayoutNavigationBinding;

import app.analytics.EventTracker2;
import app.resource.v1.DrawableIds;
import app.resource.v1.StringResources;
import app.school.tabbar.CollegeTabBarManager;
import app.util.ClickUtils;
import d.g.a.b.v1.navswitch.NavSwitchDialog;

/**
 * The navigation bar choice, from the settings or the switch guide: the learning or the discovery
 * tab set, the one in use marked; choosing the other asks for which schools (NavSwitchDialog).
 */
public class MeNavigationBarActivity extends BaseMvvmActivity {
    public MeActivityNavigationBarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityNavigationBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventTracker2.getInstance().trackPage("0242", getClass().getSimpleName());
        binding.titleBar.getCenterTextView().setText(StringResources.me_setting_navigation);
        // Read once, so both pictures follow the language that was set when the screen was
        // created.
        boolean chinese = LanguageUtils.isChinese();
        bindOption(binding.navigationLearn, KLTCollegeTabBarTemplateType.LEARN,
            StringResources.me_setting_learn_navigation, StringResources.me_setting_learn_navigation_tip,
            chinese ? DrawableIds.klt_me_navigation_learn_zh : DrawableIds.klt_me_navigation_learn_en);
        bindOption(binding.navigationDiscover, KLTCollegeTabBarTemplateType.DISCOVER,
            StringResources.me_setting_discover_navigation, StringResources.me_setting_discover_navigation_tip,
            chinese ? DrawableIds.klt_me_navigation_discover_zh : DrawableIds.klt_me_navigation_discover_en);
    }

    public final void bindOption(MeLayoutNavigationBinding option, KLTCollegeTabBarTemplateType type, int title,
                                 int tip, int image) {
        // Computed when the row is bound and captured by the click listener, so the mark and the
        // click rule stay as they were until the screen is built again.
        boolean inUse = CollegeTabBarManager.getInstance().getTemplate() == type;
        option.title.setText(title);
        option.tip.setText(tip);
        option.image.setImageResource(image);
        option.inUse.setText(StringResources.me_setting_navigation_in_use);
        option.inUse.setVisibility(inUse ? View.VISIBLE : View.GONE);
        option.selectIcon.setVisibility(inUse ? View.VISIBLE : View.GONE);
        option.getRoot().setOnClickListener(v -> {
            // Tapping the template in use does nothing; the fast-click check runs only for the
            // other one.
            if (!inUse && !ClickUtils.isFastClick()) {
                new NavSwitchDialog(this, type).show();
            }
        });
    }
}
