/*
 * A bottom dialog that shows share targets in two horizontal rows, a top row and a bottom row,
 * with a cancel button underneath. initView inflates the layout, gives both rows a horizontal
 * layout and spacing, and creates one adapter per row. refreshData pushes topShareList and
 * bottomShareList into those adapters and hides any row that is empty. initListeners sends a tap
 * from either row to the one shareListener and closes the dialog on cancel. refreshData and
 * initListeners use binding and the adapters, so initView must run before either of them.
 */
package com.huawei.android.klt.knowledge.widget.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DensityUtils;
import app.shared.android.base.knowledge.widget.share.OnShareItemClickListener;

import com.huawei.android.klt.knowledge.base.KBaseBottomDialog;
import com.huawei.android.klt.knowledge.databinding.KnowledgeShareDetailBinding;
import com.huawei.android.klt.knowledge.widget.HorizontalDecoration;

import java.util.ArrayList;

public class KShareDialog extends KBaseBottomDialog {

    public KnowledgeShareDetailBinding binding;
    /**
     * Both lists must be non-null before refreshData runs, since it calls isEmpty on each without
     * a null check.
     */
    public ArrayList<ShareBean> topShareList;
    public ArrayList<ShareBean> bottomShareList;

    public OnShareItemClickListener shareListener;

    public ShareTopChildAdapter topAdapter;
    public ShareBottomChildAdapter bottomAdapter;

    @Override
    public void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KnowledgeShareDetailBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());

        // Both rows scroll sideways and are laid out left to right, not reversed.
        binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The same 16dp value is converted to pixels for this device's density and used both as
        // the item gap and as the edge space.
        HorizontalDecoration topDecoration = new HorizontalDecoration(DensityUtils.dp2px(getActivity(), 16f));
        topDecoration.setEdgeSpace(DensityUtils.dp2px(getActivity(), 16f));
        binding.recyclerViewTop.addItemDecoration(topDecoration);
        HorizontalDecoration bottomDecoration = new HorizontalDecoration(DensityUtils.dp2px(getActivity(), 16f));
        bottomDecoration.setEdgeSpace(DensityUtils.dp2px(getActivity(), 16f));
        binding.recyclerViewBottom.addItemDecoration(bottomDecoration);

        topAdapter = new ShareTopChildAdapter();
        bottomAdapter = new ShareBottomChildAdapter();

        binding.recyclerViewTop.setAdapter(topAdapter);
        binding.recyclerViewBottom.setAdapter(bottomAdapter);
    }

    @Override
    public void refreshData() {
        // The bottom row and the divider line are tied to the same test, so an empty bottom list
        // removes both. GONE also frees their space in the layout.
        binding.recyclerViewBottom.setVisibility(bottomShareList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.line.setVisibility(bottomShareList.isEmpty() ? View.GONE : View.VISIBLE);

        // bottom
        bottomAdapter.a0(bottomShareList);

        // top
        binding.recyclerViewTop.setVisibility(!topShareList.isEmpty() ? View.VISIBLE : View.GONE);
        topAdapter.a0(topShareList);
    }

    @Override
    public void initListeners() {
        // Both adapters forward to the same shareListener, so a caller handles a tap the same way
        // whichever row it came from.
        topAdapter.setItemClickListener(new OnShareItemClickListener() {
            @Override
            public void onItemClick(ShareBean bean) {
                // shareListener is read when the tap happens, not when the listener is set up. A
                // caller can therefore set it after initListeners runs, and while it is null, taps
                // are ignored.
                if (shareListener != null) {
                    shareListener.onItemClick(bean);
                }
            }
        });

        bottomAdapter.setItemClickListener(new OnShareItemClickListener() {
            @Override
            public void onItemClick(ShareBean bean) {
                if (shareListener != null) {
                    shareListener.onItemClick(bean);
                }
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
