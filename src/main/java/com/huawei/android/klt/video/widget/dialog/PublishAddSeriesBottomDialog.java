/*
 * Bottom dialog for choosing the series a new video joins. The first row opens a separate
 * create-series dialog. Any other row marks itself selected, notifies the listener and closes the
 * dialog. Refresh and load-more ask the view model for a page. Results come back through
 * onDataLoaded, which checks pageNo to decide between replacing and appending.
 */
package com.huawei.android.klt.video.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.video.databinding.VideoDialogPublishAddSeriesBinding;
import com.huawei.android.klt.video.publish.PublishActivity;
import com.huawei.android.klt.video.publish.PublishViewModel;
import com.huawei.android.klt.widget.dialog.KltCommonResponsiveDialogFragment;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import java.util.List;

import app.common.SystemUtil;
import app.util.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StringRes2;
import app.widget.util.ToastUtils;

/**
 * 发布视频-选择视频合集的弹框
 */
public class PublishAddSeriesBottomDialog extends KltCommonResponsiveDialogFragment {
    public VideoDialogPublishAddSeriesBinding binding;
    public Activity activity;
    /**
     * Passed to the adapter at creation; onItemClick reads rows from this list by the clicked
     * position, so both must stay in the same order.
     */
    public List<VideoSeriesDataDto> seriesList;
    public PublishAddSeriesBottomDialogAdapter adapter;
    public String selectedSeriesId;
    /**
     * Handed to the create-series dialog, and caretTitle is also the first argument of every page
     * request; both stay null until setCaretParams is called.
     */
    public String caretTitle;
    public String caretSubtitle;
    public PublishViewModel viewModel;
    /**
     * Page last requested: refresh sets it to 1 and load-more raises it before asking, so the
     * first load-more asks for page 2.
     */
    public int pageNo = 1;

    public PublishAddSeriesBottomDialog(@NonNull Activity activity, List<VideoSeriesDataDto> seriesList,
        String selectedSeriesId, PublishViewModel vm) {
        this.activity = activity;
        this.seriesList = seriesList;
        this.selectedSeriesId = selectedSeriesId;
        this.viewModel = vm;
        // The dialog is 480dp high in portrait and 315dp in landscape.
        portraitHeight = DensityUtils.dpToPx(480f);
        landscapeHeight = DensityUtils.dpToPx(315f);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // binding is null until the view is created here, and initRecyclerView and bindListeners
        // both need it, so they run after this call.
        binding = VideoDialogPublishAddSeriesBinding.inflate(getLayoutInflater());
        initRecyclerView();
        bindListeners();
        return binding.getRoot();
    }

    public final void initRecyclerView() {
        binding.smartRefreshLayout.setEnabled(true);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        adapter = new PublishAddSeriesBottomDialogAdapter(activity, seriesList, selectedSeriesId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    public final void bindListeners() {
        binding.ivDialogPop.setOnClickListener(this::onCancelClick);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onItemClick(View view, int position) {
        VideoSeriesDataDto dto = seriesList.get(position);
        // 如果选了新建合集，就跳转新增合集弹框
        if (position == 0) {
            if (SystemUtil.isActivityDestroyed(activity)) {
                return;
            }
            new VideoPublishCaretSeriesDialog(caretTitle, caretSubtitle)
                .show(((PublishActivity) activity).getSupportFragmentManager(), "");
        }
        // 选择了已有的视频合集
        else if (position != 0) {
            // A series holding 100 or more videos cannot take another, so a count of exactly 100
            // shows the limit toast and the dialog stays open.
            if (dto.getVideoCount() >= 100) {
                ToastUtils
                    .makeText(getContext().getApplicationContext(),
                        getContext().getResources().getString(StringRes2.video_publish_caret_series_max_video_count_toast))
                    .show();
                return;
            }
            // 让所有item均不显示对勾
            for (VideoSeriesDataDto item : seriesList) {
                item.setClickable(false);
            }
            // 让选中item为显示对勾
            seriesList.get(position).setClickable(!seriesList.get(position).isClickable());
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onSeriesSelected(seriesList.get(position));
            }
            dismiss();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        viewModel.loadSeriesList(caretTitle, pageNo);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        viewModel.loadSeriesList(caretTitle, pageNo);
    }

    /**
     * 刷新列表数据的回调
     *
     * @param data 要处理的数据列表
     */
    public void onDataLoaded(List<VideoSeriesDataDto> data) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // pageNo 1 means the result answers a refresh, so old rows are cleared before the page is
        // added; later pages are appended.
        if (pageNo == 1) {
            adapter.clearData();
        }
        // An empty page is the end-of-list signal and stops further load-more, even when it
        // answers a refresh.
        updateLoadState(!data.isEmpty());
        adapter.addData(data);
    }

    public final void updateLoadState(boolean hasData) {
        binding.smartRefreshLayout.finishRefresh();
        // The arguments are delay, success and no-more-data, so an empty page shows the
        // end-of-list footer at once.
        binding.smartRefreshLayout.finishLoadMore(0, true, !hasData);
        binding.smartRefreshLayout.setNoMoreData(!hasData);
    }

    public void setCaretParams(String caretTitle, String caretSubtitle) {
        this.caretTitle = caretTitle;
        this.caretSubtitle = caretSubtitle;
    }

    /* -------------------------- 选择系列的回调 -------------------------- */

    /** 选择系列的回调接口 */
    public interface OnSeriesSelectListener {
        void onSeriesSelected(VideoSeriesDataDto series);
    }

    /**
     * Null until setOnSeriesSelectListener is called; without it a click still marks the row and
     * closes the dialog.
     */
    public PublishAddSeriesBottomDialog.OnSeriesSelectListener listener;

    /**
     * 设置列表项选中监听器 Supports lambda expressions
     *
     * @param listener 监听器实例
     */
    public void setOnSeriesSelectListener(PublishAddSeriesBottomDialog.OnSeriesSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 关闭刷新和加载
     */
    public void finishRefresh() {
        // Stops whichever of the refresh header or load-more footer is showing, without touching
        // the rows or the no-more-data state.
        binding.smartRefreshLayout.closeHeaderOrFooter();
    }
}
