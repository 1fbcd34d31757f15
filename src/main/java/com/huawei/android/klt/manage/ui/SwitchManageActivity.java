/*
 * Shows the managed schools in a RecyclerView and grows each school's campus list on demand. load
 * asks SchoolListViewModel for the schools, and onSchools keeps that list in the schools field and
 * hands it to the adapter. A school's more row requests its next campus page. onChildSchools
 * merges that page into schools through SchoolHelper and resets the adapter. refreshSchoolModel
 * re-reads the school model and redraws the rows.
 */
package com.huawei.android.klt.manage.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.login.bean.SchoolListData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.manage.adapter.SwitchManageAdapter;
import com.huawei.android.klt.school.viewmodel.SchoolListViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import com.huawei.android.klt.widget.school.KltSchoolModel;
import app.school.util.SchoolHelper;

/**
 * 切换管理的学校: the schools the user manages with their campuses; a tap switches to one
 * (SwitchManageAdapter), a school's "more" loads its next campuses.
 */
public class SwitchManageActivity extends BaseMvvmActivity {
    public SwitchManageAdapter adapter;
    public SimpleStateView stateView;
    public SchoolListViewModel viewModel;
    /**
     * The root list that campus pages are merged into; it is null until the first valid school
     * list arrives.
     */
    public SchoolListData schools;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_switch_manage_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        stateView = findViewById(R.id.state_view);
        stateView.setRetryListener(this::load);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no schools; setSchools fills it once onSchools receives a valid list.
        adapter = new SwitchManageAdapter(this, null);
        // A school's "more" row asks for the campuses after those it shows.
        adapter.setListener(school -> viewModel.loadChildSchools(true, school.id, school.childrenPage.current + 1));
        list.setAdapter(adapter);
        load();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SchoolListViewModel.class);
        viewModel.schools.observe(this, this::onSchools);
        viewModel.childSchools.observe(this, this::onChildSchools);
    }

    public final void load() {
        stateView.showLoading();
        viewModel.loadSchools(false);
    }

    public final void onSchools(WrapListData<SchoolListData> result) {
        // Load-more results are skipped here; only a fresh list replaces the schools and updates
        // the state view.
        if (result == null || result.isLoadMore()) {
            return;
        }
        stateView.onDataChanged(result.data);
        if (result.isDataValid()) {
            // Kept so that later campus pages can be attached to these same objects.
            schools = result.data;
            adapter.setSchools(schools.getSchoolList());
        }
    }

    public final void onChildSchools(WrapListData<SchoolListData> result) {
        // Campus pages that fail, or that arrive before the school list, are dropped.
        if (result != null && result.isSuccessful() && schools != null) {
            SchoolHelper.attachChildSchools(schools, result.data);
            adapter.setSchools(schools.getSchoolList());
        }
    }

    /**
     * After a switch: the school's configuration is read again and the rows mark the new school.
     */
    public void refreshSchoolModel() {
        // The shared school model is refreshed first, so the rows redrawn next read its updated
        // state.
        KltSchoolModel.getInstance().refresh();
        adapter.notifyDataSetChanged();
    }
}
