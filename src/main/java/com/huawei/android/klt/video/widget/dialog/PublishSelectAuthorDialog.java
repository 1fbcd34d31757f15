/*
 * Bottom dialog for choosing who a video is published as: the logged-in user or one of their
 * organizations. The chosen author's id, name, account id and dept id are kept in fields. The host
 * reads them through the getters once the listener fires. The list always starts with a personal
 * entry built from the login info. Organization pages arrive through the view model's LiveData,
 * and pageNo tells onAuthorsLoaded whether to replace the list or append to it.
 */
package com.huawei.android.klt.video.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.video.databinding.VideoDialogPublishSelectAuthorBinding;
import com.huawei.android.klt.video.publish.PublishViewModel;
import com.huawei.android.klt.widget.dialog.KltCommonResponsiveDialogFragment;
import com.huawei.ilearning.knowledge.entity.video.OrganizationDataDto;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.login.LoginManager;

/**
 * 视频创建页的创建者列表
 */
public class PublishSelectAuthorDialog extends KltCommonResponsiveDialogFragment {
    /**
     * Starts as the logged-in user and is overwritten by a row click or setAuthorFromVideo; its
     * value when the view is created becomes the adapter's highlighted id.
     */
    public String authorId;
    public String authorName;
    public PublishSelectAuthorDialogAdapter adapter;
    /**
     * Set from the clicked row, or from the video when its orgFlag is 1; the personal entry built
     * in this class never assigns these fields.
     */
    public String deptId;
    public String accountId;
    /**
     * Backs the adapter; index 0 always holds the personal entry, which the adapter draws with its
     * own row type.
     */
    public List<OrganizationDataDto> organizations = new ArrayList<>();
    public VideoDialogPublishSelectAuthorBinding binding;
    public PublishViewModel viewModel;
    public int pageNo = 1;

    /**
     * Runs before any view exists, so the personal entry is already in place when the adapter is
     * created.
     */
    public PublishSelectAuthorDialog(PublishViewModel vm) {
        authorName = LoginManager.getInstance().getRealName();
        authorId = LoginManager.getInstance().getUserId();
        portraitHeight = DensityUtils.dpToPx(480f);
        landscapeHeight = DensityUtils.dpToPx(315f);
        this.viewModel = vm;
        // 默认第一个是个人
        OrganizationDataDto individuals = new OrganizationDataDto();
        individuals.name = authorName;
        individuals.id = authorId;
        organizations.add(individuals);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = VideoDialogPublishSelectAuthorBinding.inflate(getLayoutInflater());
        initRecyclerView();
        bindListeners();
        return binding.getRoot();
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        binding.smartRefreshLayout.setEnabled(true);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        adapter = new PublishSelectAuthorDialogAdapter(getContext(), organizations, authorId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // 监听ViewModel的组织列表数据变化
        viewModel.organizationListData.observe(this, this::onAuthorsLoaded);
    }

    /**
     * 绑定监听器
     */
    public final void bindListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 用户点击item的回调
     *
     * @param view 点击的view
     * @param position item的位置
     */
    private void onItemClick(View view, int position) {
        // The dialog is dismissed first, but the fields are set before the listener runs, so the
        // listener can read the new choice through the getters.
        dismiss();
        authorName = organizations.get(position).name;
        authorId = organizations.get(position).id;
        accountId = organizations.get(position).accountId;
        deptId = organizations.get(position).deptId;
        if (listener != null) {
            listener.onAuthorSelected();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新控件
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        viewModel.loadOrganizationList(pageNo);
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout 刷新控件
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Only the page number is sent; the reply comes back through organizationListData.
        pageNo++;
        viewModel.loadOrganizationList(pageNo);
    }

    /**
     * 处理加载的作者列表数据
     *
     * @param list 加载的作者列表
     */
    private void onAuthorsLoaded(List<OrganizationDataDto> list) {
        if (binding == null) {
            return;
        }
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

        // A null list stops the spinners but leaves the rows and the no-more-data state as they
        // were.
        if (list == null){
            return;
        }

        // Page 1 rebuilds the list with a fresh personal entry in front; a page of 3 organizations
        // yields 4 rows, with the organizations at positions 1 to 3.
        if (pageNo == 1) {
            // 刷新列表
            organizations.clear();
            List<OrganizationDataDto> newList = new ArrayList<>();
            // 添加个人账号,默认第一个为个人
            OrganizationDataDto individuals = new OrganizationDataDto();
            individuals.name = LoginManager.getInstance().getRealName();
            individuals.id = LoginManager.getInstance().getUserId();
            newList.add(individuals);
            newList.addAll(list);
            organizations.addAll(newList);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(list);
        }
        // An empty page turns off further load-more; on page 1 that leaves only the personal row.
        updateLoadState(!list.isEmpty());
    }

    /**
     * 更新加载状态
     *
     * @param hasData 是否有数据
     */
    public final void updateLoadState(boolean hasData) {
        binding.smartRefreshLayout.finishRefresh();
        // The third argument marks no more data, so an empty page shows the end-of-list footer
        // without delay.
        binding.smartRefreshLayout.finishLoadMore(0, true, !hasData);
        binding.smartRefreshLayout.setNoMoreData(!hasData);
    }

    /**
     * 设置已经选过的视频作者
     *
     * @param video 视频数据
     */
    public void setAuthorFromVideo(SmallVideoDataDto video) {
        authorId = video.authorId;
        authorName = video.author;
        // Organization fields are copied only when orgFlag is 1; for any other value deptId and
        // accountId keep what they held.
        if (video.orgFlag == 1) {
            deptId = video.organizationId;
            accountId = video.orgManagerId;
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    /* -------------------------- 选择作者回调 -------------------------- */
    public PublishSelectAuthorDialog.OnAuthorSelectListener listener;

    /** 选择作者的回调接口 */
    public interface OnAuthorSelectListener {
        void onAuthorSelected();
    }

    /**
     * 设置列表项选中监听器 Supports lambda expressions
     *
     * @param listener 监听器实例
     */
    public void setOnAuthorSelectListener(PublishSelectAuthorDialog.OnAuthorSelectListener listener) {
        // Replaces any earlier listener; without one, a click still records the choice and closes
        // the dialog.
        this.listener = listener;
    }
}
