/*
 * Shows the user's profile as a list of rows and sends edits back. On every resume, load fetches
 * the user and the school's field list. The user goes to the adapter and to userInfo; the fields
 * go to showRows, which rebuilds the rows. Row taps come back through
 * MeInfoAdapter.ActionListener: text fields open MeModifyActivity with a type code and data, the
 * gender is saved at once through updateUser, and a name change result triggers another load.
 */
package com.huawei.android.klt.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.bean.info.MemFieldListBean;
import com.huawei.android.klt.me.bean.info.UserInfoData;
import com.huawei.android.klt.me.bean.info.UserResBean;
import com.huawei.android.klt.me.databinding.MeActivityPersonalCenterBinding;
import com.huawei.android.klt.me.info.adapter.MeInfoAdapter;
import com.huawei.android.klt.me.info.adapter.MeInfoShow;
import com.huawei.android.klt.me.viewmodel.MePersonalInfoViewModel;

import app.analytics.EventTracker2;
import app.login.LoginManager;
import app.resource.v1.StringResources;
import app.school.bridge.SchoolBridgeHolder;
import app.util.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My details, from the me page: avatar, real name, nickname, gender and introduction, group and
 * position, and the school's own fields. A name, the introduction or an own field is changed on
 * MeModifyActivity; the gender here.
 */
public class MePersonalCenterActivity extends BaseMvvmActivity implements MeInfoAdapter.ActionListener {
    // The school's fields with rows of their own above; the others are listed one by one.
    private static final List<String> BUILT_IN_FIELDS = Arrays.asList(MemFieldListBean.MemFieldBean.DEPT_CODE,
        MemFieldListBean.MemFieldBean.POS_CODE, MemFieldListBean.MemFieldBean.GENDER_CODE,
        MemFieldListBean.MemFieldBean.DESC_CODE, MemFieldListBean.MemFieldBean.NAME_CODE,
        MemFieldListBean.MemFieldBean.POS_LEVEL_CODE, MemFieldListBean.MemFieldBean.NICK_CODE);

    public MeActivityPersonalCenterBinding binding;
    public MePersonalInfoViewModel viewModel;
    public MeInfoAdapter adapter;
    /**
     * Latest user answer; null before the first one, a case that user() covers.
     */
    public UserInfoData userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityPersonalCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventTracker2.getInstance().trackPage("051101", getClass().getSimpleName());
        binding.titleBar.getCenterTextView().setText(StringResources.me_label_personal_info);
        adapter = new MeInfoAdapter(getIntent(), getResources(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Shows the four fixed rows before any field list has arrived.
        showRows(null);
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(MePersonalInfoViewModel.class);
        viewModel.userInfo.observe(this, data -> {
            userInfo = data;
            adapter.setUserInfo(data);
            adapter.notifyDataSetChanged();
        });
        viewModel.memFieldList.observe(this, this::showRows);
        // Whatever the result, the profile is read again so the rows show the server's state.
        viewModel.modifyNameResult.observe(this, result -> load());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show too, and again on return from MeModifyActivity, so edits made
        // there appear.
        load();
    }

    public final void load() {
        viewModel.fetchUserInfo(LoginManager.getInstance().getUserId());
        viewModel.fetchMemFieldList();
    }

    public final void showRows(List<MemFieldListBean.MemFieldBean> fields) {
        adapter.setMemFields(fields);
        List<MeInfoShow> rows = new ArrayList<>();
        // The fixed rows always come first in this order, and the extra rows follow in the order
        // the server lists the fields.
        rows.add(MeInfoShow.create(MeInfoShow.ITEM_TYPE.HEAD));
        rows.add(MeInfoShow.create(MeInfoShow.ITEM_TYPE.OTHER_MSG));
        rows.add(MeInfoShow.create(MeInfoShow.ITEM_TYPE.BLANK));
        rows.add(MeInfoShow.create(MeInfoShow.ITEM_TYPE.POS_DEPT));
        if (fields != null) {
            for (MemFieldListBean.MemFieldBean field : fields) {
                // A field gets its own row only when it is marked for the personal center and is
                // not a built-in code. For example, a shown field with NICK_CODE is skipped.
                if (field.personCenterShow && !BUILT_IN_FIELDS.contains(field.fieldCode)) {
                    rows.add(MeInfoShow.create(MeInfoShow.ITEM_TYPE.ADD_MSG).setMemFieldBean(field));
                }
            }
        }
        adapter.setList(rows);
    }

    public final UserResBean user() {
        // Never null: with no answer yet it is a new empty bean. Otherwise it is the same object
        // the adapter shows, so changes to it change that object.
        return userInfo == null || userInfo.userRes == null ? new UserResBean() : userInfo.userRes;
    }

    public final void openModify(int modifyType, java.io.Serializable data) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, MeModifyActivity.class);
        intent.putExtra("modify_type", modifyType);
        intent.putExtra("modify_data", data);
        startActivity(intent);
    }

    @Override
    public void onAvatarClick() {
        // An empty or missing avatar URL opens nothing; otherwise the single image is previewed at
        // index 0.
        String avatar = user().getAvatarUrl();
        if (!TextUtils.isEmpty(avatar)) {
            SchoolBridgeHolder.getInstance().previewImagesAt(this, new String[]{avatar}, 0, false);
        }
    }

    @Override
    public void onNameClick() {
        openModify(10001, user());
    }

    @Override
    public void onNickNameClick() {
        openModify(10002, user());
    }

    @Override
    public void onDescriptionClick() {
        openModify(10003, user());
    }

    @Override
    public void onCustomFieldClick(MemFieldListBean.MemFieldBean field) {
        // Codes 10001 to 10003 send the whole user bean, while 10004 sends only the field that was
        // tapped.
        openModify(10004, field);
    }

    /**
     * Gender "1" is male, "2" female.
     */
    @Override
    public void onGenderClick() {
        String[] genders = {getString(StringResources.me_gender_man), getString(StringResources.me_gender_woman)};
        new AlertDialog.Builder(this)
            .setItems(genders, (dialog, which) -> {
                UserResBean user = user();
                // The list index is 0 for the first item and 1 for the second, so adding 1 gives 1
                // or 2. The user bean is changed in place before it is sent.
                user.gender = which + 1;
                viewModel.updateUser(user);
            })
            .show();
    }
}
