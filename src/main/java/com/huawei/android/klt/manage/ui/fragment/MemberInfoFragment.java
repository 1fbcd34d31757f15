/*
 * Shows one member's details in a fragment and lets a permitted user delete that member.
 * onCreateView binds the item views and the permission-driven buttons, then loadMemberData takes
 * the member held by the base class and fillMemberInfo writes the user and member fields into the
 * items; this runs again each time the fragment is unhidden. Clicking an ellipsized name, group or
 * employee id opens a bubble with the full text. Confirming a delete calls the view model, and its
 * result LiveData hides the loading, shows a toast, posts an event and finishes the activity.
 */
package com.huawei.android.klt.manage.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.core.login.bean.UserBean;
import com.huawei.android.klt.data.bean.member.MemberBean;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.manage.ui.base.BaseMemberFragment;
import com.huawei.android.klt.manage.viewmodel.MemberDetailViewModel;
import com.huawei.android.klt.view.custom.MemberInfoItemView;
import com.huawei.android.klt.view.popwindow.CompleteMsgPop;
import com.huawei.android.klt.widget.bean.PermissionBean;
import com.huawei.android.klt.widget.custom.KltShadowLayout;

import app.klt.host.main.ColorIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import school.equity.EquityLinkHelper;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.school.util.SchoolHelper;
import app.school.util.SchoolUtils;
import app.host.dialog.ConfirmDialog;
import app.permission.PermissionManager;
import app.pageload.spans.EllipsisChecker;

/**
 * 成員信息展示頁面
 */
public class MemberInfoFragment extends BaseMemberFragment implements View.OnClickListener {

    public SchoolBean school;
    /**
     * Read from PermissionManager's cache in initViews(View) and passed to resolvePermissionCode
     * in initPermissions.
     */
    public PermissionBean permission;
    public KltShadowLayout newDeleteLayout;
    public KltShadowLayout deleteLayout;
    public KltShadowLayout editLayout;
    public MemberInfoItemView nameItem;
    public MemberInfoItemView groupItem;
    public MemberInfoItemView phoneItem;
    public MemberInfoItemView emailItem;
    public MemberInfoItemView statusItem;
    public MemberInfoItemView joinModeItem;
    public MemberInfoItemView nicknameItem;
    public MemberInfoItemView sexItem;
    public MemberInfoItemView employeeIdItem;
    public MemberInfoItemView workEmailItem;
    public MemberInfoItemView workPhoneItem;
    public MemberInfoItemView positionItem;
    public MemberInfoItemView entryTimeItem;
    public MemberInfoItemView uniportalItem;
    public MemberInfoItemView huaweiItem;
    public MemberInfoItemView employeeAccountItem;
    public TextView deleteText;
    public TextView editText;
    public TextView accountInfoText;
    /**
     * Created on the first delete click and reused afterwards; onDestroy dismisses it.
     */
    public ConfirmDialog deleteDialog;
    public MemberDetailViewModel viewModel;
    /**
     * Set on every loadMemberData call, even when its member or user is null; the click listeners
     * and deleteMember read it.
     */
    public MemberData memberData;
    /**
     * Only reassigned when loadMemberData finds complete data; fillGroupName and the group click
     * read it.
     */
    public GroupBean group;

    @Override
    public void initViews() {
        viewModel = getViewModel(MemberDetailViewModel.class);

        // hideLoading runs on every emission, so the loading from deleteMember is cleared even
        // when the result is null; a null result only skips the toast, event and finish.
        viewModel.deleteMemberResultLiveData.observe(this, integer -> {
            hideLoading();
            if (integer != null) {
                showDeleteResult(integer);
            }
        });

        // 查询学校开放详情，用于获取添加成员的方式
        viewModel.schoolOpenDetailsLiveData.observe(this, this::handleSchoolDetails);
        // The school details query uses SchoolManager's school id, while the delete uses
        // SchoolHelper's current school key.
        String schoolId = SchoolManager.getInstance().getSchoolId();
        viewModel.querySchoolOpenDetails(schoolId);
    }

    private void handleSchoolDetails(SchoolOpenDetailsBean schoolOpenDetailsBean) {
        // Each level is checked in turn, so a missing response, data block or manners value leaves
        // the account items unchanged.
        if (schoolOpenDetailsBean != null && schoolOpenDetailsBean.data != null &&
                schoolOpenDetailsBean.data.addMemberManners != null) {
            showAddMemberManners(schoolOpenDetailsBean);
        }

    }

    /**
     * 判断条目文字是否被省略
     */
    public final boolean hasItemText(MemberInfoItemView itemView) {
        // Returns true only when the item's text is cut off, so the bubbles open only when the
        // full text is not already visible.
        return EllipsisChecker.isEllipsized(itemView.getItemText());
    }

    /**
     * 删除成员
     */
    public final void deleteMember() {
        // The matching hideLoading happens in the deleteMemberResultLiveData observer set up in
        // initViews().
        showLoading();
        // The delete uses the current school's id from SchoolHelper together with the member's
        // user id.
        viewModel.deleteMember(SchoolHelper.getCurrentSchoolKey(), memberData.member.userId);
    }

    public final void onEditClick() {
        setLoadingVisible(true);
    }

    public final void showAddMemberManners(SchoolOpenDetailsBean schoolOpenDetailsBean) {
        String addMemberManners = schoolOpenDetailsBean.data.addMemberManners;
        // An empty string is treated like a missing value, and the account items keep their
        // current visibility.
        if (TextUtils.isEmpty(addMemberManners)) {
            return;
        }
        // 根据添加成员的方式处理账号相关条目
        EquityLinkHelper.applyAccountVisibility(
            getActivity(), addMemberManners,
            accountInfoText, phoneItem, emailItem,
            huaweiItem, uniportalItem, employeeAccountItem);
    }

    public final void loadMemberData() {
        // 从基类获取成员数据
        MemberData cacheData = getMemberData();
        // Assigned before the null checks, so memberData can hold incomplete data while the items
        // still show older text.
        memberData = cacheData;

        // fillMemberInfo dereferences both member and user without checks, so both must be present
        // before it runs.
        if (cacheData != null && cacheData.member != null && cacheData.user != null) {
            group = memberData.getGroup();
            school = memberData.school;
            // 填充数据
            fillMemberInfo();
        }
    }

    /**
     * 为相关的Item设置点击事件
     */
    public final void initItemClickListeners() {
        nameItem.getItemText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasItemText(nameItem)) {
                    // 展示弹窗内容
                    showCopyBubble(nameItem, memberData.user.realName);
                }
            }
        });

        groupItem.getItemText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasItemText(groupItem) && group != null) {
                    // 展示弹窗内容
                    showCopyBubble(groupItem, group.getName());
                }
            }
        });

        /*
         * 员工 id 的气泡手动控制展示在上方
         */
        employeeIdItem.getItemText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check guards against clicks that arrive before loadMemberData has run.
                if (hasItemText(employeeIdItem) && memberData != null) {
                    // 展示弹窗内容
                    showCopyBubbleAbove(employeeIdItem, memberData.member.employeeId);
                }
            }
        });
    }

    /**
     * Statement order matters here: initItemClickListeners dereferences the name, group and
     * employee id items, so those items must be looked up first, and initPermissions reads
     * permission, which is set at the top.
     */
    public final void initViews(View view) {
        // 初始化权限数据
        permission = PermissionManager.getCachedPermission();

        // 基本信息
        nameItem = view.findViewById(ViewIds.item_name);
        groupItem = view.findViewById(ViewIds.item_group);
        phoneItem = view.findViewById(ViewIds.item_phone);
        emailItem = view.findViewById(ViewIds.item_email);
        statusItem = view.findViewById(ViewIds.item_status);
        joinModeItem = view.findViewById(ViewIds.item_join_mode);

        // 其他信息
        nicknameItem = view.findViewById(ViewIds.item_nickname);
        sexItem = view.findViewById(ViewIds.item_sex);
        employeeIdItem = view.findViewById(ViewIds.item_employee_id);
        workEmailItem = view.findViewById(ViewIds.item_work_email);
        workPhoneItem = view.findViewById(ViewIds.item_work_phone);
        positionItem = view.findViewById(ViewIds.item_position);
        entryTimeItem = view.findViewById(ViewIds.item_entry_time);

        // 删除和编辑按钮
        deleteText = view.findViewById(ViewIds.tv_delete);
        deleteText.setOnClickListener(this);
        editText = view.findViewById(ViewIds.tv_edit);
        editText.setOnClickListener(this);

        // 点击被省略的文字时展示完整内容
        initItemClickListeners();

        // 账号信息
        accountInfoText = view.findViewById(ViewIds.tv_account_info);
        employeeAccountItem = view.findViewById(ViewIds.item_employee_account);
        huaweiItem = view.findViewById(ViewIds.item_hauwei);
        uniportalItem = view.findViewById(ViewIds.item_uniportal);

        // 初始化权限
        initPermissions(view);

        // 显示底部布局
        RouteUtils.setViewVisibility(view.findViewById(ViewIds.ll_bottom), View.VISIBLE);
    }

    /**
     * 刷新成员数据
     */
    public void refreshMemberData() {
        loadMemberData();
    }

    /**
     * 填充成员信息
     */
    public final void fillMemberInfo() {
        // Each call overwrites every item, so a refresh replaces the earlier text; the three
        // account items are only written when thirdAccounts is present.
        UserBean userBean = memberData.user;
        MemberBean member = memberData.member;

        // 名称
        nameItem.setText(userBean.realName);

        // 所属部门
        fillGroupName();

        // 电话
        phoneItem.setText(userBean.mobile);

        // 邮箱
        emailItem.setText(member.email);

        // 获取到第三方信息进行填充
        if (member.thirdAccounts != null) {
            uniportalItem.setText(member.thirdAccounts.uniportal);
            huaweiItem.setText(member.thirdAccounts.huawei);
            employeeAccountItem.setText(member.thirdAccounts.EnterpriseOauth2);
        }

        // 状态
        statusItem.setText(SchoolUtils.getStatusText(member.status));

        // 加入方式
        joinModeItem.setText(SchoolUtils.getJoinTypeText(member.joiningMode));

        // 昵称
        nicknameItem.setText(userBean.nickName);

        // 性别
        sexItem.setText(RouteUtils.getGenderText(userBean.gender));

        // 员工 id
        employeeIdItem.setText(member.employeeId);

        // 工作邮箱
        workEmailItem.setText(member.enterpriseMail);

        workPhoneItem.setText(member.contactNumber);

        // 职位
        positionItem.setText(member.position);

        // 入职时间
        entryTimeItem.setText(member.entryTime);
    }

    /**
     * 显示部门名称，没有部门时显示学校名称
     */
    public final void fillGroupName() {
        if (group != null) {
            groupItem.setText(group.getName());
        } else if (school != null) {
            groupItem.setText(school.getName());
        } else {
            // Both null gives an empty string, which clears any name left over from an earlier
            // fill.
            groupItem.setText("");
        }
    }

    public final void initPermissions(View view) {
        newDeleteLayout = view.findViewById(ViewIds.shadow_info_new_delete);
        deleteLayout = view.findViewById(ViewIds.shadow_info_delete);
        editLayout = view.findViewById(ViewIds.shadow_info_edit);
        // 按权限控制删除和编辑按钮的显示
        int shadowInfoDelete = PermissionManager.resolvePermissionCode(permission, "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_DELETE_MEMBERS");
        int shadowInfoEdit = PermissionManager.resolvePermissionCode(permission, "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_EDIT_MEMBERS");
        deleteLayout.setVisibility(shadowInfoDelete);
        editLayout.setVisibility(shadowInfoEdit);

        // 只有删除权限时，改为显示单独的删除按钮
        if (shadowInfoDelete == View.VISIBLE && shadowInfoEdit == View.GONE) {
            showEditOnly();
        }
    }

    public final void showEditOnly() {
        deleteLayout.setVisibility(View.GONE);
        editLayout.setVisibility(View.GONE);
        newDeleteLayout.setVisibility(View.VISIBLE);
        // Registering this fragment as the listener is what routes the single button's clicks to
        // onClick.
        newDeleteLayout.setOnClickListener(this);
    }

    public final void showDeleteResult(int result) {
        // The result is used as a string resource id for the toast text.
        RouteUtils.showToast(getActivity(), getString(result));
        // Posts the key "delete_member_success" with no payload, then closes the hosting activity.
        EventBusHelper.post(new EventBusData("delete_member_success", null));
        getActivity().finish();
    }

    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(getActivity());
        }
        // The message, buttons and listeners are set again on each show, including when the dialog
        // is reused.
        deleteDialog.setMessage(getString(StringIds.host_delete_member_tips))
                .setTitleVisibility(View.GONE)
                .setNegativeButton(getString(StringIds.host_btn_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(getString(StringIds.host_btn_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is closed before deleteMember shows the loading.
                                dialog.dismiss();
                                deleteMember();
                            }
                        });
        deleteDialog.setPositiveTextColor(getResources().getColor(ColorIds.host_widget_dialog_text_color));
        deleteDialog.show();
    }

    public final void showCopyBubble(MemberInfoItemView showView, String msg) {
        // Anchored to the whole item view, in the builder's default position.
        new CompleteMsgPop.PopBuilder(getActivity())
                .setTipText(msg)
                .build()
                .show(showView);
    }

    /**
     * 展示在上方
     */
    public final void showCopyBubbleAbove(MemberInfoItemView showView, String msg) {
        // Unlike showCopyBubble, this bubble is anchored to the item's text view and forced above
        // it.
        new CompleteMsgPop.PopBuilder(getActivity())
                .setShowPos(CompleteMsgPop.ShowPos.SHOW_ABOVE)
                .setTipText(msg)
                .build()
                .show(showView.getItemText());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The inline delete text and the single delete layout open the same confirmation dialog;
        // any other id is ignored.
        if (i == ViewIds.tv_delete || i == ViewIds.shadow_info_new_delete) {
            showDeleteDialog();
        } else if (i == ViewIds.tv_edit) {
            onEditClick();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initViews must run before loadMemberData because fillMemberInfo writes into the item
        // fields that initViews looks up.
        View view = inflater.inflate(LayoutRes.host_member_info_fragment, null);
        initViews(view);
        loadMemberData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Closes a dialog that may still be showing before the fragment is destroyed.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding does nothing; each time the fragment is shown again, the member data is reloaded
        // from the base class and the items are filled again.
        if (!hidden) {
            refreshMemberData();
        }
    }
}
