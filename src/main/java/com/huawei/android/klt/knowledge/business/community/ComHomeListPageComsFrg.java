/*
 * Shows one horizontal list of communities, either joined or administered depending on the
 * "type_key" argument, with a tip line for the loading, empty and failed states. createView
 * inflates the binding. initViews subscribes to the view model. initListeners reads the type,
 * builds the adapter and starts the first refresh, so it needs the binding and viewModel set up by
 * the two earlier steps. initData makes the tip a retry button. A parent can call reload, and a
 * community-deleted event also triggers it.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.community.adapter.ComHomeListPageComsFrgAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComMoreAcViewModel;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFrgComHomeListPageComsBinding;

import app.res.strings2.StringResources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ComHomeListPageComsFrg extends KBaseFragment {
    /**
     * Created in initListeners, and left null when the fragment has no arguments.
     */
    public ComHomeListPageComsFrgAdapter adapter;
    public ComMoreAcViewModel viewModel;
    public KnowledgeFrgComHomeListPageComsBinding binding;
    /**
     * Either "type_join" or "type_admin". It is passed to the adapter and to every refresh call,
     * and it picks the empty-state text.
     */
    public String type;

    /**
     * Stores the type under "type_key". initListeners reads it back and falls back to "type_join"
     * if the key is absent.
     */
    public static ComHomeListPageComsFrg newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type_key", type);
        ComHomeListPageComsFrg frg = new ComHomeListPageComsFrg();
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComMoreAcViewModel.class);
        // Replaces the whole adapter list. The pageData observer below instead appends a further
        // page and redraws all rows.
        viewModel.communities.observe(this, data -> {
            if (adapter != null) {
                adapter.setList(data);
            }
        });
        viewModel.pageData.observe(this, data -> {
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        });
        // 11: no data, 6: loading failed, anything else hides the tips
        viewModel.uiState.observe(this, stateType -> {
            if (11 == stateType) {
                binding.tvTips.setVisibility(View.VISIBLE);
                // Example: with type "type_admin" and state 11, the tip reads the admin no-data
                // text; any other type gets the joined text.
                if ("type_admin".equals(type)) {
                    binding.tvTips.setText(StringResources.knowledge_no_data_admin);
                } else {
                    binding.tvTips.setText(StringResources.knowledge_no_data_join);
                }
            } else if (6 == stateType) {
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.tvTips.setText(StringResources.knowledge_load_fail);
            } else {
                binding.tvTips.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initListeners() {
        // Without arguments the adapter, the first refresh and the loading text are all skipped.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getString("type_key", "type_join");
        adapter = new ComHomeListPageComsFrgAdapter(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The loading text stays until a uiState value replaces or hides it.
        binding.tvTips.setText(StringResources.knowledge_loading);
        viewModel.refresh(false, type);
    }

    @Override
    public void initData() {
        // Tapping the tip retries the load. The loading text is put back only when the adapter
        // holds no rows, but the refresh runs either way.
        binding.tvTips.setOnClickListener(view -> {
            if (adapter.getData().isEmpty()) {
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.tvTips.setText(StringResources.knowledge_loading);
            }
            viewModel.refresh(false, type);
        });
    }

    @Override
    public void createView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
            @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = KnowledgeFrgComHomeListPageComsBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        // The check stops a second createView on the same instance from registering twice, which
        // EventBus rejects with an exception. Unregistering happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The null checks let a parent call this before initViews or initListeners has run. As with
     * the tip tap, the loading text is shown only when the list is empty.
     */
    public void reload() {
        if (adapter != null && adapter.getData() != null && adapter.getData().isEmpty()) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText(StringResources.knowledge_loading);
        }
        if (viewModel != null) {
            viewModel.refresh(false, type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData message) {
        // Other EventBusData actions are ignored here.
        if ("knowledge_del_com_success".equals(message.action)) {
            reload();
        }
    }
}
