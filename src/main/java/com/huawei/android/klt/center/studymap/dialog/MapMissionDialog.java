/*
 * Bottom sheet for one map step that shows the step's level, name and progress above a two-page
 * ViewPager2 of MapMissionFragment lists, switched only through two tab buttons. initPager builds
 * the pager and subscribes to CenterTabCountViewModel so the tab labels carry counts. The filter
 * icon opens LinkResourceScreeningDialog. On confirm, applyFilter stores the mandatory and
 * resource choices and posts them in an EventBus event. Fragments report back through
 * MissionProgressListener, and progress that reaches 1.0 posts an event asking for the map
 * progress to be refreshed.
 */
package com.huawei.android.klt.center.studymap.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.android.klt.center.bean.MapDetailBean;
import com.huawei.android.klt.center.databinding.CenterMapMissionResourceDialogBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.studymap.ui.MapMissionFragment;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import com.huawei.android.klt.center.DialogStyles;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.analytics.EventTracker2;

import java.util.ArrayList;
import java.util.List;

/**
 * 闯关底部弹窗
 *
 */
public class MapMissionDialog extends BaseBottomDialog {
    public CenterMapMissionResourceDialogBinding binding;
    // 是否启用滑动
    public boolean swipeEnabled = true;
    // 是否开启筛选
    public boolean mandatoryChecked;
    // 必修筛选类型
    public int mandatoryType;
    // 地图详情数据
    public MapDetailBean.DataBean.RecordBean missionRecord;
    /**
     * Created once in initPager and reused if the view is rebuilt. It stays null until then, which
     * setJoined checks for.
     */
    public MissionPagerAdapter pagerAdapter;
    /**
     * EventBus keys for the course request and the map-progress refresh, plus the bundle keys that
     * carry the filter choice.
     */
    private static final String REQUEST_KEY_COURSE = "action_request_course";
    private static final String REQUEST_KEY_MAP_PROGRESS = "action_refresh_map_progress";
    private static final String KEY_MAP_TYPE_MANDATORY = "key_map_type_mandatory";
    private static final String KEY_MAP_TYPE_RESOURCE = "key_map_type_resource";
    public ViewModelProvider viewModelProvider;
    public CenterTabCountViewModel tabCountViewModel;
    /**
     * Resource code chosen in the filter dialog. It starts at 0, which matches no grid entry
     * there, so the dialog opens at position 0.
     */
    public int resourceType;

    public MapMissionDialog(MapDetailBean.DataBean.RecordBean missionRecord) {
        this.missionRecord = missionRecord;
    }

    public MapMissionDialog() {
    }

    /**
     * A learner who has not joined the map sees the first step only as a preview: no swiping
     * between its tabs.
     */
    public void setJoined(boolean joined) {
        // The flag is stored so initPager can apply it to an adapter created later. An existing
        // adapter is updated at once, including its fragments already built.
        swipeEnabled = joined;
        if (pagerAdapter != null) {
            pagerAdapter.setSwipeEnabled(joined);
        }
    }

    /**
     * The map's steps reloaded: this step's record is taken from them and its progress shown again.
     */
    public void setRecordList(List<MapDetailBean.DataBean.RecordBean> records) {
        // Without a current record there is no id to match. The first record with the same id
        // replaces it, and its stepProgress is shown.
        if (records == null || missionRecord == null) {
            return;
        }
        for (MapDetailBean.DataBean.RecordBean record : records) {
            if (TextUtils.equals(record.id, missionRecord.id)) {
                missionRecord = record;
                setProgress(record.stepProgress);
                return;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.center_map_mission_resource_dialog, container);
        binding = CenterMapMissionResourceDialogBinding.bind(view);
        String pageName = getClass().getSimpleName();
        // A page view named after this class is reported each time the view is created.
        EventTracker2.getInstance().trackPage("0512050102", pageName);
        initPager();
        return view;
    }

    @Override
    public int getThemeResId() {
        return DialogStyles.HostDefaultBottomDialog;
    }

    public final void initPager() {
        // Scoped to this dialog, so the tab-count view model lives as long as the dialog.
        // observeTabCounts returns early unless this is set first.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        if (pagerAdapter == null) {
            pagerAdapter = new MissionPagerAdapter(this, missionRecord, new MissionProgressListener() {
                @Override
                public void onRefreshRequested() {
                    if (pagerAdapter != null) {
                        pagerAdapter.refreshVisibleFragments();
                    }
                }

                @Override
                public void onProgressChanged(float progress) {
                    // 进度完成时通知刷新地图进度
                    if (progress >= 1.0f) {
                        EventBusHelper.post(new EventBusData(REQUEST_KEY_MAP_PROGRESS));
                    }
                }
            });
            pagerAdapter.setSwipeEnabled(swipeEnabled);
        }
        if (missionRecord != null) {
            // 设置等级
            if (missionRecord.index == 0) {
                binding.tvLevel.setText("1");
            } else {
                binding.tvLevel.setText(String.valueOf(missionRecord.index));
            }
            binding.tvLevelName.setText(TextUtils.isEmpty(missionRecord.name) ? "" : missionRecord.name);
            // 进度
            setProgress(missionRecord.stepProgress);
        }
        // 设置ViewPager适配器
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setUserInputEnabled(false); // 禁用直接滑动，只能通过标签切换
        binding.viewPager.setOffscreenPageLimit(2); // 预加载相邻页面
        observeTabCounts();
        bindListeners();
    }

    public final void observeTabCounts() {
        if (viewModelProvider == null) {
            return;
        }
        tabCountViewModel = viewModelProvider.get(CenterTabCountViewModel.class);
        // Observed with the dialog as lifecycle owner. Each emitted TabCountInfo relabels one tab.
        tabCountViewModel.getTabCount().observe(this, info -> updateTabCounts(info));
    }

    // 选择指定 位置
    public final void selectTab(int position) {
        // 当前位置
        int currentItem = binding.viewPager.getCurrentItem();
        // fragments holds only pages created so far, so a position beyond that list is ignored.
        if (pagerAdapter.getFragments().size() <= position) {
            return;
        }
        // 位置相同，需要刷新数据
        if (currentItem == position) {
            // Selecting the current page again causes no page change, so that fragment is asked
            // directly to reload.
            MapMissionFragment fragment = pagerAdapter.getFragments().get(position);
            fragment.requestData(true);
        } else {
            binding.viewPager.setCurrentItem(position);
        }
    }

    public final void requestCourse() {
        // Packs the current filter under the two bundle keys into an action_request_course event.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MAP_TYPE_MANDATORY, mandatoryType);
        bundle.putInt(KEY_MAP_TYPE_RESOURCE, resourceType);
        EventBusData eventBusData = new EventBusData(REQUEST_KEY_COURSE);
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
    }

    public final void bindListeners() {
        binding.ivClose.setOnClickListener(view -> onCloseClick(view));
        binding.cbSifting.setOnClickListener(view -> onFilterToggleClick(view));
        // The complete button shows page 1 and the incomplete button shows page 0. This matches
        // the type createFragment gives each page and the type updateTabCounts reads.
        binding.rbComplete.setOnClickListener(view -> onMandatoryTabClick(view));
        binding.rbIncomplete.setOnClickListener(view -> onResourceTabClick(view));
    }

    private void onCloseClick(View view) {
        this.dismiss();
        EventTracker2.getInstance().trackClick("051205010205", view);
    }

    private void onFilterToggleClick(View view) {
        // The icon flips before the filter dialog opens. applyFilter resets the flag and
        // recomputes the icon, but only when the filter is confirmed.
        mandatoryChecked = !mandatoryChecked;
        if (mandatoryChecked) {
            binding.cbSifting.setImageResource(DrawableResources.common_sifting_fill);
        } else {
            binding.cbSifting.setImageResource(DrawableResources.common_sifting_line);
        }
        showFilterDialog();
        EventTracker2.getInstance().trackClick("051205010203", view);
    }

    private void onMandatoryTabClick(View view) {
        selectTab(1);
        EventTracker2.getInstance().trackClick("051205010202", view);
    }

    private void onResourceTabClick(View view) {
        selectTab(0);
        EventTracker2.getInstance().trackClick("051205010201", view);
    }

    @Override
    public int getDialogHeight() {
        // 580 dp converted to pixels for the sheet height.
        return dpToPx(580f);
    }

    /**
     * 设置当前进度
     */
    public final void setProgress(float progress) {
        // Called from setRecordList as well, which can happen before the view exists; in that case
        // nothing is shown.
        if (binding == null) {
            return;
        }
        // Defers the update to the UI thread's message queue, which is why the binding is checked
        // again when it runs.
        binding.progressBar.post(() -> updateProgress(progress));
    }

    private void updateProgress(float progress) {
        if (binding == null) {
            return;
        }
        // Converts the fraction to a percentage with truncation. For example, 0.456 becomes 45.
        int currentProgress = (int) (progress * 100);
        binding.progressBar.setProgress(currentProgress);
    }

    public final void showFilterDialog() {
        // Seeded with the current choice so the filter dialog reopens showing it. It is shown
        // through this dialog's fragment manager with an empty tag.
        LinkResourceScreeningDialog dialog = new LinkResourceScreeningDialog(mandatoryType, resourceType);
        dialog.setScreeningListener((mandatoryType, resourceType) -> applyFilter(mandatoryType, resourceType));
        dialog.showDialog(mandatoryType, getFragmentManager(), "");
    }

    private void applyFilter(int mandatoryType, int resourceType) {
        mandatoryChecked = false;
        this.mandatoryType = mandatoryType;
        this.resourceType = resourceType;
        updateFilterIcon();
        requestCourse();
    }

    public final void updateFilterIcon() {
        // The outline icon means no filter. Only resource 1001 together with mandatory 1, the two
        // all values, gives it; for example, mandatory 3 with 1001 shows the filled icon.
        if (resourceType == 1001 && mandatoryType == 1) {
            binding.cbSifting.setImageResource(DrawableResources.common_sifting_line);
        } else {
            binding.cbSifting.setImageResource(DrawableResources.common_sifting_fill);
        }
    }

    public final void updateTabCounts(CenterTabCountViewModel.TabCountInfo info) {
        if (info == null) {
            return;
        }
        int type = info.getType();
        // Negative counts are clamped to 0 before being formatted into the label.
        int count = Math.max(0, info.getCount());
        // Type 1 relabels the complete tab, and every other type relabels the incomplete tab.
        if (type == 1) {
            binding.rbComplete.setText(String.format(getString(StringRes2.center_tab_complete), count));
        } else {
            binding.rbIncomplete.setText(String.format(getString(StringRes2.center_tab_incomplete), count));
        }
    }

    /**
     * Fixed two-page adapter that also keeps its created fragments in a list so the dialog can
     * reach them.
     */
    public static class MissionPagerAdapter extends FragmentStateAdapter {
        public List<MapMissionFragment> fragments = new ArrayList<>();
        public MapDetailBean.DataBean.RecordBean record;
        public MissionProgressListener listener;
        public boolean swipeEnabled = true;

        public MissionPagerAdapter(@NonNull Fragment fragment, MapDetailBean.DataBean.RecordBean record, MissionProgressListener listener) {
            super(fragment.getChildFragmentManager(), fragment.getLifecycle());
            this.record = record;
            this.listener = listener;
        }

        public List<MapMissionFragment> getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Page 0 gets type 0 and page 1 gets type 1. Each fragment takes the swipe flag
            // current at creation, and setSwipeEnabled later updates the listed ones.
            boolean isChecked = position != 0;
            MapMissionFragment fragment = MapMissionFragment.newInstance(isChecked ? 1 : 0, position, record, listener);
            fragment.setLinkMode(swipeEnabled);
            // Every call appends, so the list is in creation order rather than keyed by position.
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        public void refreshVisibleFragments() {
            if (fragments == null || fragments.isEmpty()) {
                return;
            }
            for (MapMissionFragment fragment : fragments) {
                // Only fragments currently visible reload.
                if (fragment != null && fragment.isVisible()) {
                    fragment.requestData(true);
                }
            }
        }

        public void setSwipeEnabled(boolean enabled) {
            // Kept for pages created later and pushed to each fragment already created.
            swipeEnabled = enabled;
            for (MapMissionFragment fragment : fragments) {
                fragment.setLinkMode(swipeEnabled);
            }
        }
    }

    /**
     * Implemented in initPager: onRefreshRequested reloads the visible pages, and
     * onProgressChanged posts the map-progress event once progress reaches 1.0.
     */
    public interface MissionProgressListener {
        void onRefreshRequested();

        void onProgressChanged(float progress);
    }
}
