/*
 * Shows the degrees of one position in a list, lets the user join or cancel each one, and shows
 * the position's description document. onCreate reads the position id, name and card position from
 * the intent, then initView requests the degree list and loadPositionDescription requests the
 * description. initView and loadPositionDescription both use view models created in initViewModel,
 * so that must run first. Results come back through the LiveData observers registered there. Join
 * and cancel results update the row at clickPosition and post "add_degree" or "cancel_degree" on
 * the event bus, and this activity also listens for those actions and reloads its list.
 */
package com.huawei.android.klt.center.ability.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.EventTracker2;
import com.huawei.android.klt.center.CenterDimens;
import com.huawei.android.klt.center.CenterStrings;
import com.huawei.android.klt.center.ability.adapter.DegreeListAdapter;
import com.huawei.android.klt.center.ability.dialog.DegreeDialogHelper;
import com.huawei.android.klt.center.ability.viewmodel.DegreeListViewModel;
import com.huawei.android.klt.center.ability.viewmodel.PositionViewModel;
import com.huawei.android.klt.center.bean.AddPositionBean;
import com.huawei.android.klt.center.bean.DegreeListBean;
import com.huawei.android.klt.center.bean.PositionDescriptionBean;
import com.huawei.android.klt.center.databinding.ActivityCenterJobDetailBinding;
import com.huawei.android.klt.center.router.CenterRouter;
import com.huawei.android.klt.center.view.toast.ToastHelper;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.NumUtils;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import app.ui.palette.DocumentIcon;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AbilityJobDegreeListActivity extends BaseMvvmActivity {
    public ActivityCenterJobDetailBinding binding;
    public String positionId;
    public String positionName;
    public DegreeListViewModel degreeListViewModel;
    public PositionViewModel positionViewModel;
    public DegreeListAdapter adapter;
    /**
     * Adapter index of the last clicked row; onAddResult and onDeleteResult update the row at this
     * index, so a result is applied to whichever row was clicked most recently.
     */
    public int clickPosition;
    /**
     * Read from the "card_position" extra (0 when absent) and only handed to the adapter.
     */
    public int cardPosition;
    /**
     * Last non-null description received; a later null leaves it unchanged.
     */
    public PositionDescriptionBean positionDescription;

    public final void initDescriptionClick() {
        // The click opens the description by positionId, not from the loaded positionDescription
        // bean.
        this.binding.slPositionDescription.setOnClickListener(view -> CenterRouter.openPositionDescription(this, this.positionId));
    }

    public final void initView() {
        this.binding.titleBar.getCenterTextView().setText(this.positionName);
        int dimensionPixelSize = getResources().getDimensionPixelSize(CenterDimens.center_ability_list_divider_height);
        XVerticalDecoration xVerticalDecoration = new XVerticalDecoration();
        xVerticalDecoration.setDividerHeight(dimensionPixelSize);
        // A transparent divider adds only vertical spacing between rows.
        xVerticalDecoration.setColor(Color.TRANSPARENT);
        this.binding.rcvJobPositionDetail.addItemDecoration(xVerticalDecoration);
        // The adapter starts empty; rows arrive later through onDegreeList.
        this.adapter = new DegreeListAdapter(this, new ArrayList<>(), this.positionName, this.cardPosition);
        this.adapter.setListener(this::onItemClick);
        this.binding.rcvJobPositionDetail.setAdapter(this.adapter);
        // The initial load; its records reach the screen through recordsLiveData and onDegreeList.
        this.degreeListViewModel.loadDegreeList(this.positionId);
    }

    public void refreshDegreeList() {
        String id = this.positionId;
        // Skips the reload when no position id was passed in the intent.
        if (id != null) {
            this.degreeListViewModel.loadDegreeList(id);
        }
    }

    public final void onItemClick(DegreeListBean.DataBean.RecordsBean recordsBean, int position, View view) {
        // Stored before the asynchronous request so the result observer knows which row to update.
        this.clickPosition = position;
        // A joined degree asks for confirmation before cancelling; otherwise it is joined directly.
        if (recordsBean.isJoin == 1) {
            // The dialog receives positionViewModel, whose saveResultLiveData is observed by
            // onDeleteResult.
            DegreeDialogHelper.showCancelStudyDialog(this, this.positionName, recordsBean.name, recordsBean.id, this.positionViewModel);
            EventTracker2.getInstance().trackClick("051201030203", view);
            return;
        }
        // The join result arrives through positionLiveData in onAddResult.
        this.positionViewModel.joinDegree(recordsBean.id, recordsBean.name, this.positionId, this.positionName);
        EventTracker2.getInstance().trackClick("051201030202", view);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityCenterJobDetailBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Paired with unregister in onDestroy, so events are received for the whole life of the
        // activity.
        EventBusHelper.register(this);
        Intent intent = getIntent();
        this.positionId = intent.getStringExtra("positionId");
        this.positionName = intent.getStringExtra("positionName");
        this.cardPosition = intent.getIntExtra("card_position", 0);
        // Runs after the binding and the intent fields are set, because initView uses both.
        initView();
        initDescriptionClick();
        loadPositionDescription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // Both actions reload the whole list, including the ones this activity posts itself. For
        // example, a successful join updates the row locally, posts "add_degree", and that event
        // then triggers a fresh load.
        if (TextUtils.equals("cancel_degree", eventBusData.action) || TextUtils.equals("add_degree", eventBusData.action)) {
            refreshDegreeList();
        }
    }

    @Override
    public void initViewModel() {
        this.degreeListViewModel = createViewModel(DegreeListViewModel.class);
        this.positionViewModel = createViewModel(PositionViewModel.class);
        // Wiring: degree records go to onDegreeList and load state to onStateChanged. Join results
        // go to onAddResult, cancel results to onDeleteResult, and the description to
        // onPositionDescription.
        this.degreeListViewModel.recordsLiveData.observe(this, this::onDegreeList);
        this.degreeListViewModel.state.observe(this, this::onStateChanged);
        this.positionViewModel.positionLiveData.observe(this, this::onAddResult);
        this.positionViewModel.saveResultLiveData.observe(this, this::onDeleteResult);
        this.positionViewModel.descriptionLiveData.observe(this, this::onPositionDescription);
    }

    public final void onAddResult(AddPositionBean addPositionBean) {
        if (addPositionBean != null && addPositionBean.data != null) {
            // insertFlag 1 marks the row as joined and notifies others. Any other value shows a
            // dialog built from data.list instead.
            if (addPositionBean.data.insertFlag == 1) {
                this.adapter.updateJoinStatus(this.clickPosition, 1);
                ToastHelper.showSuccess(this, getString(CenterStrings.center_add_study_success));
                EventBusHelper.post(new EventBusData("add_degree"));
                return;
            }
            DegreeDialogHelper.showJoinResultDialog(this, addPositionBean.data.list, this.positionViewModel);
        }
    }

    public final void onDeleteResult(Boolean deleted) {
        // Only null counts as failure; any non-null value, true or false, shows the success toast
        // and marks the row as not joined.
        if (deleted != null) {
            ToastHelper.showSuccess(this, getString(CenterStrings.center_delete_study_success));
            int position = this.clickPosition;
            // Guards against a negative index before the adapter is updated.
            if (position >= 0) {
                this.adapter.updateJoinStatus(position, 0);
            }
            EventBusHelper.post(new EventBusData("cancel_degree"));
            return;
        }
        ToastHelper.showFailure(this, getString(CenterStrings.center_delete_study_failed));
    }

    public final void onDegreeList(List<DegreeListBean.DataBean.RecordsBean> list) {
        // A null list is ignored, so the current rows and header stay as they are.
        if (list == null) {
            return;
        }
        // The count is formatted into the header, for example 3 records fills the string's
        // placeholder with 3.
        this.binding.tvLevel.setText(String.format(getString(CenterStrings.center_degree2), Integer.valueOf(list.size())));
        // Clearing first makes each load replace the rows rather than append to them.
        this.adapter.clearRecords();
        this.adapter.addRecords(list);
    }

    public final void onPositionDescription(PositionDescriptionBean positionDescriptionBean) {
        if (positionDescriptionBean == null) {
            // A null description hides the document row, and positionDescription keeps its previous
            // value.
            this.binding.slPositionDescription.setVisibility(View.GONE);
            return;
        }
        this.positionDescription = positionDescriptionBean;
        this.binding.slPositionDescription.setVisibility(View.VISIBLE);
        // The icon is picked from the document type and the size is formatted as megabytes.
        this.binding.ivAttachments.setImageResource(DocumentIcon.iconForType(this.positionDescription.docType));
        this.binding.tvDocSize.setText(NumUtils.formatMegabytes(this.positionDescription.docSize));
        this.binding.tvDocName.setText(this.positionDescription.docName);
    }

    public final void onStateChanged(SimpleStateView.State state) {
        // Empty and error hide the title and the list and show the loading view's matching state.
        // Any other state, loading included, shows both.
        if (state == SimpleStateView.State.EMPTY) {
            this.binding.loading.showEmpty();
            this.binding.llTitle.setVisibility(View.GONE);
            this.binding.rcvJobPositionDetail.setVisibility(View.GONE);
        } else if (state == SimpleStateView.State.ERROR) {
            this.binding.loading.showError();
            this.binding.llTitle.setVisibility(View.GONE);
            this.binding.rcvJobPositionDetail.setVisibility(View.GONE);
        } else {
            this.binding.llTitle.setVisibility(View.VISIBLE);
            this.binding.rcvJobPositionDetail.setVisibility(View.VISIBLE);
            this.binding.loading.showNormal();
        }
    }

    public final void loadPositionDescription() {
        // The result arrives in onPositionDescription.
        this.positionViewModel.loadPositionDetail(this.positionId);
    }
}
