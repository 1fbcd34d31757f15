/*
 * Shows one live taken from the serialized liveDetail extra and routes its actions by status.
 * showDetail fills the page once, and the status selects one of three branches: ended or
 * expiredEnded, ongoing, or anything else, which is treated as not started. Each branch has its
 * own label, button text and count. The confirm button and the more menu lead to replay,
 * preparing, sharing, editing or deleting, and a successful edit or delete is passed back to the
 * caller as RESULT_OK.
 */
package com.huawei.android.klt.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.live.R;
import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.LiveOverview;
import com.huawei.android.klt.live.databinding.LiveActivityDetailBinding;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.dialog.KltBasePop;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.animation.StringResources;
import app.image.ImageLoaderHub;
import app.live.shortcut.LiveShortcutLauncher;
import app.network.EmptyObserver;
import app.util.DateTimeUtils;
import app.widget.util.ToastUtils;
import d.g.a.b.live.ui.LiveShareManager;
import d.g.a.b.live.ui.LiveUtils;
import live.popup.LivePopupManager;

/**
 * One of the user's lives (from my lives): its cover, title, times and introduction, and what
 * can be done with it by its status: start or go on pushing it, watch its recording, share, edit
 * or delete it.
 */
public class LiveDetailActivity extends BaseMvvmActivity {
    public LiveActivityDetailBinding binding;
    public LiveDetailResult liveDetail;
    public LiveViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LiveActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(LiveViewModel.class);
        liveDetail = (LiveDetailResult) getIntent().getSerializableExtra("liveDetail");
        // Without the serialized live the page has nothing to show, so it closes before any view
        // reads liveDetail.
        if (liveDetail == null) {
            finish();
            return;
        }
        showDetail();
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        // The title bar's right button may be absent, so the more menu and its accessibility
        // description are attached only when it exists.
        if (binding.titleBar.getRightImageButton() != null) {
            binding.titleBar.getRightImageButton().setOnClickListener(v -> showMore());
            binding.titleBar.getRightImageButton().setContentDescription(getString(R.string.live_detail_more));
        }
    }

    public final void showDetail() {
        binding.titleText.setText(liveDetail.title);
        ImageLoaderHub.getInstance().fromPath(liveDetail.cover).with(this).into(binding.backgroundImage);
        // The ISO start time is reformatted to month-day and hour:minute with no year, after the
        // start-time label.
        binding.startTimeText.setText(getString(StringResources.live_detail_start_time) + " "
                + DateTimeUtils.formatIsoDate(liveDetail.startTime, "MM-dd HH:mm"));
        binding.createTimeText.setText(liveDetail.createdTime);
        binding.tagText.setText(LiveUtils.getInstance().getWatchScopeText(this, liveDetail.scope));
        binding.introductionTitleText.setText(StringResources.live_detail_introduce);
        binding.introductionText.setText(new LiveOverview(liveDetail.overview).text);
        // Each branch shows a different counter: seenCount when ended, viewingCount when ongoing,
        // and numberOfReservations otherwise. A null status or any unknown value falls into the
        // not-started branch.
        String status = liveDetail.status;
        if (isEnded(status)) {
            binding.statusText.setText(StringResources.live_detail_status_ended);
            binding.confirmText.setText(StringResources.live_detail_ended_submit);
            binding.reservationText.setText(getString(StringResources.live_detail_ended_view_count, count(liveDetail.seenCount)));
        } else if (TextUtils.equals("ongoing", status)) {
            binding.statusText.setText(StringResources.live_detail_status_ongoing);
            binding.confirmText.setText(StringResources.live_detail_ongoing_submit);
            binding.reservationText.setText(getString(StringResources.live_detail_ongoing_view_count, count(liveDetail.viewingCount)));
        } else {
            binding.statusText.setText(StringResources.live_detail_status_not_start);
            binding.confirmText.setText(StringResources.live_detail_not_start_submit);
            binding.reservationText.setText(getString(StringResources.live_detail_not_start_view_count, count(liveDetail.numberOfReservations)));
        }
    }

    /** A count as the list rows show it: none (or "null") is 0. */
    public static String count(String value) {
        // Any other value is returned unchanged with no parsing, so a non-numeric string is shown
        // as it is.
        return TextUtils.isEmpty(value) || TextUtils.equals(value, "null") ? "0" : value;
    }

    public static boolean isEnded(String status) {
        // Both values count as ended, so the label, the confirm button and its replay action treat
        // an expired live like a finished one.
        return TextUtils.equals("ended", status) || TextUtils.equals("expiredEnded", status);
    }

    /**
     * An ended live shows its recording; another is started (or pushed on) from the prepare screen.
     */
    private void onConfirmClick(View v) {
        if (isEnded(liveDetail.status)) {
            watchReplay();
            return;
        }
        // Any other status, ongoing or not started, opens the prepare screen with the whole live
        // serialized into the intent.
        Intent intent = new Intent(this, LivePrepareActivity.class);
        intent.putExtra("liveDetail", liveDetail);
        startActivity(intent);
    }

    public final void watchReplay() {
        // Opens the room through its route, with this live's id and rePlay=1.
        LiveShortcutLauncher.openUri(this, "ui://klt.live/LiveMainActivity?id=" + liveDetail.id + "&rePlay=1");
    }

    public final void showMore() {
        // The live's status is handed to the popup together with onMoreItem, which receives the
        // chosen item's key.
        LivePopupManager.getInstance().showDetailMore(this, getSupportFragmentManager(), liveDetail.status,
                this::onMoreItem);
    }

    /**
     * Unknown keys are ignored. Edit uses request 100, and onActivityResult forwards any OK result
     * whatever the request code.
     */
    private void onMoreItem(String item) {
        if ("share".equals(item)) {
            shareLive();
        } else if ("replay".equals(item)) {
            watchReplay();
        } else if ("edit".equals(item)) {
            Intent intent = new Intent(this, LiveCreateActivity.class);
            intent.putExtra("liveDetail", liveDetail);
            startActivityForResult(intent, 100);
        } else if ("delete".equals(item)) {
            LivePopupManager.getInstance().showDefaultCloseDialog(this, true, getSupportFragmentManager(),
                    getString(StringResources.live_detail_delete_dialog_title),
                    getString(StringResources.live_detail_delete_dialog_left),
                    getString(StringResources.live_detail_delete_dialog_right), this::onDeleteConfirm);
        }
    }

    private void onDeleteConfirm(KltBasePop pop, Boolean cancel) {
        // The dialog is dismissed in either case, and only a false cancel flag runs the request.
        pop.dismiss();
        if (!cancel) {
            deleteLive();
        }
    }

    public final void deleteLive() {
        // The subscription is bound to DESTROY, so no callback arrives after the page is gone.
        // Only result code 20000 counts as success: it shows a toast, sets RESULT_OK and finishes.
        // A null response or any other code goes to onError.
        viewModel.requestOnlineCount(liveDetail.id, bindUntilEvent(ActivityEvent.DESTROY),
                new EmptyObserver<LiveResp<Integer>>() {
                    @Override
                    public void onNext(LiveResp<Integer> resp) {
                        if (resp != null && resp.resultCode == 20000) {
                            ToastUtils.makeText(LiveDetailActivity.this,
                                    getString(StringResources.live_detail_delete_live_success)).show();
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // A server refusal and a transport failure end in the same error
                            // toast; the message built from details is not displayed.
                            onError(new Exception(resp == null ? "" : resp.details));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeText(LiveDetailActivity.this,
                                getString(StringResources.live_detail_delete_live_error)).show();
                    }
                });
    }

    public void shareLive() {
        LiveShareManager.getInstance().shareCover(this, liveDetail, liveDetail.scope);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The OK result is only forwarded; the page itself is not redrawn, so liveDetail keeps the
        // values it was opened with.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
        }
    }
}
