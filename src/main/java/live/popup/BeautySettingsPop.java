/*
 * Builds the content of the beauty settings popup for KltBasePop. customizeWindow sizes the
 * window, and createView inflates a tabbed ViewPager with two pages, the first built by
 * createBeautyPage with its option labels and reset. Tab titles are custom TextViews whose color
 * setTabTextColor sets, and TabSelectedListener calls back into it on each selection change. The
 * given Context must be an Activity, since the window height reads the navigation bar height
 * through a cast.
 */
package live.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.android.klt.live.adapter.LiveBeautyAdapter;
import com.huawei.android.klt.live.databinding.LivePopSettingBeautyBinding;
import com.huawei.android.klt.live.databinding.LivePopSettingBeautyContent1Binding;
import com.huawei.android.klt.live.databinding.LivePopSettingBeautyContent2Binding;
import com.huawei.android.klt.widget.dialog.KltBasePop;

import app.util.ScreenUtils;
import live.LiveDrawables;
import live.LiveStrings;

import java.util.Arrays;
import java.util.List;

/**
 * 美颜设置弹窗
 */
public class BeautySettingsPop implements KltBasePop.ViewCustomizer {

    public final LivePopupManager popupManager;

    public final Context context;

    public BeautySettingsPop(LivePopupManager popupManager, Context context) {
        this.popupManager = popupManager;
        this.context = context;
    }

    @Override
    public void customizeWindow(Window wind, WindowManager.LayoutParams lp, boolean firstShowing) {
        // Height is 211dp plus the navigation bar height. For example, at density 3 with a 144px
        // bar this is 633 + 144 = 777px.
        lp.height = popupManager.dpToPx(context, 211) + ScreenUtils.readNavigationBarHeight((Activity) context);
    }

    @Override
    public View createView(KltBasePop pop, LayoutInflater inflater, View viewone) {
        LivePopSettingBeautyBinding binding = LivePopSettingBeautyBinding.inflate(inflater);
        // Page order fixes tab order: index 0 is the beauty options page and index 1 is the second
        // content layout, matching the two titles below.
        List<View> list = Arrays.asList(createBeautyPage(inflater), LivePopSettingBeautyContent2Binding.inflate(inflater).getRoot());
        LiveBeautyAdapter adapter = new LiveBeautyAdapter(list);
        binding.viewPager.setAdapter(adapter);
        // Asks the pager to keep up to two pages on each side of the current one, which covers
        // both pages here.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);
        // setupWithViewPager creates one tab per adapter page, so the loop below relies on the
        // adapter reporting exactly the two pages in the list; a third tab would index past
        // mTitles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicator(LiveDrawables.live_beauty_tab_indicator);
        String[] mTitles = {
                context.getString(LiveStrings.live_prepare_beauty_tab1),
                context.getString(LiveStrings.live_prepare_beauty_tab2)
        };
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView tv = new TextView(context);
            tv.setTextSize(14);
            tv.setText(mTitles[i]);
            tv.setGravity(Gravity.CENTER);
            // Every tab starts in the unselected color, and only later selection changes recolor a
            // tab, through the listener.
            setTabTextColor(tv,false);
            binding.tabLayout.getTabAt(i).setCustomView(tv);
        }
        // Registered only after every tab has its TextView custom view, because
        // TabSelectedListener casts getCustomView to TextView.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        return binding.getRoot();
    }

    /**
     * Wires the three option labels as a single-choice group. Each click paints the clicked label
     * in the highlight color with its blue icon and the other two in the gray text color with gray
     * icons, so after any click exactly one is highlighted. Reset only moves the slider back to 30
     * and leaves the chosen option as it is.
     */
    public final View createBeautyPage(LayoutInflater inflater) {
        LivePopSettingBeautyContent1Binding bt = LivePopSettingBeautyContent1Binding.inflate(inflater);
        bt.tvMopi.setOnClickListener(v->{
            bt.tvMopi.setTextColor(Color.parseColor("#FF0D94FF"));
            bt.tvMopi.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_mopi_blue, 0, 0);
            bt.tvMeibai.setTextColor(Color.parseColor("#FF333333"));
            bt.tvMeibai.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_meibai_gray, 0, 0);
            bt.tvHongrun.setTextColor(Color.parseColor("#FF333333"));
            bt.tvHongrun.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_hongrun_gray, 0, 0);
        });
        bt.tvMeibai.setOnClickListener(v->{
            bt.tvMopi.setTextColor(Color.parseColor("#FF333333"));
            bt.tvMopi.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_mopi_gray, 0, 0);
            bt.tvMeibai.setTextColor(Color.parseColor("#FF0D94FF"));
            bt.tvMeibai.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_meibai_blue, 0, 0);
            bt.tvHongrun.setTextColor(Color.parseColor("#FF333333"));
            bt.tvHongrun.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_hongrun_gray, 0, 0);
        });
        bt.tvHongrun.setOnClickListener(v->{
            bt.tvMopi.setTextColor(Color.parseColor("#FF333333"));
            bt.tvMopi.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_mopi_gray, 0, 0);
            bt.tvMeibai.setTextColor(Color.parseColor("#FF333333"));
            bt.tvMeibai.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_meibai_gray, 0, 0);
            bt.tvHongrun.setTextColor(Color.parseColor("#FF0D94FF"));
            bt.tvHongrun.setCompoundDrawablesWithIntrinsicBounds(0, LiveDrawables.live_icon_beauty_hongrun_blue, 0, 0);
        });
        bt.tvReset.setOnClickListener(v->{
            bt.slider.setValue(30.0F);
        });
        return bt.getRoot();
    }

    /**
     * The six-digit strings parse as opaque colors, so the selected color equals the "#FF0D94FF"
     * highlight used on the options page.
     */
    public final void setTabTextColor(TextView tab, boolean selected) {
        if (selected) {
            tab.setTextColor(Color.parseColor("#0D94FF"));
        } else {
            tab.setTextColor(Color.parseColor("#666666"));
        }
    }
}
