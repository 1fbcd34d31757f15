/*
 * Shows one degree of a position: the details sit in a CenterAbilityFragment added into fl_degree,
 * with a button to join or cancel study below it. initData reads ids, names and the isJoin and
 * canCancel flags from the intent extras, sets the title and adds the fragment. The button is
 * visible only when canCancel is 1, and its text and colours follow isJoin. A click decides
 * between the cancel dialog and a join request by comparing the button text. The view model's
 * results flip isJoin, redraw the button and post "add_degree" or "cancel_degree", which
 * AbilityJobDegreeListActivity listens for.
 */
package com.huawei.android.klt.center.ability.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.android.klt.center.CenterDrawables;
import com.huawei.android.klt.center.CenterIds;
import com.huawei.android.klt.center.CenterStrings;
import com.huawei.android.klt.center.ability.card.CenterAbilityFragment;
import com.huawei.android.klt.center.ability.dialog.DegreeDialogHelper;
import com.huawei.android.klt.center.ability.viewmodel.PositionViewModel;
import com.huawei.android.klt.center.bean.AddPositionBean;
import com.huawei.android.klt.center.databinding.CenterActivityAbilityBinding;
import com.huawei.android.klt.center.view.toast.ToastHelper;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

public class AbilityJobDetailsActivity extends BaseMvvmActivity {
    public CenterActivityAbilityBinding binding;
    public String positionId;
    public String degreeId;
    /**
     * 1 means the degree is joined; any other value shows the join style.
     */
    public int isJoin;
    /**
     * Only 1 makes the join/cancel button visible.
     */
    public int canCancel;
    public String positionName;
    public String degreeName;
    public PositionViewModel positionViewModel;

    public final void updateStudyButton() {
        // Sets the text that initListener later compares against, so the text doubles as the
        // button's state.
        if (this.isJoin == 1) {
            this.binding.tvJoin.setText(getString(CenterStrings.center_cancel_study));
            this.binding.tvJoin.setTextColor(Color.parseColor("#666666"));
            this.binding.tvJoin.setBackgroundResource(CenterDrawables.center_bg_join_22);
            return;
        }
        this.binding.tvJoin.setText(getString(CenterStrings.center_join_study));
        this.binding.tvJoin.setTextColor(Color.parseColor("#FFFFFF"));
        this.binding.tvJoin.setBackgroundResource(CenterDrawables.center_bg_gradient_blue_22);
    }

    public final void initStudyButton() {
        // Any value other than 1 hides the button, so no join or cancel is possible from this
        // screen.
        if (this.canCancel == 1) {
            this.binding.tvJoin.setVisibility(View.VISIBLE);
            updateStudyButton();
            return;
        }
        this.binding.tvJoin.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = CenterActivityAbilityBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Must follow the binding setup, because initData writes the title and adds the fragment.
        initData();
        initListener();
    }

    @Override
    public void initViewModel() {
        this.positionViewModel = createViewModel(PositionViewModel.class);
        this.positionViewModel.saveResultLiveData.observe(this, deleted -> {
            // On success isJoin is reset to 0 before redrawing, which turns the button back to
            // "join".
            if (deleted) {
                ToastHelper.showSuccess(this, getString(CenterStrings.center_delete_study_success));
                this.isJoin = 0;
                updateStudyButton();
                EventBusHelper.post(new EventBusData("cancel_degree"));
            } else {
                ToastHelper.showFailure(this, getString(CenterStrings.center_delete_study_failed));
            }
        });
        this.positionViewModel.positionLiveData.observe(this, addPositionBean -> {
            if (addPositionBean != null && addPositionBean.data != null) {
                // insertFlag 1 means the join took effect. Otherwise the returned list is shown in
                // a dialog and isJoin stays unchanged.
                if (addPositionBean.data.insertFlag == 1) {
                    this.isJoin = 1;
                    updateStudyButton();
                    ToastHelper.showSuccess(this, getString(CenterStrings.center_add_study_success));
                    EventBusHelper.post(new EventBusData("add_degree"));
                    return;
                }
                DegreeDialogHelper.showJoinResultDialog(this, addPositionBean.data.list, this.positionViewModel);
            }
        });
    }

    public final void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras all fields stay null or 0, and neither the fragment nor initStudyButton
        // runs.
        if (extras == null) {
            return;
        }
        this.positionId = extras.getString("positionId");
        this.degreeId = extras.getString("degreeId");
        this.degreeName = extras.getString("degreeName");
        this.positionName = extras.getString("positionName");
        this.canCancel = extras.getInt("canCancel");
        this.isJoin = extras.getInt("isJoin");
        // With both names set, the title is "A-B" for position A and degree B. With only the
        // degree name it is just B, and otherwise the title is left as laid out.
        if (!TextUtils.isEmpty(this.positionName) && !TextUtils.isEmpty(this.degreeName)) {
            this.binding.abilityNameView.setText(this.positionName + "-" + this.degreeName);
        } else if (!TextUtils.isEmpty(this.degreeName)) {
            this.binding.abilityNameView.setText(this.degreeName);
        }
        addDegreeFragment(this.degreeId);
    }

    public final void initListener() {
        this.binding.tvJoin.setOnClickListener(view -> {
            // Rapid repeat clicks are dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // If the text matches neither string, the click does nothing.
            if (this.binding.tvJoin.getText().equals(getString(CenterStrings.center_cancel_study))) {
                DegreeDialogHelper.showCancelStudyDialog(this, this.positionName, this.degreeName, this.degreeId, this.positionViewModel);
            } else if (this.binding.tvJoin.getText().equals(getString(CenterStrings.center_join_study))) {
                this.positionViewModel.joinDegree(this.degreeId, this.degreeName, this.positionId, this.positionName);
            }
        });
    }

    public final void addDegreeFragment(String id) {
        // isJoin is passed only at creation, so later join or cancel changes are not pushed into
        // the fragment.
        CenterAbilityFragment fragment = CenterAbilityFragment.newInstance(id, this.positionId, this.isJoin);
        getSupportFragmentManager().beginTransaction().add(CenterIds.fl_degree, fragment).commitAllowingStateLoss();
        // Runs after the extras are read, so canCancel and isJoin are already set.
        initStudyButton();
    }
}
