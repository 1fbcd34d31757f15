/*
 * A tab strip that gives each tab an inflated text view and styles the selected one larger and
 * bolder, in a more opaque black. setNavigationPages fills the tabs' custom views from a page list
 * and styles only the first as selected. setupTabListener then restyles and animates tabs as the
 * selection changes, and records a click event chosen by the tab's tag. The static helpers just
 * forward to the instance methods. setIsOpenLeve sets touch listeners on the strip's tab views.
 */
package com.huawei.android.klt.home.index.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.analytics.EventTracker2;
import app.util.DensityUtils;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;

import java.util.List;
import java.util.Objects;

public class HomeTabLayout extends TabLayout {

    public HomeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Styling and animation skip tabs with no custom view, so this only has visible effect after
     * setNavigationPages has set them.
     */
    public void setupTabListener() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                styleTab(HomeTabLayout.this, tab, true);
                animateTab(HomeTabLayout.this, tab, true);
                Object tag = tab.getTag();
                // The tag holds the page's isHomeOne value from setNavigationPages. A true Boolean
                // logs the home button point; false, null or any other tag logs the first-level
                // navigation point.
                if (tag != null && tag instanceof Boolean && (boolean) tag) {
                    EventTracker2.getInstance().trackClick(TrackingPoints.homeButtonClick.first, tab.view);
                } else {
                    EventTracker2.getInstance().trackClick(TrackingPoints.navLevel1Click.first, tab.view);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                styleTab(HomeTabLayout.this, tab, false);
                animateTab(HomeTabLayout.this, tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public static void styleTab(HomeTabLayout homeTabLayout, Tab tab, boolean selected) {
        homeTabLayout.applyTabTextStyle(tab, selected);
    }

    public static void animateTab(HomeTabLayout homeTabLayout, Tab tab, boolean selected) {
        homeTabLayout.playScaleAnimation(tab, selected);
    }

    /**
     * set tab anim
     *
     * @param tab tab item
     * @param selected is selected status
     */
    public final void playScaleAnimation(Tab tab, boolean selected) {
        // Tabs without a custom view are skipped. Any running animation is cleared first, so a
        // deselected tab drops its scale; only selection starts a new one.
        if (tab != null && tab.getCustomView() != null) {
            View view = tab.getCustomView();
            TextView textView = Objects.requireNonNull(view).findViewById(ViewIds.tab_item_textview);
            textView.clearAnimation();
            if (selected) {
                // Two scales from the text centre are combined in one set: 1.0 to 1.03 over 300
                // ms, then 1.0 to 1.02 over 200 ms. Only the second asks to keep its end state.
                AnimationSet animationSet = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setFillAfter(false);
                scaleAnimation.setDuration(300);
                animationSet.addAnimation(scaleAnimation);
                ScaleAnimation scaleAnimation1 = new ScaleAnimation(1.0f, 1.02f, 1.0f, 1.02f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation1.setFillAfter(true);
                scaleAnimation1.setDuration(200);
                animationSet.addAnimation(scaleAnimation1);
                textView.startAnimation(animationSet);
            }
        }
    }

    /**
     * create tab view
     *
     * @param text text
     * @return tab view
     */
    public final View createTabView(String text) {
        // Inflated without a parent; the tab attaches it once it is set as the custom view.
        View tab = LayoutInflater.from(getContext()).inflate(LayoutIds.tab_item_layout, null);
        TextView textView = tab.findViewById(ViewIds.tab_item_textview);
        textView.setText(text);
        return tab;
    }

    /**
     * The list is read by tab position, so it needs at least as many entries as there are tabs;
     * extra entries are ignored. Tab 0 gets the selected style and the rest the unselected one,
     * whichever tab is actually selected.
     */
    public void setNavigationPages(List<HomeTabBean.NavigationPage> list) {
        for (int i = 0; i < this.getTabCount(); ++i) {
            Tab tab = this.getTabAt(i);
            if (tab != null) {
                // A new custom view replaces any earlier one and its styling, which is why the
                // style is applied again below.
                tab.setCustomView(createTabView(list.get(i).name));
                tab.setTag(list.get(i).isHomeOne);
            }
            // This also runs for a null tab, in which case applyTabTextStyle does nothing.
            applyTabTextStyle(tab, i == 0);
        }
    }

    /**
     * When b is true: medium-bold text, colour #e6000000, 24 sp and no top margin. When false:
     * normal weight, #99000000, 18 sp and a 4 dp top margin that keeps the smaller text lower. The
     * shown text is taken from tab.getText(), not from what createTabView set.
     */
    public final void applyTabTextStyle(Tab tab, boolean b) {
        if (tab != null && tab.getCustomView() != null) {
            if (b) {
                MediumBoldTextView tb = Objects.requireNonNull(tab.getCustomView()).findViewById(ViewIds.tab_item_textview);
                tb.setUseMiddleStyle(true);
                tb.setTextColor(Color.parseColor("#e6000000"));
                ((ViewGroup.MarginLayoutParams) tb.getLayoutParams()).topMargin = 0;
                tb.setTextSize(24.0f);
                tb.setText(tab.getText());
            } else {
                MediumBoldTextView tb = Objects.requireNonNull(tab.getCustomView()).findViewById(ViewIds.tab_item_textview);
                ((ViewGroup.MarginLayoutParams) tb.getLayoutParams()).topMargin = DensityUtils.dp2px(4.0f);
                tb.setUseMiddleStyle(false);
                tb.setTextColor(Color.parseColor("#99000000"));
                tb.setTextSize(18.0f);
                tb.setText(tab.getText());
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setIsOpenLeve(boolean isOpenLeve) {
        // Takes the first child as TabLayout's inner strip, which holds one view per tab.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        int tabCount = linearLayout.getChildCount();
        // Each listener keeps the flag's value from the time of this call, so changing it means
        // calling again, which replaces the listeners. A consumed touch never reaches the tab's
        // own selection handling.
        for (int i = 0; i < tabCount; i++) {
            // when true, the tab views consume their touch events
            linearLayout.getChildAt(i).setOnTouchListener((view, motionEvent) -> isOpenLeve);
        }
    }
}
