/*
 * Shows one study map: the map id from the launching intent is passed to MapDetailViewModel, and
 * the loaded MivoVexBean fills the header (title, status text, certificate icon), the joined flag
 * and the step list. Each non-empty step list replaces the contents of recordList and reloads a
 * bundled HTML page in the WebView, which receives the steps through a getMapData script call once
 * the page finishes. openStep turns a 1-based step number into a mission dialog, first sending
 * users who have not joined to login or to a join prompt. Joining goes through MapListViewModel
 * and reloads the map on success; an EventBus action and onRestart also reload it.
 */
package com.huawei.android.klt.center.studymap.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import app.analytics.EventTracker2;
import app.util.ClickUtils;
import com.learning.android.app.center.R;
import klt.route.KltRouteUtils;
import app.center.cancel.CenterTextUtils;
import com.learning.android.app.center.map.bridge.MapJsBridge;
import com.learning.android.app.center.map.dialog.MapTimeTipDialog;
import app.login.LoginManager;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.async.ExecutorManager;
import com.huawei.android.klt.widget.image.icon.IconHelper;
import app.util.ViewUtils2;
import app.host.dialog.ConfirmDialog;
import com.learning.android.app.widget.record.history.HistoryRecorder;
import app.widget.util.ToastUtils;
import app.web.bridge.SafeWebViewClient;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.JoinMapResultBean;
import com.huawei.android.klt.center.bean.MivoVexBean;
import com.huawei.android.klt.center.bean.MapDetailBean;
import com.huawei.android.klt.center.databinding.ActivityStudyMapDetailBinding;
import com.huawei.android.klt.center.studymap.dialog.MapMissionDialog;
import com.huawei.android.klt.center.studymap.viewmodel.MapDetailViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.MapListViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图详情界面
 */
public class StudyMapDetailActivity extends BaseMvvmActivity {
    public ActivityStudyMapDetailBinding binding;
    /**
     * 地图id
     */
    public String mapId;

    /**
     * 地图状态
     */
    public int mapStatus;
    /**
     * Copied from complishedCount in bindMapInfo and passed to openStep as a 1-based step number
     * when the page first loads.
     */
    public int completedCount;
    /**
     * 是否开始时弹框提示
     */
    public boolean autoOpenPending = true;
    /**
     * Starts true so taps pass interceptUnjoined until map data arrives; onMapLoaded and
     * onJoinResult overwrite it.
     */
    public boolean joined = true;
    /**
     * Chooses in openCertificate between routing to the certificate and showing a toast.
     */
    public boolean gotCertificate;
    /**
     * Assigned only when gotCertificate is true; otherwise it keeps its earlier value, which is
     * null at first.
     */
    public String certificationId;
    /**
     * Both times are read by showTimeTipDialog, which parses them with the pattern "yyyy-MM-dd
     * HH:mm:ss".
     */
    public String startedTime;
    public String endedTime;
    /**
     * 任务列表
     */
    public List<MapDetailBean.DataBean.RecordBean> recordList;

    public MapListViewModel mapListViewModel;
    public MapDetailViewModel mapDetailViewModel;

    /**
     * The join dialog is rebuilt on each showJoinDialog call, and onDestroy dismisses only the one
     * held here.
     */
    public ConfirmDialog joinDialog;
    public ConfirmDialog notStartDialog;
    public MapTimeTipDialog timeTipDialog;
    public MapMissionDialog missionDialog;

    /**
     * Runs on every non-empty step load, so each refresh reconfigures the WebView and reloads the
     * page; the step list reaches the page only after onPageFinished.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebMap() {
        WebSettings settings = binding.webview.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);

        binding.webview.setWebChromeClient(new WebChromeClient());
        // 隐藏滚动条
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(false);
        // Exposes MapJsBridge to the page's scripts under the global name jsCallNative.
        binding.webview.addJavascriptInterface(new MapJsBridge(this), "jsCallNative");
        binding.webview.setWebViewClient(new SafeWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 调用js方法
                String script = "javascript:getMapData(" + new Gson().toJson(recordList) + ")";
                binding.webview.evaluateJavascript(script, value -> LogTool.debug("加载地图=====>" + value));
            }
        });
        // The page is a bundled asset; the app language travels as the sxz-lang query parameter.
        binding.webview.loadUrl("file:///android_asset/chuangguan.html?sxz-lang=" + LanguageUtils.getLanguage());
        // The current step opens automatically at most once per activity; while mapStatus is not 0
        // the flag stays set, so a later refresh that reports status 0 can still trigger it.
        if (autoOpenPending) {
            if (mapStatus == 0) {
                //未结束的地图，自动定位到当前任务处
                // complishedCount is the current step's 1-based index (a map whose only step is
                // half done sends 1), so it opens as it is.
                openStep(completedCount);
                autoOpenPending = false;
            }
        }
    }


    /**
     * Rapid repeat taps are dropped; the loading view stays up until joinResultLiveData delivers
     * to onJoinResult, which restores it.
     */
    public final void joinStudy() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        runOnUiThread(() -> {
            binding.loadingView.showLoading();
        });
        mapListViewModel.joinMap(mapId);
    }

    /**
     * 如果没有加入该地图，则拦截并弹框提示加入
     */
    public final boolean interceptUnjoined(int position) {
        // Returns true when the tap is consumed. A logged-out user is sent to login; a logged-in
        // user who has not joined can still open step 1 (index 0) as a mission dialog, while any
        // other step brings up the join prompt.
        if (!joined) {
            if (!LoginManager.getInstance().isLogin()) {
                LoginManager.getInstance().login(this, null);
                return true;
            }


            if (position == 1) {
                showMissionDialog(0);
            } else {
                showJoinDialog();
            }
            return true;
        }
        return false;
    }

    /**
     * Success requires data to equal the string "200"; a null bean or any other value counts as
     * failure, and resultCode 403001 gets its own message.
     */
    public final void onJoinResult(JoinMapResultBean resultBean) {
        binding.loadingView.showNormal();

        if (resultBean != null && resultBean.data != null && resultBean.data.equals("200")) {
            joined = true;
            ToastUtils.makeTextWithIcon(StudyMapDetailActivity.this, getString(R.string.center_add_study_success),
                    IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_checkbox_selected_line48, R.color.host_white))).show();

            // Reload so the header and steps reflect the joined state; an open mission dialog is
            // told as well.
            refreshMapData();
            if (missionDialog != null) {
                missionDialog.setJoined(joined);
            }
        } else {
            joined = false;

            if (resultBean != null && resultBean.resultCode == 403001) {
                ToastUtils.makeTextWithIcon(StudyMapDetailActivity.this, getString(R.string.center_add_study_failed_403001),
                        IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_clear_line, R.color.host_white))).show();
            } else {
                ToastUtils.makeTextWithIcon(StudyMapDetailActivity.this, getString(R.string.center_add_study_failed),
                        IconHelper.createIcon(ViewUtils2.getTintedDrawable(R.drawable.common_clear_line, R.color.host_white))).show();
            }
        }
    }

    /**
     * Refresh is finished first whatever the result. The list is cleared and refilled in place,
     * keeping the same object that getRecordList returns.
     */
    public final void onRecordsLoaded(List<MapDetailBean.DataBean.RecordBean> list) {
        binding.refreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            // 记录任务列表及任务详情
            if (recordList == null) {
                recordList = new ArrayList<>();
            }
            recordList.clear();
            recordList.addAll(list);
            if (missionDialog != null) {
                missionDialog.setRecordList(recordList);
            }
            loadWebMap();
        } else {
            // An empty or null list shows the empty state and leaves recordList and the page as
            // they were.
            showEmptyState();
        }
    }

    /**
     * Order matters: bindMapInfo sets mapStatus and completedCount, and joined is updated before
     * onRecordsLoaded reloads the page, whose auto-open step reads them. A null result is ignored.
     */
    public final void onMapLoaded(MivoVexBean result) {
        if (result == null) {
            return;
        }

        bindMapInfo(result);

        joined = result.isJoined;
        if (!joined) {
            // 未加入
            binding.tvJoin.setVisibility(View.VISIBLE);
        } else {
            binding.tvJoin.setVisibility(View.GONE);
        }

        onRecordsLoaded(result.stepList);
    }

    /**
     * States other than NORMAL, EMPTY and ERROR leave the loading view unchanged.
     */
    public final void onStateChanged(SimpleStateView.State state) {
        if (state == SimpleStateView.State.NORMAL) {
            binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {
            showEmptyState();
        } else if (state == SimpleStateView.State.ERROR) {
            showErrorState();
        }
    }


    /**
     * Fills the header fields and the status label. mapStatus 1 and 2 show a completion text with
     * a check icon, 3 shows the relearn text, and any other value, such as 0, shows a tip built
     * from endedTime and the bean's nowTime.
     */
    public final void bindMapInfo(MivoVexBean mivoVexBean) {
        String mapName = mivoVexBean.getName();
        gotCertificate = mivoVexBean.isGotCertificate();

        binding.titleBar.getCenterTextView().setText(mapName);
        mapStatus = mivoVexBean.mapStatus;
        completedCount = mivoVexBean.complishedCount;

        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.center_study_duration_finish);
        if (drawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the icon gets its
            // intrinsic size here; a null drawable just clears the left icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        startedTime = mivoVexBean.startedTime;
        endedTime = mivoVexBean.endTime;
        binding.tvEndTime.setVisibility(View.VISIBLE);
        if (mapStatus == 1) {
            // 完美通关
            binding.tvEndTime.setText(getString(R.string.center_map_status_perfect));
            binding.tvEndTime.setCompoundDrawables(drawable, null, null, null);
        } else if (mapStatus == 2) {
            // 已结束
            binding.tvEndTime.setText(getString(R.string.center_map_status_finish));
            binding.tvEndTime.setCompoundDrawables(drawable, null, null, null);
        } else if (mapStatus == 3) {
            // 可重学
            binding.tvEndTime.setText(getString(R.string.center_map_can_learn));
        } else {
            String mapTime = CenterTextUtils.getMapTimeTip(this, endedTime, mivoVexBean.nowTime, 1);
            binding.tvEndTime.setText(mapTime);
        }

        // The not-started dialog's confirm button closes the activity.
        if (mivoVexBean.isMapUnStart()) {
            // 此处判断地图是否开始,如果未开始,弹框提示
            showNotStartDialog();
        }
        if (gotCertificate) {
            certificationId = mivoVexBean.getCertificationId();
            binding.ivCertificate.setBackgroundResource(R.drawable.center_icon_got_certificate);
        } else {
            binding.ivCertificate.setBackgroundResource(R.drawable.center_icon_no_certificate);
        }
        // The certificate view is hidden entirely when the map offers no certificate, regardless
        // of gotCertificate.
        if (!mivoVexBean.hasCertificate()) {
            binding.ivCertificate.setVisibility(View.GONE);
        } else {
            binding.ivCertificate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Results come back through mivoVexLiveData and stateLiveData; nothing happens before
     * initViewModel has created the view model.
     */
    public final void refreshMapData() {
        if (mapDetailViewModel != null) {
            mapDetailViewModel.loadMapDetail(mapId);
        }
    }

    public final void openCertificate(String certificationId, View view) {
        EventTracker2.getInstance().trackClick("051205010207", view);
        // Uses the passed id; both click handlers pass the certificationId field.
        if (gotCertificate) {
            KltRouteUtils.openCertification(StudyMapDetailActivity.this, certificationId);
        } else {
            ToastUtils.makeText(this, getString(R.string.center_study_map_no_certificate)).show();
        }
    }

    public final void showEmptyState() {
        // The back button is re-tinted gray before the empty view is shown; showErrorState does
        // the same.
        ViewUtils2.setTintedImage(binding.titleBar.getLeftImageButton(), R.drawable.common_back_black_towhite, R.color.host_gray_66);
        binding.loadingView.showEmpty(getString(R.string.host_state_empty));
    }

    public final void showErrorState() {
        ViewUtils2.setTintedImage(binding.titleBar.getLeftImageButton(), R.drawable.common_back_black_towhite, R.color.host_gray_66);
        binding.loadingView.showError();
    }

    /**
     * Observers are tied to this activity's lifecycle, so deliveries stop once it is destroyed.
     */
    @Override
    public void initViewModel() {
        mapDetailViewModel = createViewModel(MapDetailViewModel.class);
        mapListViewModel = createViewModel(MapListViewModel.class);

        mapDetailViewModel.mivoVexLiveData.observe(this, this::onMapLoaded);
        mapDetailViewModel.stateLiveData.observe(this, this::onStateChanged);
        mapListViewModel.joinResultLiveData.observe(this, this::onJoinResult);
    }

    public final void showJoinDialog() {
        joinDialog = new ConfirmDialog(this);
        joinDialog.setTitleText(getString(R.string.center_tip_join_study));
        joinDialog.setContentText(getString(R.string.center_map_detail_join_tip));
        joinDialog.setNegativeButton(getString(R.string.center_cancel), (dialog, which) -> {
            joinDialog.dismiss();
        });
        joinDialog.setPositiveButton(getString(R.string.center_join_study), (dialog, which) -> {
            joinDialog.dismiss();
            joinStudy();
        });
        joinDialog.show();
    }

    /**
     * position is a 0-based index into recordList; the dialog is built inside an ExecutorManager
     * post, so recordList must still hold that index when the task runs. The click is tracked
     * right away, before the dialog appears.
     */
    public final void showMissionDialog(int position) {
        ExecutorManager.getInstance().post(() -> {
            missionDialog = new MapMissionDialog(recordList.get(position));
            missionDialog.show(getSupportFragmentManager(), StudyMapDetailActivity.class.getSimpleName());
            missionDialog.setJoined(joined);
        });
        EventTracker2.getInstance().trackClick("05120402", binding.webview);
    }

    public final void showNotStartDialog() {
        // Built once and reused; confirming dismisses it and finishes the activity.
        if (notStartDialog == null) {
            notStartDialog = new ConfirmDialog(this);
            notStartDialog.setContentText(getString(R.string.center_map_not_start));
            notStartDialog.setConfirmButton(getString(
                    R.string.center_confirm), (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
        }
        notStartDialog.show();
    }

    /**
     * 打开第 point 个任务（从1开始）的任务弹窗
     */
    public void openStep(int point) {
        // point is 1-based. Nothing opens when recordList is null, point is 0 or beyond the list,
        // a mission dialog is already visible, the tap is intercepted for an unjoined map, or the
        // step is locked. Example: point 3 with five records opens record index 2 if its isUnLock
        // is true.
        EventTracker2.getInstance().trackEvent("0512050102", StudyMapDetailActivity.class.getSimpleName());
        if (recordList != null && point <= recordList.size()) {
            // 任务弹窗已经打开，不允许操作
            if (missionDialog != null && missionDialog.isVisible()) {
                return;
            }
            if (point == 0) {
                return;
            }
            if (point > recordList.size()) {
                return;
            }
            if (!interceptUnjoined(point)) {
                if (recordList.get(point - 1).isUnLock) {
                    showMissionDialog(point - 1);
                }
            }
        }
    }

    public final void showTimeTipDialog() {
        // The dialog text is fixed on first creation; later calls reuse that dialog even if
        // startedTime or endedTime changed since.
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.center_map_time_tip));
        String startDate = CenterTextUtils.formatTimeNoLocale(startedTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String endDate = CenterTextUtils.formatTimeNoLocale(endedTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        // Both times are cut to the date part and joined with a full-width tilde.
        sb.append(startDate).append("～").append(endDate);

        if (timeTipDialog == null) {
            timeTipDialog = new MapTimeTipDialog(this, sb.toString());
        }
        timeTipDialog.show();
    }

    /**
     * The binding is inflated before setContentView and before the listener setup that reads it;
     * loading starts last, once listeners exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMapDetailBinding.inflate(getLayoutInflater());
        EventTracker2.getInstance().trackPageStart("05120501", StudyMapDetailActivity.class.getSimpleName());
        setContentView(binding.getRoot());
        // 注册eventBus
        EventBusHelper.register(this);
        bindViewListeners();
        bindClickListeners();
        loadMapFromIntent();
    }

    @Override
    public void onDestroy() {
        // Unregistering balances the registration in onCreate; only the last join dialog is
        // dismissed and dropped.
        super.onDestroy();
        EventTracker2.getInstance().trackEvent("0512050103", StudyMapDetailActivity.class.getSimpleName());
        // 注销eventBus
        EventBusHelper.unregister(this);
        if (joinDialog != null) {
            joinDialog.dismiss();
            joinDialog = null;
        }
    }

    /**
     * Events arriving while the activity is finishing or destroyed are ignored; the three
     * recognized actions reload the map, ask to join, or close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        if (data == null || data.action == null || this.isActivityDestroyed() || isFinishing()) {
            return;
        }
        if (TextUtils.equals("action_refresh_map_progress", data.action)) {
            refreshMapData();
        } else if (TextUtils.equals("showJoinMapDialog", data.action)) {
            showJoinDialog();
        } else if (TextUtils.equals("exit_filter_activity", data.action)) {
            finish();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        refreshMapData();
    }

    /**
     * Returns the list itself, not a copy; it is null until the first non-empty step load.
     */
    public List<MapDetailBean.DataBean.RecordBean> getRecordList() {
        return recordList;
    }

    /**
     * 加载地图数据
     */
    public final void loadMapFromIntent() {
        // Without a mapId the error state shows and no request is made. The request is issued
        // before the loading view appears; a history entry is written only for logged-in users,
        // and a failure there is logged and ignored.
        if (getIntent() == null) {
            return;
        }
        mapId = getIntent().getStringExtra("mapId");
        if (TextUtils.isEmpty(mapId)) {
            binding.loadingView.showError();
            return;
        }

        refreshMapData();
        binding.loadingView.showLoading();
        if (LoginManager.getInstance().isLogin()) {
            try {
                HistoryRecorder.record(this, mapId, "studyMap");
            } catch (Exception e) {
                LogTool.i("", e.getMessage());
            }
        }
    }

    /**
     * Joining from the button requires login first; logged-out users are sent to login and
     * joinStudy is skipped.
     */
    public final void bindClickListeners() {
        // 地图截止时间
        binding.tvEndTime.setOnClickListener(v -> {
            EventTracker2.getInstance().trackClick("0512050101", v);
            showTimeTipDialog();
        });
        binding.tvJoin.setOnClickListener(v -> {
            EventTracker2.getInstance().trackClick("051205010208", v);
            if (!LoginManager.getInstance().isLogin()) {
                LoginManager.getInstance().login(StudyMapDetailActivity.this, null);
                return;
            }
            joinStudy();
        });
    }

    /**
     * Pull-to-refresh reloads the map while load-more stays off; both certificate views share one
     * handler guarded against double taps.
     */
    public final void bindViewListeners() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            EventTracker2.getInstance().trackClick("051205010206", binding.refreshLayout);
            refreshMapData();
        });
        binding.ivCertificate.setOnClickListener(v -> {
            // 检测快速点击
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            openCertificate(certificationId, v);
        });
        binding.tvCertificateTip.setOnClickListener(v -> {
            // 检测快速点击
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            openCertificate(certificationId, v);
        });
    }
}
