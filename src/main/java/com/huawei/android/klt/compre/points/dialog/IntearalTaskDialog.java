/*
 * Bottom-sheet dialog that shows either a "make a wish" panel or a paged list of point tasks,
 * based on the TaskInfoDto that IntearalViewModel emits. onCreateView builds the views, wires the
 * listeners and observers, and renders any task info already held; onResume calls reset, which
 * requests page 1. Each taskInfo emission is stored, passed to a parent IntegralFragment for the
 * first page, and rendered by refreshContent, whose list branch advances page and totalCount. The
 * wish button calls makeTaskWish, and the resulting wishDetailsLive emission triggers reset again.
 * Load-more events request further pages while page stays within pageCount(totalCount).
 */
package com.huawei.android.klt.compre.points.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.android.klt.compre.databinding.HostIntearalTaskDialogBinding;
import com.huawei.android.klt.compre.points.IntegralFragment;
import com.huawei.android.klt.compre.points.adapter.PointsTaskListAdapter;
import com.huawei.android.klt.compre.points.model.IntearalViewModel;
import com.huawei.android.klt.compre.points.model.TaskInfoDto;
import com.huawei.android.klt.compre.points.model.TaskItemInfoDto;
import com.huawei.android.klt.compre.points.model.WishDetailsDto;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;

import app.utils.NumberFormatUtil;
import app.utils.OpenHelper;
import app.utils.PictureUtil;
import app.widget.util.ToastUtils;
import app.host.resourceids.DrawableIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.StringResources;
import app.klt.shared.base.res.StyleIds;
import app.host.resourceids.ViewIds;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.route.RouterHolder;
import app.login.LoginManager;
import app.common.ServerConfig;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import klt.route.KltRouteUtils;

import java.util.ArrayList;
import java.util.List;

public class IntearalTaskDialog extends BaseBottomDialog {
    public HostIntearalTaskDialogBinding binding;
    public IntearalViewModel viewModel;
    public ViewModelProvider viewModelProvider;
    public TaskInfoDto taskInfo;
    public TextView countText;
    public RecyclerView recyclerView;
    public BaseKltAdapter headerAdapter;
    public ImageView endImage;
    public LinearLayout wishesButton;
    public TextView wishesText;
    /**
     * Accumulates the items of every page loaded so far; page 1 replaces it, later pages append.
     * The item click handler indexes into it by adapter position.
     */
    public ArrayList<TaskItemInfoDto> taskItems = new ArrayList<>();
    public PointsTaskListAdapter taskListAdapter;
    /**
     * Next page to request; starts at 1, is set back to 1 by reset and is incremented by
     * showTaskList after each rendered page.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Total from the last pagination received; 0 means none is known yet, which lets loadTasks
     * send a request regardless of page.
     */
    public int totalCount;

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is created here so that onCreateView can fetch the view model scoped to
        // this dialog.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalTaskDialogBinding.inflate(inflater);
        viewModel = viewModelProvider.get(IntearalViewModel.class);
        // initViews must run before bindListeners, because wishesButton is only assigned inside
        // initViews.
        initViews();
        bindListeners();
        observeData();
        // On first creation taskInfo is normally still null, so this returns early and the first
        // data arrives through the observer after onResume calls reset.
        refreshContent();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume discards the loaded position and reloads from page 1.
        reset();
    }

    public final void bindListeners() {
        binding.ivClos.setOnClickListener(this::onCloseClick);
        wishesButton.setOnClickListener(this::onWishClick);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onWishClick(View v) {
        if (taskInfo == null || viewModel == null) {
            return;
        }
        // The toast and tracking event follow the current wish state, and that same state is
        // passed to makeTaskWish.
        if (taskInfo.isWishesTurnOn()) {
            ToastUtils.makeToast(getContext(), getString(StringResources.host_integral_text_cancel_boost)).show();
            EventTracker2.getInstance().trackClickByName("1067", "IntearalTaskDialog");
        } else {
            ToastUtils.makeToast(getContext(), getString(StringResources.host_integral_text_help)).show();
            EventTracker2.getInstance().trackClickByName("1066", "IntearalTaskDialog");
        }
        viewModel.makeTaskWish(taskInfo.isWishesTurnOn());
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // When totalCount is exactly 1 no further request is made; showTaskList also turns
        // load-more off in that case on page 1.
        if (totalCount == 1) {
            return;
        }
        // With pageSize 10 and totalCount 25, pageCount is 3. After pages 1 and 2 page is 3, so
        // hasMore is true and page 3 is requested. After page 3 page is 4, so the footer shows "no
        // more" and loadTasks skips the request.
        boolean hasMore = page <= pageCount(totalCount) || totalCount == 0;
        setLoadMoreEnabled(hasMore);
        loadTasks();
    }

    public final void reset() {
        page = 1;
        totalCount = 0;
        // Clears any earlier "no more data" state before the page 1 request.
        setLoadMoreEnabled(true);
        loadTasks();
    }

    public void initViews() {
        // These views live inside the included make-wish layout, so they are looked up on its root
        // rather than bound directly.
        countText = binding.makeWishLayout.getRoot().findViewById(ViewIds.tvCont);
        recyclerView = binding.makeWishLayout.getRoot().findViewById(ViewIds.recyclerView);
        endImage = binding.makeWishLayout.getRoot().findViewById(ViewIds.ivContEnd);
        wishesButton = binding.makeWishLayout.getRoot().findViewById(ViewIds.btnWishes);
        wishesText = binding.makeWishLayout.getRoot().findViewById(ViewIds.tvWishes);

        initHeaderAdapter();
        initLoadMore();
    }

    public final void initLoadMore() {
        TaskLoadingFooter taskLoadingFooter = new TaskLoadingFooter();
        binding.refreshLayout.setRefreshFooter(taskLoadingFooter);
        // Pull-to-refresh is off; only loading more at the bottom is used.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    public final void initHeaderAdapter() {
        setupHorizontalList(recyclerView);
        headerAdapter = new BaseKltAdapter<String>(LayoutIds2.host_header_item, this::onBindHeader);
        recyclerView.setAdapter(headerAdapter);
    }

    private void onBindHeader(BaseKltAdapter adapter, BaseKltAdapter.ViewHolder holder, int position, String avatar) {
        loadHeaderImage(holder, avatar);
    }

    public final void loadHeaderImage(BaseKltAdapter.ViewHolder holder, String avatar) {
        PictureUtil.loadAvatar(avatar, holder.itemView.findViewById(ViewIds.imageHeader), holder.itemView);
    }

    public final void observeData() {
        // Any wish result reloads from page 1, so the panel picks up the new wish state and count.
        viewModel.wishDetailsLive.observe(this, this::onWishDetails);
        viewModel.taskInfo.observe(this, this::onTaskInfoLoaded);
    }

    private void onWishDetails(WishDetailsDto wishDetailsDto) {
        reset();
    }

    private void onTaskInfoLoaded(TaskInfoDto taskInfoDto) {
        if (taskInfoDto == null || taskInfoDto.data == null) return;
        // The parent is updated only when it is an IntegralFragment, for page 1 or whenever
        // pagination is missing.
        if (getParentFragment() instanceof IntegralFragment && (taskInfoDto.data.pagination == null || taskInfoDto.data.pagination.page == 1)) {
            ((IntegralFragment) getParentFragment()).setTaskInfo(taskInfoDto);
        }
        setTaskInfo(taskInfoDto);
        refreshContent();
    }

    public final void refreshContent() {
        if (taskInfo == null) return;
        // The footer's loading state is ended before either view is shown.
        binding.refreshLayout.finishLoadMore();
        // When isTurnOn is false the make-wish panel replaces the task list entirely.
        if (!taskInfo.isTurnOn()) {
            showEmptyWishes();
            return;
        }

        // The list is rendered only when data, list and pagination are all present; otherwise only
        // the footer has been finished.
        if (taskInfo.data != null && taskInfo.data.list != null && taskInfo.data.pagination != null) {
            showTaskList();
        }
    }

    public final void showEmptyWishes() {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.makeWishLayout.getRoot().setVisibility(View.VISIBLE);
        // The count is passed through formatTenThousand before being placed into the string.
        countText.setText(getString(StringResources.host_integral_text_wish_comp_count, NumberFormatUtil.formatTenThousand(taskInfo.getWishesNumber())));

        if (taskInfo.getAvatarUrls() != null && taskInfo.getAvatarUrls().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            endImage.setVisibility(View.GONE);
            fillAvatars(taskInfo.getAvatarUrls(), taskInfo.getWishesNumber(), headerAdapter);
        } else {
            // With no avatar URLs the count text is overwritten with "0" whatever getWishesNumber
            // returned.
            countText.setText(getString(StringResources.host_integral_text_wish_comp_count, "0"));
            endImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        // The button's background and label reflect whether a wish has already been made.
        if (taskInfo.isWishesTurnOn()) {
            wishesButton.setBackgroundResource(DrawableIds.host_begin_button_gray);
            wishesText.setText(StringResources.host_integral_text_wished_open);
        } else {
            wishesButton.setBackgroundResource(DrawableIds.host_btn_bg_intearal_make_wish);
            wishesText.setText(StringResources.host_integral_text_make_wish);
        }
    }

    public final void showTaskList() {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.makeWishLayout.getRoot().setVisibility(View.GONE);
        if (taskInfo.data.pagination.page == 1) {
            taskItems.clear();
            // The list is replaced with a new instance rather than kept, so the adapter is handed
            // the new list through setList below instead of keeping the old reference.
            taskItems = new ArrayList<>(10);
            taskItems.addAll(taskInfo.data.list);
            //只有一页数据
            if (taskInfo.data.pagination.totalCount == 1) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } else {
            taskItems.addAll(taskInfo.data.list);
        }
        // The page counter advances locally for each rendered response rather than being copied
        // from the response's pagination page.
        page++;
        totalCount = taskInfo.data.pagination.totalCount;

        // The adapter is created once; later renders hand it the current list through setList and
        // redraw everything.
        if (taskListAdapter == null) {
            taskListAdapter = new PointsTaskListAdapter(taskItems);
            taskListAdapter.setOnItemClickListener(this::onTaskItemClick);
            binding.recyclerView.setAdapter(taskListAdapter);
        } else {
            taskListAdapter.setList(taskItems);
            taskListAdapter.notifyDataSetChanged();
        }
    }

    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击防护
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            //跳转登陆界面
            SchoolBridgeHolder.getInstance().openLogin(getActivity(), null);
            return;
        }

        // The position indexes into taskItems, the same list last handed to the adapter.
        TaskItemInfoDto taskItemInfoDto = taskItems.get(position);
        openTaskItem(taskItemInfoDto);
    }

    public final int pageCount(int totalCount) {
        // Ceiling division: with pageSize 10, totalCount 20 gives 2, 21 gives 3 and 0 gives 0.
        return totalCount % pageSize == 0 ? totalCount / pageSize : totalCount / pageSize + 1;
    }

    public final void loadTasks() {
        // The totalCount == 0 case lets the first request go out before any total is known.
        if (page <= pageCount(totalCount) || totalCount == 0) {
            viewModel.getTaskInfo(page, pageSize);
        }
    }

    public final void openTaskItem(TaskItemInfoDto taskItemInfoDto) {
        if (taskItemInfoDto == null) return;
        // Dispatches on resourceType; any other type is ignored.
        if ("homework".equals(taskItemInfoDto.resourceType)) {
            try {
                // The URL joins the service base URL, the homework path with resourceId, and the
                // current school id as tenantId; any exception is logged at info level.
                String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/homework/answer/" + taskItemInfoDto.resourceId + "?tenantId=" + SchoolManager.getInstance().getSchoolId();
                RouterHolder.getInstance().openUrl(getActivity(), url);
            } catch (Exception e) {
                LogTool.infoWithTag("IntearalTaskDialog", e.getMessage());
            }
        } else if ("course".equals(taskItemInfoDto.resourceType)) {
            // The arguments are passed through unchanged, with "1" and an empty string in the
            // fixed positions.
            OpenHelper.openCourseDetail(getActivity(), "1", taskItemInfoDto.applicationId, "", taskItemInfoDto.resourceId, taskItemInfoDto.applicationType);
        } else if ("class".equals(taskItemInfoDto.resourceType)) {
            KltRouteUtils.openClassInfo(getActivity(), taskItemInfoDto.resourceId);
        } else if ("exam".equals(taskItemInfoDto.resourceType)) {
            try {
                KltRouteUtils.openExamInfo(getContext(), taskItemInfoDto.resourceId);
            } catch (Exception e) {
                LogTool.errorWithTag("IntearalTaskDialog", e.getMessage());
            }
        }
    }

    public final void fillAvatars(List<String> dataList, int wishesNumber, BaseKltAdapter<String> headerAdapter) {
        boolean hasMore = false;
        // Above 6 wishes at most the first 5 avatars are kept and a "more" item is added as the
        // sixth when 5 are present.
        if (wishesNumber > 6) {
            hasMore = true;
            dataList = dataList.subList(0, Math.min(5, dataList.size()));
        }
        headerAdapter.submitList(dataList);
        if (hasMore && headerAdapter.getItemCount() >= 5) {
            // The literal "more" becomes an item like any URL, so onBindHeader passes it to
            // loadAvatar as the avatar string.
            headerAdapter.getItems().add("more");
            headerAdapter.notifyDataSetChanged();
        }
    }

    public final void setupHorizontalList(RecyclerView rvContributionUsers) {
        rvContributionUsers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvContributionUsers.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The negative left offset makes each avatar after the first overlap its
                // predecessor by 8dp. The first item gets no left offset and the last gets no
                // right offset.
                final int offset = -DensityUtils.dp2px(8.0F);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = offset;
                    outRect.right = 0;
                } else {
                    outRect.left = offset;
                }
            }
        });
    }

    public void setTaskInfo(TaskInfoDto taskInfoDto) {
        this.taskInfo = taskInfoDto;
    }

    public final void setLoadMoreEnabled(boolean isMe) {
        // The "no more" flag is cleared first and then set to !isMe, so the footer's setNoMoreData
        // receives the final state. finishLoadMore with no delay stops any running load animation.
        binding.refreshLayout.resetNoMoreData();
        binding.refreshLayout.finishLoadMore(0, true, !isMe);
        binding.refreshLayout.setNoMoreData(!isMe);
    }

    public void showDialog(FragmentManager fm) {
        show(fm, "IntearalTaskDialog");
    }

    public class TaskLoadingFooter extends KltLoadingFooter {

        public TaskLoadingFooter() {
            // The footer is built with the dialog's activity, so it must be created after
            // attachment; initLoadMore runs from onCreateView.
            super(IntearalTaskDialog.this.getActivity());
        }

        @Override
        public boolean setNoMoreData(boolean isNoMore) {
            // If either view is missing the footer is left unchanged; the method reports true
            // either way.
            TextView textView = findViewById(ViewIds.loading_text);
            ProgressBar progressBar = findViewById(ViewIds.progress_bar);
            if (textView != null && progressBar != null) {
                if (isNoMore) {
                    textView.setText(getResources().getString(StringResources.host_integral_footer_no_more));
                    progressBar.setVisibility(View.GONE);
                } else {
                    textView.setText(StringResources.host_xlistview_footer_hint_loading);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
    }
}
