/*
 * Material tab layout that restyles tab labels on selection once it is wired to a ViewPager. Each
 * setupWithViewPager call registers a selection listener, and the listener swaps the text
 * appearance and size of the affected tab. The label TextView is reached through reflection, so
 * any failure there is logged and the tab keeps its old style.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.core.log.LogTool;

import app.host.res.StyleIds;

import java.lang.reflect.Field;

public class KltTabLayout extends TabLayout {
    public KltTabLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Static bridge used by the anonymous listener to reach the instance method.
     */
    public static void selectTabStyle(KltTabLayout tabLayout, Tab tab, boolean selected) {
        tabLayout.updateTabStyle(tab, selected);
    }

    /**
     * Each call adds another listener to the layout, and an existing one is not removed first.
     */
    public final void bindTabListener() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabReselected(Tab tab) {
            }

            @Override
            public void onTabSelected(Tab tab) {
                KltTabLayout.selectTabStyle(KltTabLayout.this, tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                KltTabLayout.selectTabStyle(KltTabLayout.this, tab, false);
            }
        });
        // Styles the tab that is already selected, because no selection event fires for it after
        // setup.
        if (getTabCount() > 0) {
            updateTabStyle(getTabAt(getSelectedTabPosition()), true);
        }
    }

    /**
     * Selected tabs get 16 sp with the selected appearance and others get 14 sp with the normal
     * one.
     */
    public final void updateTabStyle(Tab tab, boolean selected) {
        try {
            // The tab view keeps its label in a private field
            Field declaredField = tab.view.getClass().getDeclaredField("textView");
            declaredField.setAccessible(true);
            TextView textView = (TextView) declaredField.get(tab.view);
            if (selected) {
                textView.setTextAppearance(getContext(), StyleIds.HostTabSelectedAppearance);
                // The size is set after the appearance so that it overrides any size the style
                // sets.
                textView.setTextSize(16.0f);
                return;
            }
            textView.setTextAppearance(getContext(), StyleIds.HostTabNormalAppearance);
            textView.setTextSize(14.0f);
        } catch (Exception e) {
            LogTool.i("KltTabLayout", e.getMessage());
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        bindTabListener();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        bindTabListener();
    }
}
