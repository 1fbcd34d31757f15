/*
 * Lists the members of one group, or of the whole school when the "data" extra holds no group. A
 * breadcrumb row sits above the list and add-member and add-group buttons sit below it. The first
 * page loads through the group or school view model. Both view models feed onMembersLoaded, which
 * sends first-load results through the state view and makes load-more results end the footer's
 * loading. Scrolling to the end triggers onRefresh for the next page. Button visibility follows
 * the cached permissions. Member add or delete events only set needRefresh, and refreshPage
 * reloads the list.
 */
package com.huawei.android.klt.manage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.base.BaseHostActivity;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.data.bean.member.MemberListData;
import com.huawei.android.klt.manage.viewmodel.GroupMemberViewModel;
import com.huawei.android.klt.manage.viewmodel.SchoolMemberViewModel;
import com.huawei.android.klt.school.adapter.GroupCrumbAdapter;
import com.huawei.android.klt.widget.bean.PermissionBean;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.main.core.host.R;
import app.ui.ids.RouteUtils;
import app.permission.PermissionManager;
import app.school.util.SchoolHelper;
import app.school.member.list.PermissionMemberAdapter;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ViewUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreMemberActivity extends BaseHostActivity implements View.OnClickListener {
    /**
     * Only one of the two view models serves a page: groupViewModel when group is set,
     * schoolViewModel otherwise. Both are observed all the same.
     */
    public SchoolMemberViewModel schoolViewModel;
    public GroupMemberViewModel groupViewModel;
    public TextView addMemberText;
    public TextView addGroupText;
    public ListView listView;
    public RecyclerView crumbRecycler;
    public LinearLayout bottomLayout;
    public SimpleStateView stateView;
    public SmartRefreshLayout refreshLayout;
    public KltShadowLayout addMemberShadow;
    public KltShadowLayout addGroupShadow;
    /**
     * Cached permissions, read once in findViews; they decide button visibility and are passed to
     * the member adapter.
     */
    public PermissionBean permission;

    public PermissionMemberAdapter memberAdapter;
    public GroupCrumbAdapter crumbAdapter;
    /**
     * Null means the page shows the whole school. This value also chooses the view model and the
     * breadcrumbs, and it is passed as an extra to the invite and add-group pages.
     */
    public GroupBean group;
    /**
     * A single add-member button that replaces the pair when members may be added but departments
     * may not.
     */
    public KltShadowLayout newAddMemberShadow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_more_member_activity);
        findViews();
        loadIntentData();
    }

    @Override
    public void initViews() {
        groupViewModel = getViewModel(GroupMemberViewModel.class);
        schoolViewModel = getViewModel(SchoolMemberViewModel.class);

        // Both view models deliver to the same handler, so group and school lists share one
        // rendering path.
        groupViewModel.memberListLiveData.observe(this, this::onMembersLoaded);
        schoolViewModel.memberLiveData.observe(this, this::onMembersLoaded);
        // Registered here and unregistered in onDestroy, so events reach onEventMainThread only
        // while the page exists.
        EventBusHelper.register(this);
    }

    public final void findViews() {
        // Read before setupAddButtons, which resolves button visibility from it.
        permission = PermissionManager.getCachedPermission();

        crumbRecycler = this.findViewById(R.id.rv_crumb);
        crumbRecycler.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false));

        stateView = this.findViewById(R.id.state_view);
        stateView.setRetryListener(this::retryLoad);

        refreshLayout = this.findViewById(R.id.refresh_layout);
        // Only load-more is enabled; the first page comes from reloadMembers, and retry goes
        // through the state view.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::onRefresh);

        listView = this.findViewById(R.id.lv_content);
        bottomLayout = this.findViewById(R.id.ll_bottom);
        addMemberText = this.findViewById(R.id.tv_add_member);
        addMemberText.setOnClickListener(this);
        addGroupText = this.findViewById(R.id.tv_add_group);
        addGroupText.setOnClickListener(this);

        setupAddButtons();
    }

    public final void loadIntentData() {
        Serializable serGroup = getIntent().getSerializableExtra("data");
        if (serGroup instanceof GroupBean) {
            group = (GroupBean) serGroup;
        }
        // Runs after group is read because loadMembers picks the view model by whether group is
        // null.
        reloadMembers();
        hideBottomBar();
    }

    /**
     * 加载成员数据
     */
    public final void loadMembers() {
        String schoolId = SchoolManager.getInstance().getSchoolId();
        if (group != null) {
            groupViewModel.loadMembers(group.id);
        } else {
            schoolViewModel.loadMembersByRole(schoolId);
        }
    }

    /**
     * 成员列表数据返回时
     *
     * @param wrap 返回的数据结果
     */
    public final void onMembersLoaded(WrapListData<MemberListData> wrap) {
        // A first-page result updates the state view. If its data is not valid, the breadcrumb
        // adapter is still created so the path shows above the empty or error state.
        if (!wrap.isLoadMore()) {
            stateView.onDataChanged(wrap.data);
            if (wrap.isDataValid()) {
                showMembers(wrap.data);
            } else {
                if (crumbAdapter == null) {
                    crumbAdapter = new GroupCrumbAdapter(this, SchoolHelper.getCrumbs(group));
                    crumbRecycler.setAdapter(crumbAdapter);
                }
            }
        } else {
            // 结束加载更多
            refreshLayout.finishLoadMore();
            // A failed load-more shows a network toast and keeps the members already listed.
            if (wrap.isSuccessful()) {
                showMembers(wrap.data);
            } else {
                RouteUtils.showToastRes(this, R.string.host_network_error_504);
            }
        }
    }

    /**
     * 展示成员信息
     *
     * @param data 成员数据
     */
    public final void showMembers(MemberListData data) {
        // The breadcrumb adapter is built once from group, which does not change after
        // loadIntentData.
        if (crumbAdapter == null) {
            crumbAdapter = new GroupCrumbAdapter(this, SchoolHelper.getCrumbs(group));
            crumbRecycler.setAdapter(crumbAdapter);
        }
        // The first result creates the adapter. Later results replace the items on a first page
        // and append them on other pages, so a reload resets the list rather than doubling it.
        if (memberAdapter == null) {
            memberAdapter = new PermissionMemberAdapter(this, data.getData(), permission);
            listView.setAdapter(memberAdapter);
        } else {
            if (data.isFirstPage()) {
                memberAdapter.replaceItems(data.getData());
            } else {
                memberAdapter.addItems(data.getData());
            }
        }
        ViewUtils2.updateRefreshState(refreshLayout, data);
    }

    /**
     * Load-more listener: the group path calls loadMembersMore, while the school path calls
     * loadMembers with the school id instead of the loadMembersByRole used for the first page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        String schoolId = SchoolManager.getInstance().getSchoolId();
        if (group != null) {
            groupViewModel.loadMembersMore(group.id);
        } else {
            schoolViewModel.loadMembers(schoolId);
        }
    }

    private void retryLoad() {
        reloadMembers();
    }

    /**
     * 显示加载状态并重新加载成员
     */
    public final void reloadMembers() {
        stateView.showLoading();
        loadMembers();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The single add-member button shares this handler and opens the same invite page as the
        // text button.
        if (id == R.id.tv_add_member || id == R.id.shadow_more_new_add_member) {
            openInvite();
        } else if (id == R.id.tv_add_group) {
            openAddGroup();
        }
    }

    public final void setupAddButtons() {
        addMemberShadow = findViewById(R.id.shadow_more_add_member);
        newAddMemberShadow = findViewById(R.id.shadow_more_new_add_member);
        addGroupShadow = findViewById(R.id.shadow_more_add_group);

        // 只能添加成员、不能添加部门时，改为显示单独的添加成员按钮
        int addMemberPermissionCode = PermissionManager.resolvePermissionCode(permission, "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_ADD_MEMBERS");
        int addGroupPermissionCode = PermissionManager.resolvePermissionCode(permission, "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_ADD_DEPARTMENTS");

        // resolvePermissionCode yields a visibility constant, which is used directly as each
        // button's visibility.
        addMemberShadow.setVisibility(addMemberPermissionCode);
        addGroupShadow.setVisibility(addGroupPermissionCode);

        // Only the exact pair add-members VISIBLE and add-departments GONE swaps in the single
        // button; any other pair keeps the two buttons as resolved.
        if (addMemberPermissionCode == View.VISIBLE && addGroupPermissionCode == View.GONE) {
            hideAddButtons();
        }
    }

    public final void hideAddButtons() {
        addMemberShadow.setVisibility(View.GONE);
        addGroupShadow.setVisibility(View.GONE);
        newAddMemberShadow.setVisibility(View.VISIBLE);
        newAddMemberShadow.setOnClickListener(this);
    }

    /**
     * 按学校状态决定是否隐藏底部区域
     */
    public final void hideBottomBar() {
        // The bar hides only when both conditions hold. Permanent validity makes both true. Nearly
        // unlimited but not permanent validity hides it only if there is no sync status or syncing
        // has finished; in any other case the bar stays.
        boolean temp1 = SchoolHelper.isNearlyUnlimitedValidity() || SchoolHelper.isPermanentValidity();
        boolean temp2 = SchoolHelper.isPermanentValidity() ||
                !SchoolManageActivity.hasSyncStatus() || SchoolManageActivity.isSyncFinished();
        if (temp1 && temp2) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到添加分组页面
     */
    public final void openAddGroup() {
        Intent groupAdd = new Intent(this, AddGroupActivity.class);
        // The current group is passed on so the target page acts on it; without a group the page
        // gets no extra.
        if (group != null) {
            groupAdd.putExtra("data", group);
        }
        startActivity(groupAdd);
    }

    /**
     * 跳转到邀请页面
     */
    public final void openInvite() {
        Intent invite = new Intent(this, InviteHomeActivity.class);
        if (group != null) {
            invite.putExtra("data", group);
        }
        startActivity(invite);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    //EventBus监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if ("add_member_success".equals(eventBusData.action) ||
                "delete_member_success".equals(eventBusData.action)) {
            // Only marks needRefresh; the list is not reloaded here.
            needRefresh = true;
        }
    }

    @Override
    public void refreshPage() {
        // Reloads through loadMembers without the loading display that reloadMembers shows in the
        // state view.
        loadMembers();
    }
}
