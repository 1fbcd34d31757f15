/*
 * Extends the plain bar with an overflow row: root stacks moreRow above tabBar. buildTabViews
 * fills tabBar with four tabs plus a more button, and the remaining tabs, padded with empty views,
 * go to moreRow. toggleMore unfolds or folds moreRow by fading its alpha through one ValueAnimator
 * and reports each step to the TabExpandListener. Selecting a tab folds the row at once, and the
 * more button stays checked while the selected tab sits in the folded row.
 */
package com.huawei.android.klt.view.navigation;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import app.navigation.tab.TabExpandListener;
import app.ui.ids.DrawableIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;

/**
 * The school's own tab bar, from its navigation template. Up to five tabs sit in one row; with
 * more, the row holds the first four and a "more" tab that unfolds the rest in a row above it.
 * While unfolded, NavigationManager shows its mask, and a tap on the mask folds the row again.
 */
public class CustomNavigation extends DefaultNavigation {
    /**
     * More than this many tabs switches to the folded layout.
     */
    public static final int MAX_TABS = 5;

    public final LinearLayout root;
    public final LinearLayout moreRow;
    public RadioButton moreButton;
    public TabExpandListener tabExpandListener;
    public ValueAnimator expandAnimator;
    public boolean expanded;

    public CustomNavigation(FragmentActivity activity) {
        super(activity);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        moreRow = new LinearLayout(activity);
        moreRow.setOrientation(LinearLayout.HORIZONTAL);
        moreRow.setBackgroundColor(Color.WHITE);
        moreRow.setVisibility(View.GONE);
        // moreRow is added first, so the vertical layout puts it above the tab row; both take the
        // bar's 56 dp height.
        root.addView(moreRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(NAV_HEIGHT_DP)));
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(NAV_HEIGHT_DP)));
    }

    public void setTabExpandListener(TabExpandListener tabExpandListener) {
        this.tabExpandListener = tabExpandListener;
    }

    @Override
    public void buildTabViews() {
        // Five or fewer tabs need no more tab; the extra row is emptied so it holds no tabs from
        // an earlier list.
        if (tabs.size() <= MAX_TABS) {
            moreRow.removeAllViews();
            moreButton = null;
            super.buildTabViews();
            return;
        }
        tabBar.removeAllViews();
        moreRow.removeAllViews();
        tabButtons.clear();
        tabAnimations.clear();
        redPoints.clear();
        // Four places for tabs in the bottom row and the fifth for the more button; with seven
        // tabs, 0 to 3 go below and 4 to 6 above.
        int inRow = MAX_TABS - 1;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout row = i < inRow ? tabBar : moreRow;
            row.addView(createTabItem(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // The unfolded row keeps its tabs as wide as those below: as many places as the row.
        for (int i = tabs.size() - inRow; i < MAX_TABS; i++) {
            // With seven tabs i runs over 3 and 4, so three tabs and two blanks make five equal
            // places.
            moreRow.addView(new View(activity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // The more button is not in tabButtons, so updateChecked leaves it alone; setTabArgs and
        // animateCollapseMore set its checked state.
        moreButton = (RadioButton) LayoutInflater.from(activity).inflate(LayoutRes.host_tab_view, tabBar, false);
        moreButton.setText(StringIds.host_more);
        setTopIcon(moreButton, activity.getResources().getDrawable(DrawableIds.host_nav_more_up, activity.getTheme()));
        // Tapping more only unfolds or folds the row; it selects no tab.
        moreButton.setOnClickListener(v -> toggleMore());
        tabBar.addView(moreButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    @Override
    public void setTabArgs(int index, String tabArgs) {
        // A zero duration folds the row at once, before the new tab is selected.
        if (expanded) {
            animateCollapseMore(0);
        }
        super.setTabArgs(index, tabArgs);
        if (moreButton != null) {
            // The more tab reads as selected while a tab of the folded row is.
            moreButton.setChecked(selectIndex >= MAX_TABS - 1);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 300 ms either way.
     */
    public final void toggleMore() {
        if (expanded) {
            animateCollapseMore(300);
        } else {
            animateExpandMore(300);
        }
    }

    public void animateExpandMore(long duration) {
        // The flag flips at once, before the animation ends, so isExpanded and a second toggle
        // already see the new state.
        expanded = true;
        // Made visible before the alpha rises from 0; onProgress never hides the row during an
        // unfold.
        moreRow.setVisibility(View.VISIBLE);
        if (moreButton != null) {
            setTopIcon(moreButton, activity.getResources().getDrawable(DrawableIds.host_nav_more_down, activity.getTheme()));
        }
        animate(0f, 1f, duration, true);
    }

    public void animateCollapseMore(long duration) {
        expanded = false;
        if (moreButton != null) {
            setTopIcon(moreButton, activity.getResources().getDrawable(DrawableIds.host_nav_more_up, activity.getTheme()));
            moreButton.setChecked(selectIndex >= MAX_TABS - 1);
        }
        animate(1f, 0f, duration, false);
    }

    public final void animate(float from, float to, long duration, boolean expand) {
        if (expandAnimator != null) {
            // Cancelling keeps a running fold or unfold from writing alpha after the new one has
            // started.
            expandAnimator.cancel();
        }
        expandAnimator = ValueAnimator.ofFloat(from, to);
        expandAnimator.setDuration(duration);
        expandAnimator.addUpdateListener(animation -> onProgress((float) animation.getAnimatedValue(), expand));
        expandAnimator.start();
        // With zero duration, end() jumps straight to the final value, so a fold calls
        // onProgress(0, false) and hides the row within this call.
        if (duration <= 0) {
            expandAnimator.end();
        }
    }

    public final void onProgress(float progress, boolean expand) {
        moreRow.setAlpha(progress);
        // Only a fold that has run to its end hides the row; an unfold starts from 0 too.
        if (!expand && progress <= 0f) {
            moreRow.setVisibility(View.GONE);
        }
        if (tabExpandListener != null) {
            if (expand) {
                tabExpandListener.onExpand(progress);
            } else {
                tabExpandListener.onCollapse(progress);
            }
        }
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void setNavVisible(int visibility) {
        // Hides or shows both rows together, since root holds them both.
        root.setVisibility(visibility);
    }

    @Override
    public int getNavHeight() {
        // Measures tabBar alone, so an unfolded row does not count; before layout the height is 0
        // and the 56 dp default in pixels is used.
        int height = tabBar.getHeight();
        return height > 0 ? height : dp(NAV_HEIGHT_DP);
    }
}
