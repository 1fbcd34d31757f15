/*
 * Loads and lists the permissions of one community whose id comes from the "community_id_key"
 * intent extra. initViews14 builds the binding and adapter, initViews observes the view model's
 * state and permission LiveData, and initData starts the load. A missing id shows the error state
 * and makes no request. Retry simply runs initData again.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.text.TextUtils;

import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPermissionAcAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComPermissionAcViewModel;
import com.huawei.android.klt.knowledge.databinding.KnowledgeAcComPermissionBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import knowledge.helper.ViewStateHelper;

import java.util.ArrayList;

public class ComPermissionAc extends KBaseActivity {

    public KnowledgeAcComPermissionBinding binding;
    public ComPermissionAcViewModel viewModel;
    public ComPermissionAcAdapter adapter;
    public String communityId;

    @Override
    public void initData() {
        if (getIntent() == null) {
            return;
        }
        communityId = getIntent().getStringExtra("community_id_key");
        // A null or empty id shows the error view at once; retrying rereads the same intent, so it
        // keeps showing the error.
        if (TextUtils.isEmpty(communityId)) {
            binding.stateView.showError();
            return;
        }
        binding.stateView.showLoading();
        viewModel.loadPermission(communityId);
    }

    @Override
    public void initListeners() {
        binding.stateView.setRetryListener(new SimpleStateView.RetryListener() {
            @Override
            public void onRetry() {
                initData();
            }
        });
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComPermissionAcViewModel.class);
        // Loading, error and content states from the view model are applied to the state view.
        viewModel.stateLiveData.observe(this, stateViewState -> {
            ViewStateHelper.applyViewState(binding.stateView, stateViewState);
        });

        viewModel.permissionList.observe(this, this::updateList);
    }

    /**
     * Each emitted list replaces the adapter's contents through setList.
     */
    private void updateList(ArrayList arrayList) {
        adapter.setList(arrayList);
    }

    @Override
    public void initViews14() {
        binding = KnowledgeAcComPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ComPermissionAcAdapter();
        binding.recyclerView.setAdapter(adapter);
    }
}
