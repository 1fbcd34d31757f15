/*
 * Hosts a member picker: it seeds a selection from the launching intent, shows a department list
 * fragment, lets a search fragment be stacked over it, and returns the chosen members as a result.
 * The selection is held twice: selectedList holds the beans, and selectedIds holds one key per
 * member (id, or userId when id is empty). Event-bus messages drive selectNode and
 * updateSelection, which keep both structures in step, and updateConfirmButton refreshes the count
 * after each change. The confirm button sends selectedList back under "selectData" and finishes.
 * initSelectedData runs before initViews, so selectedIds is already filled when it is put into the
 * fragment arguments.
 */
package com.huawei.android.klt.widget.select.ui.depttree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import d.g.a.b.j1.eventbus.EventBusHelper;
import lib.klt.app.base.core.config.ConfigHelper;
import app.util.ViewUtils2;
import app.analytics.EventTracker2;
import lib.klt.app.base.widget.select.constant.SelectConstants;

import com.huawei.android.klt.R;
import com.huawei.android.klt.compre.databinding.HostSearchDeptActivityBinding;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.compre.select.ui.depttree.SearchDeptPersonFragment;
import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.eventbus.EventBusData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */

public class SearchDeptActivity extends BaseActivity {

    public HostSearchDeptActivityBinding binding;
    // 用户最终选择的数据集
    public List<SchoolDeptBean> selectedList = new ArrayList<>();
    /**
     * Keys of selected members: id, or userId when id is empty; initSelectedData keys its seeded
     * entries by userId alone.
     */
    public HashSet<String> selectedIds = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HostSearchDeptActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initSelectedData();
        initViews();
        // Registered after the views exist because the handlers write to binding; onDestroy
        // unregisters it.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData message) {
        // Every branch reads extra, so a message without one is dropped whatever its action.
        if (message == null || message.extra == null) {
            return;
        }

        if (TextUtils.equals(SelectConstants.ACTION_MEMBER_SELECT, message.action)) {
            // The instanceof test rejects a missing or differently typed payload before the cast.
            if (!(message.extra.getSerializable(SelectConstants.KEY_MEMBER) instanceof SchoolDeptBean)) {
                return;
            }
            SchoolDeptBean bean = (SchoolDeptBean) message.extra.getSerializable(SelectConstants.KEY_MEMBER);
            if (bean == null) {
                return;
            }
            // 修改选中状态
            selectNode(bean);
            // 更新按钮显示
            updateConfirmButton(selectedList.size());
        } else if (TextUtils.equals(SelectConstants.ACTION_SHOW_STATE, message.action)) {
            // 处理广播的显示状态
            boolean showSearchBtn = message.extra.getBoolean(SelectConstants.KEY_SHOW);
            binding.selectView.setVisibility(showSearchBtn ? View.VISIBLE : View.GONE);
        } else if (TextUtils.equals(SelectConstants.ACTION_ALL_MEMBERS, message.action)) {
            if (!(message.extra.getSerializable(SelectConstants.KEY_ALL_MEMBERS) instanceof SchoolDeptBean)) {
                return;
            }
            SchoolDeptBean bean = (SchoolDeptBean) message.extra.getSerializable(SelectConstants.KEY_ALL_MEMBERS);
            if (bean != null) {
                // Members already in the list are skipped, and the ids and count are kept in step.
                for (SchoolDeptBean member : bean.getAllMemberList()) {
                    if (!containsBean(member, selectedList)) {
                        selectedList.add(member);
                    }
                    selectedIds.add(TextUtils.isEmpty(member.id) ? member.userId : member.id);
                }
                // The count comes from the list, so members that were already selected are not
                // counted twice.
                updateConfirmButton(selectedList.size());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The department list is the first back-stack entry, so with one entry or none there is
        // nothing left to pop and the activity closes.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
                // With two entries, popping leaves the department list alone, so selectView, which
                // showSearchPersonFragment made visible, is hidden.
                binding.selectView.setVisibility(View.GONE);
            }
            super.onBackPressed();
        }
    }

    // 更新选中状态
    public final void updateSelection(SchoolDeptBean member) {
        // Removal tries id first and falls back to userId: with id "" and userId "u1",
        // contains("") is false, so "u1" is removed.
        if (member.selected) {
            selectedIds.add(TextUtils.isEmpty(member.id) ? member.userId : member.id);
        } else {
            selectedIds.remove(selectedIds.contains(member.id) ? member.id : member.userId);
        }

        // 如果选中并且列表里面没有的时候就添加
        if (member.selected && !containsBean(member, selectedList)) {
            selectedList.add(member);
        } else if (!member.selected && containsBean(member, selectedList)) { // 如果非选中并且列表里面有的时候就删除
            // Uses an iterator so every matching entry can be removed during the loop.
            Iterator<SchoolDeptBean> iterator = selectedList.iterator();
            while (iterator.hasNext()) {
                SchoolDeptBean bean = iterator.next();
                if (sameMember(member, bean)) {
                    iterator.remove();
                }
            }
        }
    }

    // 递归修改节点的选中状态
    public final void selectNode(SchoolDeptBean bean) {
        if (bean == null) {
            return;
        }
        // A leaf updates itself; a group is flattened by collectMembers, which copies the group's
        // selected flag onto each descendant, so every leaf is then added or removed to match the
        // group.
        if (!bean.isGroup()) { // 非分组节点
            updateSelection(bean);
        } else { // 分组节点更新全部成员状态
            List<SchoolDeptBean> beanList = collectMembers(bean);
            if (beanList.isEmpty()) {
                return;
            }
            for (int i = 0; i < beanList.size(); i++) {
                updateSelection(beanList.get(i));
            }
        }
    }

    /**
     * Depth-first flattening of a group into its leaf members. Each non-null child takes its
     * parent's selected flag before its type is checked, so nested groups pass the flag further
     * down; null children and groups with no children are skipped. Example: a selected group G
     * holding leaf A and subgroup S, where S holds leaf B, returns [A, B], and A, S and B all end
     * up marked selected.
     */
    public final List<SchoolDeptBean> collectMembers(SchoolDeptBean bean) {
        List<SchoolDeptBean> list = new ArrayList<>();
        for (SchoolDeptBean info : bean.getChildList()) {
            if (info == null) {
                continue;
            }
            info.selected = bean.selected;
            if (!info.isGroup()) {
                list.add(info);
            } else {
                if (info.childList.isEmpty()) {
                    continue;
                }
                list.addAll(collectMembers(info));
            }
        }
        return list;
    }

    // 获取初始选择人员数据
    public final void initSelectedData() {
        Intent intent = getIntent();
        if (intent == null) {
            updateConfirmButton(0);
            return;
        }
        // Only an ArrayList payload is accepted; a missing extra or any other type leaves the
        // selection empty with a zero count.
        Serializable listSerializable = intent.getSerializableExtra("select_list");
        if (!(listSerializable instanceof ArrayList)) {
            updateConfirmButton(0);
            return;
        }
        List<SchoolDeptBean> list = (List<SchoolDeptBean>) listSerializable;
        if (list.isEmpty()) {
            updateConfirmButton(0);
            return;
        }
        selectedIds.clear();
        for (SchoolDeptBean bean : list) {
            // Department entries are dropped, so only people seed the selection.
            if (!bean.isDepartment) {
                selectedIds.add(bean.userId);
                selectedList.add(bean);
            }
        }
        updateConfirmButton(selectedIds.size());
    }

    public final void initViews() {
        // 设置搜索框
        if (ConfigHelper.isShowJobNumber()) {
            binding.tipText.setText("请输入成员名称/工号");
        } else {
            binding.tipText.setText("请输入成员名称");
        }

        // 查看已选按钮
        binding.selectNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current selectedList to MembersListActivity so the selection can be
                // viewed.
                Intent intent = new Intent(SearchDeptActivity.this, MembersListActivity.class);
                intent.putExtra(SelectConstants.KEY_DATA, (Serializable) selectedList);
                startActivity(intent);
            }
        });

        // 搜索按钮
        binding.tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPersonFragment();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard applies even though updateConfirmButton already makes the button
                // unclickable at zero.
                if (selectedList.isEmpty()) {
                    return;
                }
                EventTracker2.getInstance().trackClick("120702", v);
                // 做一个延时
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The result is built inside the delayed runnable, so it carries
                        // selectedList as it stands 200 ms after the tap.
                        Intent intent = new Intent();
                        intent.putExtra("selectData", (Serializable) selectedList);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, 200);
            }
        });

        // 展示部门列表
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new DeptHomeFragment();
        Bundle deptBundle = new Bundle();
        deptBundle.putSerializable(SelectConstants.KEY_SELECTED_IDS, selectedIds);
        fragment.setArguments(deptBundle);
        // Uses add, not replace, so later fragments stack on top of this one in framelayout; its
        // back-stack entry is the one that onBackPressed treats as the floor.
        transaction.add(R.id.framelayout, fragment);
        transaction.addToBackStack("DeptList");
        transaction.commit();
    }

    /**
     * Matches on id, or on userId when the id is empty. Returns false for a null bean or a null list.
     */
    public final boolean containsBean(SchoolDeptBean bean, List<SchoolDeptBean> list) {
        for (int i = 0; bean != null && list != null && i < list.size(); i++) {
            if (sameMember(bean, list.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids must match, and when the shared id is empty or null the userIds must match as well.
     * Example: ids "7" and "7" match whatever the userIds are, while ids "" and "" match only if
     * the userIds are equal. TextUtils.equals treats null and "" as different, so a null id never
     * matches an empty id.
     */
    static boolean sameMember(SchoolDeptBean a, SchoolDeptBean b) {
        return TextUtils.equals(a.id, b.id)
            && (!TextUtils.isEmpty(a.id) || TextUtils.equals(a.userId, b.userId));
    }

    public final void showSearchPersonFragment() {
        // Stacks the search fragment over the department list under the same back-stack name, so a
        // back press pops it; selectView is shown while it is open.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new SearchDeptPersonFragment();
        Bundle searchBundle = new Bundle();
        searchBundle.putSerializable(SelectConstants.KEY_SELECTED_IDS, selectedIds);
        fragment.setArguments(searchBundle);
        transaction.add(R.id.framelayout, fragment);
        transaction.addToBackStack("DeptList");
        transaction.commit();
        binding.selectView.setVisibility(View.VISIBLE);
    }

    // 更新底部确认按钮
    public final void updateConfirmButton(int num) {
        // The count label is refreshed for every value. Zero disables clicks and focus and uses
        // the normal tint with the plain confirm label. Any other value enables the button with
        // the pressed tint and a label that includes num.
        binding.selectNumText.setText(String.format(getResources().getString(R.string.host_select_num), num));
        if (num == 0) {
            binding.confirmButton.setClickable(false);
            binding.confirmButton.setFocusable(false);
            binding.confirmButton.setText(getResources().getString(R.string.host_btn_confirm));
            binding.confirmButton.setBackground(ViewUtils2.getTintedDrawable(R.drawable.host_shape_confirm_btn,
                R.color.host_select_normal));
        } else {
            binding.confirmButton.setClickable(true);
            binding.confirmButton.setFocusable(true);
            binding.confirmButton.setBackground(ViewUtils2.getTintedDrawable(R.drawable.host_shape_confirm_btn,
                R.color.host_select_press));
            binding.confirmButton.setText(String.format(getResources().getString(R.string.host_select_confirm), num));
        }
    }
}
