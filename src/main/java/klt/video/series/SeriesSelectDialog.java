/*
 * Bottom sheet that lists video series so one can be chosen while publishing. The list is paged
 * through the refresh layout: pull-to-refresh resets pageIndex to 1 and load-more advances it, and
 * both ask the PublishViewModel for that page. Results are handed back through setSeriesData,
 * which clears the adapter only for page 1. Tapping the first row opens the create-series dialog;
 * tapping any other row selects it, notifies the listener and closes the sheet.
 */
package klt.video.series;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.SystemUtil;
import app.core.route.StringResources;
import app.widget.util.ToastUtils;
import com.huawei.android.klt.video.databinding.VideoDialogPublishAddSeriesBinding;
import com.huawei.android.klt.video.publish.PublishActivity;
import com.huawei.android.klt.video.publish.PublishViewModel;
import com.huawei.android.klt.video.widget.dialog.PublishAddSeriesBottomDialogAdapter;
import com.huawei.android.klt.video.widget.dialog.VideoPublishCaretSeriesDialog;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import d.g.a.b.j1.dialog.BaseDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 选择系列底部弹窗
 */

public class SeriesSelectDialog extends BaseDialog {

    public Activity activity;
    public List<VideoSeriesDataDto> seriesList;
    public PublishAddSeriesBottomDialogAdapter adapter;
    public VideoDialogPublishAddSeriesBinding binding;
    public String sourceKey;
    /**
     * 1-based number of the last requested page. setSeriesData uses it to decide between replacing
     * the list and appending to it.
     */
    public int pageIndex = 1;
    public PublishViewModel viewModel;
    public OnSeriesSelectedListener listener;

    public SeriesSelectDialog(@NonNull Activity context, List<VideoSeriesDataDto> series, String androidTaskId, PublishViewModel viewModel) {
        super(context);
        this.activity = context;
        this.seriesList = series;
        this.sourceKey = androidTaskId;
        this.viewModel = viewModel;
        if (getWindow() != null) {
            // Sets a transparent window background so that only the inflated layout's own
            // background shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoDialogPublishAddSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Example: a display 2400 px tall gives 1200 + 200 = 1400 px. Integer division drops any
        // remainders.
        int halfHeight = d.getHeight() / 2;
        int height = halfHeight + halfHeight / 6;
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.height = height;//高度设置为屏幕高度的7/12
        getWindow().setAttributes(p);
        initRecyclerView();
        initListeners();
    }

    private void onItemClicked(View view, int position) {
        VideoSeriesDataDto tag = seriesList.get(position);
        // Row 0 is treated as the create-new-series entry, not a real series. The activity must be
        // a PublishActivity for the cast below to succeed.
        if (position == 0) {
            if (SystemUtil.isActivityDestroyed(activity)) return;
            VideoPublishCaretSeriesDialog dialog = new VideoPublishCaretSeriesDialog();
            dialog.show(((PublishActivity) activity).getSupportFragmentManager(), "");
        } else {

            // A series with 100 or more videos cannot be picked; the toast shows and the sheet
            // stays open.
            if (tag.getVideoCount() >= 100) {
                ToastUtils.makeToast(getContext().getApplicationContext(), getContext().getResources().getString(StringResources.video_publish_caret_series_max_video_count_toast)).show();
            } else {
                // All flags are cleared first, so the toggle below always sets the tapped row to
                // true and exactly one row in seriesList is marked.
                for (VideoSeriesDataDto series : seriesList) {
                    series.setClickable(false);
                }
                seriesList.get(position).setClickable(!seriesList.get(position).isClickable());
                adapter.notifyDataSetChanged();
                // The listener is optional, and a selection still dismisses the sheet when none is
                // set.
                if (listener != null) {
                    listener.onSeriesSelected(seriesList.get(position));
                }
                dismiss();
            }
        }
    }

    public final void initRecyclerView() {
        binding.smartRefreshLayout.setEnabled(true);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        adapter = new PublishAddSeriesBottomDialogAdapter(activity, seriesList, sourceKey);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Adapter positions index straight into seriesList, so the two must stay in the same
        // order.
        adapter.setOnItemClickListener((view, position) -> onItemClicked(view, position));
    }

    public final void initListeners() {
        binding.ivDialogPop.setOnClickListener(this::onCloseClicked);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        viewModel.requestSeriesList(pageIndex);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        // pageIndex advances before the request, so the next setSeriesData call appends rather
        // than replaces.
        viewModel.requestSeriesList(pageIndex);

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void setSeriesData(List<VideoSeriesDataDto> data) {
        // Both loading indicators are stopped, whichever one triggered the request.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list and later pages append, so after a refresh the old rows are
        // dropped before the new ones are added.
        if (pageIndex == 1) {
            adapter.clear();
        }
        adapter.addAll(data);
    }

    public interface OnSeriesSelectedListener {
        void onSeriesSelected(VideoSeriesDataDto videoItem);
    }

    public void setOnSeriesSelectedListener(OnSeriesSelectedListener listener) {
        this.listener = listener;
    }

    public void finishLoading() {
        // Ends whichever refresh or load-more indicator is showing, without touching the list or
        // pageIndex.
        binding.smartRefreshLayout.closeHeaderOrFooter();
    }
}
