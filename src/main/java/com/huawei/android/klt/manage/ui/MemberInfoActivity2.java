/*
 * Shows one member's profile as labelled rows. The member comes from the "data" intent extra as a
 * MemberData. If both member and user are present, the basic rows are bound at once. A query by
 * the current school key and user id then returns results through memberLiveData. The observer
 * fills the basic rows only when no member was bound yet, and it rebuilds or hides the
 * extension-field rows on every result. The group and employee-id rows open a popup with the full
 * text when their text is ellipsized.
 */
package com.huawei.android.klt.manage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.UserBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.data.bean.member.ExtendFieldBean;
import com.huawei.android.klt.data.bean.member.MemberBean;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.manage.viewmodel.MemberDetailViewModel;
import com.huawei.android.klt.view.custom.MemberInfoItemView;
import com.huawei.android.klt.view.popwindow.CompleteMsgPop;

import app.main.core.host.R;
import app.ui.ids.RouteUtils;
import app.pageload.spans.EllipsisChecker;
import app.school.util.SchoolHelper;
import app.school.util.SchoolUtils;

import java.io.Serializable;
import java.util.List;

public class MemberInfoActivity2 extends BaseMvvmActivity {
    /**
     * Holds one row per extension field except the role field; bindExtendFields clears and refills
     * it for each result.
     */
    public LinearLayout extendFieldContainer;
    public GroupBean group;
    public SchoolBean school;
    public MemberData memberData;
    public MemberDetailViewModel viewModel;

    public MemberInfoItemView nameView;
    public MemberInfoItemView groupView;
    public MemberInfoItemView phoneView;
    public MemberInfoItemView emailView;
    public MemberInfoItemView statusView;
    public MemberInfoItemView joinModeView;
    public MemberInfoItemView roleView;
    public MemberInfoItemView nicknameView;
    public MemberInfoItemView sexView;
    public MemberInfoItemView employeeIdView;
    public MemberInfoItemView workEmailView;
    public MemberInfoItemView positionView;
    public MemberInfoItemView entryTimeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_member_info_activity2);

        // Views are looked up before the intent data is read because loadIntentData may bind rows
        // immediately.
        findViews();
        loadIntentData();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(MemberDetailViewModel.class);
        // Each non-null result comes here, but the basic rows, group and school are taken from it
        // only when no member was bound yet, so a member supplied by the intent is not replaced by
        // later results.
        viewModel.memberLiveData.observe(this, (wrap) -> {
            if (wrap != null) {
                if (memberData == null || memberData.member == null) {
                    memberData = wrap;
                    group = wrap.getGroup();
                    school = wrap.school;
                    bindMemberInfo();
                }
                // Extension fields are bound from every result, including when the intent already
                // supplied the member.
                bindExtendFields(wrap);
            }
        });
    }

    public final void loadIntentData() {
        Serializable dataSer = getIntent().getSerializableExtra("data");
        if (dataSer instanceof MemberData) {
            memberData = (MemberData) dataSer;
        }

        // Three cases: with member and user, the rows are bound now and the query still runs for
        // extension fields; with only a user, the query runs and the observer does the binding;
        // with no user, an error toast is shown and the page closes.
        if (memberData != null && memberData.member != null && memberData.user != null) {
            group = memberData.getGroup();
            school = memberData.school;
            bindMemberInfo();

            // The current school id is what this passes as the school argument of the query.
            String schoolId = SchoolHelper.getCurrentSchoolKey();
            // This needs viewModel to be set already, and in this class only initViews assigns it.
            viewModel.queryMember(schoolId, memberData.user.id);
        } else if (memberData != null && memberData.user != null) {
            String schoolId = SchoolHelper.getCurrentSchoolKey();
            viewModel.queryMember(schoolId, memberData.user.id);
        } else {
            RouteUtils.showToast(this, getString(R.string.host_error));
            finish();
        }
    }

    public final void findViews() {
        nameView = this.findViewById(R.id.item_name);
        groupView = this.findViewById(R.id.item_group);
        // The popup opens only when the group text is ellipsized and a group is known, so a fully
        // visible name opens nothing.
        groupView.getItemText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasValidText(groupView) && group != null) {
                    showGroupPop(groupView, group.getName());
                }
            }
        });
        phoneView = this.findViewById(R.id.item_phone);
        emailView = this.findViewById(R.id.item_email);
        statusView = this.findViewById(R.id.item_status);
        joinModeView = this.findViewById(R.id.item_join_mode);
        roleView = this.findViewById(R.id.item_role);
        nicknameView = this.findViewById(R.id.item_nickname);
        sexView = this.findViewById(R.id.item_sex);
        employeeIdView = this.findViewById(R.id.item_employee_id);
        // The full employee id is shown above the text, but only when it is ellipsized.
        employeeIdView.getItemText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasValidText(employeeIdView) && memberData != null) {
                    showEmployeeIdPop(employeeIdView, memberData.member.employeeId);
                }
            }
        });
        workEmailView = this.findViewById(R.id.item_work_email);
        positionView = this.findViewById(R.id.item_position);
        entryTimeView = this.findViewById(R.id.item_entry_time);
        extendFieldContainer = this.findViewById(R.id.ll_extend_field);
    }

    public final void bindMemberInfo() {
        // Reads user and member without null checks, so memberData must hold both before this is
        // called.
        UserBean user = memberData.user;
        MemberBean member = memberData.member;

        nameView.setText(user.realName);
        bindGroupName();
        phoneView.setText(user.mobile);
        emailView.setText(member.email);
        statusView.setText(SchoolUtils.getStatusText(member.status));
        joinModeView.setText(SchoolUtils.getJoinTypeText(member.joiningMode));
        nicknameView.setText(user.nickName);
        sexView.setText(RouteUtils.getGenderText(user.gender));
        employeeIdView.setText(member.employeeId);
        workEmailView.setText(member.enterpriseMail);
        positionView.setText(member.position);
        entryTimeView.setText(member.entryTime);
    }

    /**
     * Falls back from the group name to the school name to an empty string, so the row is cleared
     * rather than left with old text when neither is known.
     */
    public final void bindGroupName() {
        if (group != null) {
            groupView.setText(group.getName());
        } else if (school != null) {
            groupView.setText(school.getName());
        } else {
            groupView.setText("");
        }
    }

    /**
     * True when the row's text view is ellipsized; this is the condition both full-text popups
     * use.
     */
    public final boolean hasValidText(MemberInfoItemView itemView) {
        return EllipsisChecker.isEllipsized(itemView.getItemText());
    }

    /**
     * Anchors the popup at the whole row and keeps the builder's default position.
     */
    public final void showGroupPop(MemberInfoItemView anchor, String name) {
        CompleteMsgPop.PopBuilder builder = new CompleteMsgPop.PopBuilder(this);
        CompleteMsgPop pop = builder.setTipText(name).build();
        pop.show(anchor);
    }

    /**
     * Unlike showGroupPop, anchors at the row's text view and forces the popup above it.
     */
    public final void showEmployeeIdPop(MemberInfoItemView anchor, String name) {
        CompleteMsgPop.PopBuilder builder = new CompleteMsgPop.PopBuilder(this);
        CompleteMsgPop pop = builder.setShowPos(CompleteMsgPop.ShowPos.SHOW_ABOVE).setTipText(name).build();
        pop.show(anchor.getItemText());
    }

    /**
     * An empty list hides the container; otherwise old rows are cleared first so repeated results
     * do not duplicate them.
     */
    public final void bindExtendFields(MemberData wrap) {
        List<ExtendFieldBean> fields = wrap.getExtendFieldList();
        if (fields.isEmpty()) {
            extendFieldContainer.setVisibility(View.GONE);
            return;
        }
        extendFieldContainer.setVisibility(View.VISIBLE);
        extendFieldContainer.removeAllViews();
        for (int i = 0; i < fields.size(); i++) {
            ExtendFieldBean field = fields.get(i);
            // 角色字段显示在固定的角色项中，不另建扩展项
            if ("角色".equals(field.fieldName)) {
                // A null role value leaves the fixed role row as it was.
                if (field.fieldValue != null) {
                    roleView.setText(field.fieldValue);
                }
            } else {
                MemberInfoItemView view = createExtendFieldView(field);
                // The divider goes on each added row whose index is not last in the full list,
                // role field included; e.g. for [A, role, B] only A gets one, and for [A, B, role]
                // both A and B do.
                if (i < fields.size() - 1) {
                    view.setDividerVisible(true);
                }
                extendFieldContainer.addView(view);
            }
        }
    }

    public final MemberInfoItemView createExtendFieldView(ExtendFieldBean field) {
        MemberInfoItemView view = new MemberInfoItemView(this);
        view.setName(field.fieldName);
        if (field.fieldValue != null) {
            view.setText(field.fieldValue);
        }
        // Extension rows get a white background and are disabled, so they only display values.
        view.setBackgroundResource(R.color.host_white);
        view.setItemEnable(false);
        return view;
    }
}
