/*
 * Collects the form for creating, editing or re-running a live broadcast, checks it, and sends it
 * through LiveViewModel as a create or an update request. onCreate first reads the launch intent
 * into the shared fields (mode, liveDetail, cover, introduction, scope, department). It then
 * builds the views and finally wires the listeners. Cover images are picked, uploaded, and their
 * static URL kept in coverUrl. The introduction comes back from a child screen through
 * onActivityResult. On submit, mode picks validateAndCreate or validateAndUpdate. Both share
 * checkTimeRange, convert the local minute-precision times to UTC ISO text, and finish with
 * RESULT_OK when the server returns code 20000.
 */
package com.huawei.android.klt.live.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.LiveOverview;
import com.huawei.android.klt.live.databinding.LiveActivityCreateBinding;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.dialog.KltBottomMenuDialog;
import com.huawei.android.klt.widget.takephoto.bean.ImageItem;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.analytics.EventTracker2;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.network.RequestDialogObserver;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.upload.UploadCallback;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.ScreenUtils;
import app.util.ViewUtils2;
import app.animation.DrawableIds;
import app.animation.StringResources;
import app.live.util.LiveDisplayUtils;
import live.popup.LivePopupManager;
import d.g.a.b.live.ui.LiveUtils;
import app.host.dialog.DateSelectDialog;
import app.text.filter.EmojiInputFilter;
import app.text.filter.MaxLengthFilter;
import app.text.filter.SpaceInputFilter;
import app.text.filter.CharTypeFilter;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建直播界面
 */
public class LiveCreateActivity extends BaseMvvmActivity {

    public LiveActivityCreateBinding binding; // 视图绑定
    public LiveViewModel viewModel;       // ViewModel

    public DateSelectDialog startDateDialog;  // 开始时间弹窗
    public DateSelectDialog endDateDialog;  // 结束时间弹窗
    public String introduction;  // 直播简介

    /**
     * Value 1 is the default and is set when the first scope menu item is picked; 0 is set by the
     * second item; 3, which can only arrive from liveDetail, locks the scope so onScopeClick
     * ignores taps.
     */
    public int scope = 1;          // 可见范围
    /**
     * Stays null or empty until readIntent takes it from the overview or an upload succeeds; both
     * submit paths refuse to send while it is empty, and refreshCoverView switches the add-cover
     * hints on this value.
     */
    public String coverUrl;           // 封面地址
    /**
     * Sent with every create or update request; readIntent replaces the empty default with the
     * user group, school or liveDetail value.
     */
    public String departmentId = "";      // 部门ID
    public String departmentName = "";      // 部门名称

    /**
     * Built lazily on the first allowed scope tap and reused afterwards, so its menu listener is
     * attached only once.
     */
    public KltBottomMenuDialog scopeDialog;

    public int mode = 1; // 1 新建 2 编辑 3 再次直播
    /**
     * Null when the screen is launched without a "liveDetail" extra; it then supplies nothing, and
     * the id sent on update becomes an empty string.
     */
    public LiveDetailResult liveDetail;

    private void onCoverClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Hides the soft keyboard before the picker opens, and the 100 ms post lets that hide
        // start before the picker popup is shown.
        ScreenUtils.hideKeyboard(this, getWindow().peekDecorView());
        binding.backgroundIcon.postDelayed(this::showImagePicker, 100);
    }

    private void onSubmitClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Modes 1 (new) and 3 (again) both create a new live; only mode 2 updates the existing one
        // by id.
        if (mode == 1 || mode == 3) {
            validateAndCreate();
        } else {
            validateAndUpdate();
        }
    }

    private void onIntroduceClick(View v) {
        Intent intent = new Intent(this, LiveAddIntroduceActivity.class);
        intent.putExtra("introduction", introduction);
        // Request code 100 is matched in onActivityResult together with RESULT_OK to read back the
        // edited introduction.
        startActivityForResult(intent, 100);
    }

    private void onRegulationChecked(CompoundButton buttonView, boolean isChecked) {
        // Ties the submit button's enabled state and opacity to the regulation checkbox; submit
        // paths still re-check the box themselves.
        setSubmitEnabled(isChecked);
    }

    private void onStartDateClick(View v) {
        if (startDateDialog != null) {
            // Splits the current time formatted as year-month-day-hour-minute-second on '-', so
            // indices 0 to 4 are passed as the dialog's initial year, month, day, hour and minute
            // and the seconds part is ignored.
            String[] time = DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss").split("-");
            startDateDialog.show(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]),
                    Integer.parseInt(time[3]), Integer.parseInt(time[4]));
        }
    }

    private void onEndDateClick(View v) {
        if (endDateDialog != null) {
            // Same current-time split as the start picker, so the end dialog also opens on now
            // rather than on the start time already chosen.
            String[] time = DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss").split("-");
            endDateDialog.show(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]),
                    Integer.parseInt(time[3]), Integer.parseInt(time[4]));
        }
    }

    private void onRuleClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        LiveUtils.openLiveAgreement(this);
    }

    /**
     * Returns true only when both times are chosen and the start lies between 4 minutes and 100
     * days from now, the end is not before the start, and the span is at most 72 hours. Each
     * failure shows its own toast and returns false at the first failing rule.
     */
    public final boolean checkTimeRange(String startTime, String endTime) {
        // 空值检查
        if (TextUtils.isEmpty(startTime) || getString(StringResources.live_create_hint_select_date).equals(startTime)) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_select_date)).show();
            return false;
        }
        if (TextUtils.isEmpty(endTime) || getString(StringResources.live_create_hint_select_date_end).equals(endTime)) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_select_date_end)).show();
            return false;
        }

        // 开始时间校验 (至少提前4分钟)
        if (DateTimeUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm") < System.currentTimeMillis() + 4 * 60 * 1000L) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_below_5_min)).show();
            return false;
        }

        // 最大跨度校验 (不超过100天)
        if (DateTimeUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm") > System.currentTimeMillis() + 100 * 24 * 60 * 60 * 1000L) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_out_100_day)).show();
            return false;
        }

        // 时间顺序校验
        if (DateTimeUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm") < DateTimeUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm")) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_endtime_less)).show();
            return false;
        }

        // 最大时长校验 (不超过72小时)
        if (DateTimeUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm") - DateTimeUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm") > 72 * 60 * 60 * 1000L) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_endtime_72)).show();
            return false;
        }

        return true;
    }

    /**
     * Reached for modes 1 and 3; the order of checks is regulation box, time range, then title and
     * cover, so the user sees the first failing rule only.
     */
    public final void validateAndCreate() {
        String name = binding.nameEdit.getText().toString();
        String startTime = binding.timeValue.getText().toString();
        String endTime = binding.endtimeValue.getText().toString();

        // Together with the next check, any unchecked regulation box stops creation with the same
        // toast regardless of mode.
        if (mode != 3 && !binding.readCheckBox.isChecked()) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_check_regulation)).show();
            return;
        }
        if (mode == 3 && !binding.readCheckBox.isChecked()) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_check_regulation)).show();
            return;
        }

        // 时间校验
        if (!checkTimeRange(startTime, endTime)) {
            return;
        }

        // 转换时间格式
        startTime = DateTimeUtils.formatUtcIso(DateTimeUtils.parseDate(startTime, "yyyy-MM-dd HH:mm"));
        endTime = DateTimeUtils.formatUtcIso(DateTimeUtils.parseDate(endTime, "yyyy-MM-dd HH:mm"));

        // The lecturer is whatever showLecturerName placed in the label, not a field the user
        // edits here.
        String lecturer = binding.teacherShowText.getText().toString();

        // 必填字段校验
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_enter_title)).show();
            return;
        }

        if (TextUtils.isEmpty(coverUrl)) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_select_cover)).show();
            return;
        }

        createLive(name, startTime, endTime, lecturer);
    }

    public final void createLive(String name, String startTime, String endTime, String lecturer) {
        // The request is bound to the DESTROY lifecycle event, so the observer stops receiving
        // results once the activity is destroyed.
        viewModel.requestLiveDetail(departmentId, coverUrl, true, introduction, startTime, endTime, name, lecturer, scope, bindUntilEvent(ActivityEvent.DESTROY), new RequestDialogObserver<LiveResp<LiveDetailResult>>() {
            @Override
            public void showLoading() {
                LiveCreateActivity.this.hideLoading();
            }

            @Override
            public void showLoadingLater() {
                LiveCreateActivity.this.showLoading();
            }

            @Override
            public void onNext(LiveResp<LiveDetailResult> response) {
                // 20000 is the success code; success shows a toast, sets RESULT_OK for the caller
                // and closes the screen, while any other code shows the server's details text or a
                // generic failure message.
                if (response != null && response.resultCode == 20000) {
                    ToastUtils.makeToast(LiveCreateActivity.this,
                            getString(StringResources.live_create_live_create_success)).show();
                    LiveCreateActivity.this.setResult(RESULT_OK);
                    LiveCreateActivity.this.finish();
                } else {
                    String msg = TextUtils.isEmpty(response.details) ? getString(StringResources.live_create_live_create_failure) : response.details;
                    ToastUtils.makeToast(LiveCreateActivity.this, msg).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then a generic failure toast is
                // shown.
                super.onError(e);
                ToastUtils.makeToast(LiveCreateActivity.this,
                        getString(StringResources.live_create_live_create_failure)).show();
            }
        });
    }

    private void showImagePicker() {
        // The picker delivers its result back through onActivityResult with result code 1004,
        // which routes to onImagePicked.
        LivePopupManager.getInstance().showPickPhoto(LiveCreateActivity.this, getSupportFragmentManager());
    }

    /**
     * Accepts only request code 100 with data; the first ImageItem of "extra_result_items" is
     * uploaded, and every other case, including an empty list or null first item, shows the
     * pick-error toast.
     */
    public final void onImagePicked(int requestCode, @Nullable Intent data) {
        if (requestCode == 100 && data != null) {
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (list != null && list.size() > 0 && list.get(0) != null) {
                // A path ending in ".jpg" is sent as image/jpeg; any other path, or an empty one,
                // is sent as image/png.
                String mime = !TextUtils.isEmpty(list.get(0).path) && list.get(0).path.endsWith(".jpg") ? "image/jpeg" : "image/png";
                uploadCover(list.get(0).path, mime);
            } else {
                ToastUtils.makeToast(this,
                        getString(StringResources.live_prepare_live_pick_pic_error)).show();
            }
        } else {
            ToastUtils.makeToast(this,
                    getString(StringResources.live_prepare_live_pick_pic_error)).show();
        }
    }

    /**
     * Mirrors createLive but sends the existing live id and shows the update success or failure
     * strings; success also returns RESULT_OK and finishes.
     */
    public final void updateLive(String id, String name, String startTime, String endTime, String lecturer) {
        viewModel.requestLiveDetailByCourse(id, departmentId, coverUrl, true, introduction, startTime, endTime, name, lecturer, scope, bindUntilEvent(ActivityEvent.DESTROY), new RequestDialogObserver<LiveResp<LiveDetailResult>>() {
            @Override
            public void showLoading() {
                LiveCreateActivity.this.hideLoading();
            }

            @Override
            public void showLoadingLater() {
                LiveCreateActivity.this.showLoading();
            }

            @Override
            public void onNext(LiveResp<LiveDetailResult> response) {
                // Same 20000 success rule as createLive.
                if (response != null && response.resultCode == 20000) {
                    ToastUtils.makeToast(LiveCreateActivity.this,
                            getString(StringResources.live_create_live_update_success)).show();
                    LiveCreateActivity.this.setResult(RESULT_OK);
                    LiveCreateActivity.this.finish();
                } else {
                    String msg = TextUtils.isEmpty(response.details) ? getString(StringResources.live_create_live_update_failure) : response.details;
                    ToastUtils.makeToast(LiveCreateActivity.this, msg).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.makeToast(LiveCreateActivity.this,
                        getString(StringResources.live_create_live_update_failure)).show();
            }
        });
    }

    /**
     * Shows the loading state before the upload starts; each finishing callback hides it, so a new
     * upload must not be started until the previous one reports back.
     */
    public final void uploadCover(String path, String mime) {
        showLoading();
        SchoolBridgeHolder.getInstance().uploadFile(this, path, mime, new UploadCallback() {
            @Override
            public void onSuccess(UploadResult result) {
                // The upload may finish after the screen is gone, so both callbacks return early
                // rather than touch views or show toasts on a finished activity.
                if (LiveDisplayUtils.isActivityGone(LiveCreateActivity.this)) {
                    return;
                }

                hideLoading();

                // A null result clears coverUrl to "", which makes refreshCoverView show the
                // add-cover hints again and blocks submission.
                coverUrl = result == null ? "" : result.getStaticUrl();
                ImageLoaderHub.getInstance().fromPath(coverUrl).placeholder(DrawableIds.common_placeholder).with(LiveCreateActivity.this).build().into(binding.backgroundIcon);

                refreshCoverView();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (LiveDisplayUtils.isActivityGone(LiveCreateActivity.this)) {
                    return;
                }

                hideLoading();

                ToastUtils.makeToast(LiveCreateActivity.this,
                        getString(StringResources.live_prepare_live_pick_pic_error)).show();
            }

            @Override
            public void onProgress(long current, long total) {
            }
        });
    }

    /**
     * With a cover URL, the add icon and text are hidden and the replace-layer button is shown;
     * without one, the reverse.
     */
    public final void refreshCoverView() {
        if (!TextUtils.isEmpty(coverUrl)) {
            binding.addIcon.setVisibility(View.GONE);
            binding.addText.setVisibility(View.GONE);
            binding.addLayerButton.setVisibility(View.VISIBLE);
        } else {
            binding.addIcon.setVisibility(View.VISIBLE);
            binding.addText.setVisibility(View.VISIBLE);
            binding.addLayerButton.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after initViews, because both dialogs are created there and setListener would
     * otherwise be called on null.
     */
    public final void initDatePickers() {
        startDateDialog.setListener(new DateSelectDialog.DateSelectListener() {
            @Override
            public void onConfirm(int y, int m, int d, int h, int min) {
                // Pads month, day, hour and minute to two digits so the text matches "yyyy-MM-dd
                // HH:mm"; for example h = 9 and min = 5 become "09:05".
                binding.timeValue.setText(
                        y + "-" + (m < 10 ? "0" + m : m) + "-" + (d < 10 ? "0" + d : d) + " " +
                                (h < 10 ? "0" + h : h) + ":" + (min < 10 ? "0" + min : min));

                setStartTimeColor(false);

                // Only fills the end when it is empty or still shows its hint, so an end time the
                // user already picked is not overwritten.
                if (TextUtils.isEmpty(binding.endtimeValue.getText().toString()) ||
                        getString(StringResources.live_create_hint_select_date_end).equals(binding.endtimeValue.getText().toString())) {
                    String startTime = binding.timeValue.getText().toString();
                    // Defaults the end to start plus 2 hours (7,200,000 ms), which keeps it inside
                    // the 72-hour limit of checkTimeRange.
                    long time = DateTimeUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm") + 2 * 60 * 60 * 1000L;

                    binding.endtimeValue.setText(DateTimeUtils.formatTimestamp(time, "yyyy-MM-dd HH:mm"));
                    setEndTimeColor(false);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        endDateDialog.setListener(new DateSelectDialog.DateSelectListener() {
            @Override
            public void onConfirm(int y, int m, int d, int h, int min) {
                // Uses the same two-digit padding as the start picker; no range check happens
                // here, only later in checkTimeRange.
                binding.endtimeValue.setText(
                        y + "-" + (m < 10 ? "0" + m : m) + "-" + (d < 10 ? "0" + d : d) + " " +
                                (h < 10 ? "0" + h : h) + ":" + (min < 10 ? "0" + min : min));
                setEndTimeColor(false);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Called after initViews so that the date dialogs exist when initDatePickers attaches their
     * listeners.
     */
    public final void bindListeners() {
        binding.backgroundIcon.setOnClickListener(this::onCoverClick);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
        bindDateClicks();
        binding.addIntroductionText.setOnClickListener(this::onIntroduceClick);
        binding.addWatchScopeText.setOnClickListener(this::onScopeClick);
        binding.readCheckBox.setOnCheckedChangeListener(this::onRegulationChecked);

        initDatePickers();
    }

    public final void showLecturerName() {
        // Prefers the lecturer stored in liveDetail, then the login real name, then the nickname
        // when the real name is empty.
        binding.teacherShowText.setText(liveDetail != null ? liveDetail.lecturer :
                !TextUtils.isEmpty(LoginManager.getInstance().getRealName()) ?
                        LoginManager.getInstance().getRealName() :
                        LoginManager.getInstance().getNickName());
    }

    public final void bindDateClicks() {
        binding.timeValue.setOnClickListener(this::onStartDateClick);
        binding.endtimeValue.setOnClickListener(this::onEndDateClick);
    }

    /**
     * Mode 3 and an edit without a stored start show hint texts in light grey, which
     * checkTimeRange later treats as unselected; mode 1 pre-fills times; any other mode only logs.
     */
    public final void initDateFields() {
        if (mode == 3) {
            // setText with a resource id displays that string, the same text checkTimeRange
            // compares against through getString.
            binding.timeValue.setText(StringResources.live_create_hint_select_date);
            binding.endtimeValue.setText(StringResources.live_create_hint_select_date_end);
            setStartTimeColor(true);
            setEndTimeColor(true);
        } else if (mode == 1) {
            // 5min 后可用
            binding.timeValue.setText(DateTimeUtils.formatTimestamp(System.currentTimeMillis() + 5 * 60 * 1000L, "yyyy-MM-dd HH:mm"));
            // The preset end is the preset start plus 2 hours.
            binding.endtimeValue.setText(DateTimeUtils.formatTimestamp(System.currentTimeMillis() + 5 * 60 * 1000L + 2 * 60 * 60 * 1000L, "yyyy-MM-dd HH:mm"));

            setStartTimeColor(false);
            setEndTimeColor(false);
        } else if (mode == 2) {
            if (liveDetail == null || TextUtils.isEmpty(liveDetail.startTime)) {
                binding.timeValue.setText(StringResources.live_create_hint_select_date);
                binding.endtimeValue.setText(StringResources.live_create_hint_select_date_end);
                setStartTimeColor(true);
                setEndTimeColor(true);
            } else {
                // Converts the stored ISO start and end back into the local "yyyy-MM-dd HH:mm"
                // form that the pickers and checkTimeRange use.
                binding.timeValue.setText(DateTimeUtils.formatIsoDate(liveDetail.startTime,"yyyy-MM-dd HH:mm"));
                binding.endtimeValue.setText(DateTimeUtils.formatIsoDate(liveDetail.endTime,"yyyy-MM-dd HH:mm"));
                setStartTimeColor(false);
                setEndTimeColor(false);
            }
        } else {
            LogTool.debug("others");
        }
    }

    /**
     * Any mode other than 1, 2 or 3 gives an empty title.
     */
    public final String getTitleForMode(int mode) {
        String title = "";
        if (mode == 1) {
            title = getString(StringResources.live_create_title_create);
        } else if (mode == 2) {
            title = getString(StringResources.live_create_title_edit);
        } else if (mode == 3) {
            title = getString(StringResources.live_create_title_again);
        }
        return title;
    }

    public final void initViews() {
        // Rounds the corners of the three panels and the cover image with the same 8 dp radius.
        ViewUtils2.applyRoundOutline(binding.editLayer, dpToPx(8.0F));
        ViewUtils2.applyRoundOutline(binding.replayLayer, dpToPx(8.0F));
        ViewUtils2.applyRoundOutline(binding.readLayer, dpToPx(8.0F));
        ViewUtils2.applyRoundOutline(binding.backgroundIcon, dpToPx(8.0F));

        // Sets the add-cover hint state from coverUrl as read from the intent, before any upload.
        refreshCoverView();

        binding.titleBar.getCenterTextView()
                .setText(getTitleForMode(mode));

        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoaderHub.getInstance()
                    .fromPath(coverUrl)
                    .placeholder(DrawableIds.common_placeholder)
                    .with(this)
                    .into(binding.backgroundIcon);
        }

        // The title filters cap the name at 20 characters and pass it through the character-type,
        // emoji and space filters.
        binding.nameEdit.setText(liveDetail != null && !TextUtils.isEmpty(liveDetail.title) ? liveDetail.title : "");
        binding.nameEdit.setFilters(new InputFilter[]{
                new MaxLengthFilter(20),
                new CharTypeFilter(),
                new EmojiInputFilter(),
                new SpaceInputFilter()
        });

        initDateFields();

        binding.addWatchScopeText.setText(LiveUtils.getInstance().getWatchScopeText(this, scope));
        showLecturerName();
        binding.addIntroductionText.setText(TextUtils.isEmpty(introduction) ? getString(StringResources.live_create_introduce_edit) : getString(StringResources.live_create_introduce_view));
        binding.departmentButton.setText(!TextUtils.isEmpty(departmentName) ? departmentName : "");
        binding.readLayer.setVisibility(View.VISIBLE);

        // The dialogs are created here rather than in the click handlers; the click handlers skip
        // showing while they are still null.
        startDateDialog = new DateSelectDialog(this, getString(StringResources.live_date_dialog_title));
        endDateDialog = new DateSelectDialog(this, getString(StringResources.live_date_dialog_title_end));
        binding.privacyText.setOnClickListener(this::onRuleClick);
    }

    /**
     * Must run before initViews, which reads mode, liveDetail, coverUrl, introduction, scope and
     * departmentName set here.
     */
    public final void readIntent() {
        mode = getIntent().getIntExtra("mode", 1);
        liveDetail = (LiveDetailResult) getIntent().getSerializableExtra("liveDetail");
        // The overview string is parsed into the introduction text and cover URL, so an edited
        // live starts with its existing cover.
        if (liveDetail != null && !TextUtils.isEmpty(liveDetail.overview)) {
            LiveOverview overview = new LiveOverview(liveDetail.overview);
            introduction = overview.text;
            coverUrl = overview.cover;
        }
        if (liveDetail != null) {
            scope = liveDetail.scope;
            departmentId = liveDetail.departmentId;
            // With a liveDetail, scope and department id come from it, but the shown department
            // name still comes from the current user's group, or the school name when no group id
            // is set.
            departmentName = !TextUtils.isEmpty(SchoolManager.getInstance().getUserGroupId()) ?
                    SchoolManager.getInstance().getUserGroupName() : SchoolManager.getInstance().getSchoolNameCn();
        } else if (!TextUtils.isEmpty(SchoolManager.getInstance().getUserGroupId())) {
            departmentId = SchoolManager.getInstance().getUserGroupId();
            departmentName = SchoolManager.getInstance().getUserGroupName();
        } else {
            departmentId = SchoolManager.getInstance().getSchoolId();
            departmentName = SchoolManager.getInstance().getSchoolNameCn();
        }
    }

    public final void setEndTimeColor(boolean isAlpha) {
        // true gives the light grey used for hint text, false the darker grey used for a chosen
        // time.
        binding.endtimeValue.setTextColor(Color.parseColor(isAlpha ? "#FFCCCCCC" : "#FF666666"));
    }

    public final void setStartTimeColor(boolean isAlpha) {
        binding.timeValue.setTextColor(Color.parseColor(isAlpha ? "#FFCCCCCC" : "#FF666666"));
    }

    public final void onScopeClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 可见范围为 3 时不可修改
        if (scope == 3) {
            return;
        }
        EventTracker2.getInstance().trackClick("072111", view);
        if (scopeDialog == null) {
            List<String> list = new ArrayList<>();
            list.add(getString(StringResources.live_create_watch_scope_all));
            list.add(getString(StringResources.live_create_watch_scope_school));
            scopeDialog = new KltBottomMenuDialog(list);
            scopeDialog.setMenuListener(new KltBottomMenuDialog.MenuListener() {
                @Override
                public void onMenuItemSelected(int position, String text) {
                    // Menu position 1 maps to scope 0 and any other position to scope 1; the label
                    // shows the picked menu text directly.
                    if (position == 1) {
                        EventTracker2.getInstance().trackClick("07211102", view);
                        scope = 0;
                    } else {
                        EventTracker2.getInstance().trackClick("07211101", view);
                        scope = 1;
                    }
                    binding.addWatchScopeText.setText(text);
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        scopeDialog.show(getSupportFragmentManager(), "scope");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The introduction result needs both RESULT_OK and request code 100; the label then
        // switches between the edit and view wording depending on whether text came back.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            introduction = data.getStringExtra("introduction");

            binding.addIntroductionText.setText(TextUtils.isEmpty(introduction) ? getString(StringResources.live_create_introduce_edit) : getString(StringResources.live_create_introduce_view));
        } else if (resultCode == 1004) {
            // 选图页返回
            onImagePicked(requestCode, data);
        } else {
            LogTool.debug("others");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: fields from the intent first, then the binding and content view, then
        // views that read those fields, then listeners that need the dialogs built by initViews.
        readIntent();
        binding = LiveActivityCreateBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
        bindListeners();
    }

    /**
     * Disabled state is shown by dimming the button to 40% opacity.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setAlpha(1.0f);
        } else {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setAlpha(0.4f);
        }
    }

    /**
     * Used for mode 2. The order of checks is regulation box, title, time range, then cover, and
     * the same 4-minute and 100-day start rules apply to an edited live.
     */
    public final void validateAndUpdate() {
        if (!binding.readCheckBox.isChecked()) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_check_regulation)).show();
            return;
        }

        // 提取表单数据
        String id = liveDetail != null ? liveDetail.id : "";
        String name = binding.nameEdit.getText().toString();
        String startTime = binding.timeValue.getText().toString();
        String endTime = binding.endtimeValue.getText().toString();
        String lecturer = binding.teacherShowText.getText().toString();

        // 校验必填字段
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_enter_title)).show();
            return;
        }

        // 校验时间规则
        if (!checkTimeRange(startTime, endTime)) {
            return;
        }

        // 校验封面图
        if (TextUtils.isEmpty(coverUrl)) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_select_cover)).show();
            return;
        }

        // 复核规则校验（特定模式需要）
        if (mode == 1 && !binding.readCheckBox.isChecked()) {
            ToastUtils.makeToast(this, getString(StringResources.live_create_hint_check_regulation)).show();
            return;
        }

        // 时间格式转换
        startTime = DateTimeUtils.formatUtcIso(DateTimeUtils.parseDate(startTime, "yyyy-MM-dd HH:mm"));
        endTime = DateTimeUtils.formatUtcIso(DateTimeUtils.parseDate(endTime, "yyyy-MM-dd HH:mm"));

        // 调用更新方法
        updateLive(id, name, startTime, endTime, lecturer);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initViewModel() {
        // Assigns the view model that createLive and updateLive send their requests through.
        viewModel = getViewModel(LiveViewModel.class);
    }
}
