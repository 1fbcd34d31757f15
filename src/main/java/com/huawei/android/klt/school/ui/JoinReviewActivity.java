/*
 * Hosts two review lists in one container and switches between them by hiding and showing
 * fragments, not replacing them, so each list keeps its state while the other is shown. Fragments
 * are looked up by tag first, so after a recreation the restored ones are reused. The lists call
 * back into updateReviewCount and getMemberSyncStatus on this activity.
 */
package com.huawei.android.klt.school.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.school.ui.fragment.JoinReviewFragment;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

/**
 * 加入审核页面：待审核与已审核两个列表（JoinReviewFragment），标题显示待审核人数
 * <p>
 * Extra "weLinkMemberSyncStatus": the school's member sync status, which the lists read back
 * through getMemberSyncStatus.
 */
public class JoinReviewActivity extends BaseMvvmActivity {
    public static final int TAB_PENDING = 0;
    public static final int TAB_REVIEWED = 1;

    /**
     * 0 when the extra is absent.
     */
    public int memberSyncStatus;
    public final Fragment[] tabs = new Fragment[2];
    /**
     * Starts at -1 so the first showTab(TAB_PENDING) call is not skipped as a repeat.
     */
    public int currentTab = -1;
    public CommonTitleBar titleBar;
    public TextView pendingTab;
    public TextView reviewedTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_join_review);
        memberSyncStatus = getIntent().getIntExtra("weLinkMemberSyncStatus", 0);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        pendingTab = findViewById(R.id.tv_tab_pending);
        reviewedTab = findViewById(R.id.tv_tab_reviewed);
        pendingTab.setOnClickListener(v -> showTab(TAB_PENDING));
        reviewedTab.setOnClickListener(v -> showTab(TAB_REVIEWED));
        // Tags are "tab0" and "tab1". Fragments restored after a recreation are found here and
        // shown, not added a second time on top of the first.
        tabs[TAB_PENDING] = getSupportFragmentManager().findFragmentByTag("tab" + TAB_PENDING);
        tabs[TAB_REVIEWED] = getSupportFragmentManager().findFragmentByTag("tab" + TAB_REVIEWED);
        showTab(TAB_PENDING);
    }

    public final void showTab(int tab) {
        // A tap on the tab already shown does nothing.
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : tabs) {
            if (fragment != null) {
                // Every existing list is hidden first; then only the chosen one is shown or added.
                transaction.hide(fragment);
            }
        }
        if (tabs[tab] == null) {
            // A list is created the first time its tab is shown, and under the same tag the lookup
            // in onCreate uses.
            tabs[tab] = JoinReviewFragment.newInstance(tab);
            transaction.add(R.id.fl_container, tabs[tab], "tab" + tab);
        } else {
            transaction.show(tabs[tab]);
        }
        // Allowing state loss keeps a tab tap from throwing when it comes after the activity's
        // state has been saved.
        transaction.commitAllowingStateLoss();
        currentTab = tab;
        // The selected state marks which tab is showing.
        pendingTab.setSelected(tab == TAB_PENDING);
        reviewedTab.setSelected(tab == TAB_REVIEWED);
    }

    /**
     * The pending list's count, in the title.
     */
    public void updateReviewCount(int total) {
        String title = getString(R.string.host_join_review);
        // For example, total 5 gives the title followed by " (5)"; 0 or a negative total shows the
        // plain title.
        titleBar.getCenterTextView().setText(total > 0 ? title + " (" + total + ")" : title);
    }

    public int getMemberSyncStatus() {
        return memberSyncStatus;
    }
}
