/*
 * Lets the user walk down a school's group tree one level at a time and returns one chosen group
 * to the caller. openedGroups is the path stack. Opening a group (onGroupLoaded, called by
 * GroupAdapter) pushes it and asks ChildGroupViewModel for its sub-groups; back pops it and either
 * restores the kept first level or asks again for the new top's sub-groups. Every answer arrives
 * in onSubGroupsLoaded, which treats it as the children of the group on top of the stack. The
 * selection lives in GroupAdapter, which reports through onComplete whether confirm may be
 * pressed.
 */
package com.huawei.android.klt.school.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.group.GroupListData;
import com.huawei.android.klt.school.viewmodel.ChildGroupViewModel;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.school.adapter.GroupAdapter;
import app.tracking.callback.GroupCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择小组页面：从学校的小组列表中选一个小组，有下级的小组可逐级进入；确认后把选中的小组返回给调用方
 * <p>
 * Extras: "data" the first level (GroupListData; without it the school's top groups are loaded),
 * "extra_selected_data" the group chosen before (GroupBean). The result carries the chosen group
 * under "extra_selected_data".
 */
public class SelectGroupActivity extends BaseMvvmActivity implements GroupCallback {
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_SELECTED = "extra_selected_data";

    public GroupAdapter adapter;
    public ChildGroupViewModel viewModel;
    public TextView crumbView;
    public TextView confirmView;
    /**
     * The groups opened so far, outermost first; empty on the first level.
     */
    public final List<GroupBean> openedGroups = new ArrayList<>();
    /**
     * Reused when back returns to the first level, so that level is not requested again; it is
     * replaced by the loaded list when loadsFirstLevel is set.
     */
    public List<GroupBean> firstLevel = new ArrayList<>();
    /** No first level was handed in: the screen loads the school's top groups itself. */
    public boolean loadsFirstLevel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_select_group_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                // The title bar's back button goes through onBackPressed, so it also climbs one
                // level at a time.
                onBackPressed();
            }
        });
        crumbView = findViewById(R.id.tv_crumb);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(v -> confirmSelection());

        Serializable data = getIntent().getSerializableExtra(EXTRA_DATA);
        // A missing "data" extra, or one of another type, counts as not handed in.
        loadsFirstLevel = !(data instanceof GroupListData);
        if (!loadsFirstLevel) {
            // Copied into a new list, so later changes here leave the caller's list unchanged.
            firstLevel = new ArrayList<>(((GroupListData) data).getGroupList());
        }
        adapter = new GroupAdapter(this, firstLevel);
        Serializable selected = getIntent().getSerializableExtra(EXTRA_SELECTED);
        if (selected instanceof GroupBean) {
            adapter.setSelectedGroup((GroupBean) selected);
        }
        adapter.setGroupListener(this);
        ListView listView = findViewById(R.id.lv_content);
        listView.setAdapter(adapter);
        // Confirm starts enabled only when a previous choice was handed in and the adapter reports
        // it as selected.
        onComplete(adapter.getSelectedGroup() != null);

        viewModel = getViewModel(ChildGroupViewModel.class);
        // Every sub-group answer, the first level included, goes to onSubGroupsLoaded.
        viewModel.groupListData.observe(this, this::onSubGroupsLoaded);
        showCrumbs();
        if (loadsFirstLevel) {
            // The first level is the sub-groups of the school's own group.
            viewModel.requestGroupSearch(SchoolManager.getInstance().getSchoolGroupId());
        }
    }

    /**
     * A group with sub-groups was opened: its first page of sub-groups is asked for.
     */
    @Override
    public void onGroupLoaded(GroupBean group) {
        openedGroups.add(group);
        showCrumbs();
        // The sub-groups that come back replace the list through onSubGroupsLoaded.
        viewModel.requestGroupSearch(group.id);
    }

    @Override
    public void onComplete(boolean hasSelection) {
        confirmView.setEnabled(hasSelection);
    }

    /**
     * The sub-groups of the group opened last; each carries its way from the school (the crumbs).
     * With none opened they are the school's top groups, the first level.
     */
    private void onSubGroupsLoaded(WrapListData<GroupListData> wrap) {
        // A null wrap or null data gives an empty level.
        List<GroupBean> groups = wrap == null || wrap.data == null ? new ArrayList<>() : wrap.data.getGroupList();
        if (openedGroups.isEmpty()) {
            // With the stack empty, an answer is used only when this screen asked for the first
            // level itself; otherwise it is dropped and the handed-in level stays.
            if (loadsFirstLevel) {
                firstLevel = groups;
                adapter.replaceItems(groups);
            }
            return;
        }
        GroupBean parent = openedGroups.get(openedGroups.size() - 1);
        for (GroupBean group : groups) {
            // Each child gets its own fresh list: the parent's crumbs plus the parent's name. For
            // example, parent "B" with crumbs ["A"] gives every child the crumbs ["A", "B"].
            group.kltCrumbData = crumbsOf(parent);
        }
        adapter.replaceItems(groups);
    }

    /**
     * The names on the way to a group, the group's own last.
     */
    public static List<String> crumbsOf(GroupBean group) {
        // Works on a copy, so adding the name leaves the group's own crumbs unchanged.
        List<String> crumbs = new ArrayList<>(group.getCrumbData());
        crumbs.add(group.getName());
        return crumbs;
    }

    /**
     * The way to the level shown (empty on the first level).
     */
    public final void showCrumbs() {
        List<String> crumbs = openedGroups.isEmpty()
                ? new ArrayList<>() : crumbsOf(openedGroups.get(openedGroups.size() - 1));
        // For example, an opened group "B" with crumbs ["A"] shows "A > B"; on the first level the
        // text is empty.
        crumbView.setText(TextUtils.join(" > ", crumbs));
    }

    public final void confirmSelection() {
        GroupBean group = adapter.getSelectedGroup();
        // With nothing selected the page stays open.
        if (group == null) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_SELECTED, group);
        // The caller reads the chosen GroupBean under EXTRA_SELECTED.
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Back goes up one level; on the first level it leaves the page with nothing chosen.
     */
    @Override
    public void onBackPressed() {
        if (openedGroups.isEmpty()) {
            // On the first level the page closes; no result is set, so the caller gets
            // RESULT_CANCELED.
            super.onBackPressed();
            return;
        }
        openedGroups.remove(openedGroups.size() - 1);
        showCrumbs();
        if (openedGroups.isEmpty()) {
            // The kept first level is restored with no request.
            adapter.replaceItems(firstLevel);
        } else {
            // The new top's sub-groups are requested again; its crumbs are already shown.
            viewModel.requestGroupSearch(openedGroups.get(openedGroups.size() - 1).id);
        }
    }
}
