/*
 * Shows the title, start time, reservation count and introduction of one live session in an
 * overlay fragment that can be removed. newInstance stores the live id, and onCreateView reads it
 * back and inflates the layout. initView then wires the retry and close buttons before loadDetail
 * sends the first request. loadDetail fetches the detail through a LiveViewModel obtained with
 * getViewModel and either fills the views or shows an error message in the state view; retry
 * repeats the same request.
 */
package com.huawei.android.klt.live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.LiveOverview;
import com.huawei.android.klt.live.databinding.LiveFragmentPushIntroduceBinding;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.util.DateTimeUtils;
import app.network.RequestDialogObserver;
import app.animation.AnimationResIds;

/**
 * 直播介绍
 */
public class LivePushIntroductionFragment extends BaseMvvmFragment {
    public LiveFragmentPushIntroduceBinding binding;
    public String liveId;

    /**
     * 初始化
     *
     * @param liveId 直播的Id
     * @return fragment
     */
    public static LivePushIntroductionFragment newInstance(String liveId) {
        LivePushIntroductionFragment fragment = new LivePushIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveId", liveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Expects the arguments set by newInstance; without them getArguments returns null.
        liveId = getArguments().getString("liveId");
        binding = LiveFragmentPushIntroduceBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    @Override
    public void initViews() {
    }

    public final void initView() {
        binding.stateView.setRetryListener(this::retryLoad);
        binding.ivClose.setOnClickListener(this::onBackClick);
        loadDetail(liveId);
    }

    private void onBackClick(View view) {
        // Closing removes only this fragment from the activity's fragment manager, with custom
        // enter and exit animations; the activity stays open.
        getActivity().getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(AnimationResIds.side_left_in, AnimationResIds.side_bottom_out)
            .remove(LivePushIntroductionFragment.this)
            .commit();
    }

    /**
     * 加载详情
     *
     * @param liveId 直播的Id
     */
    public final void loadDetail(String liveId) {
        // Shows loading on each call, including retries, until onNext or onError switches the
        // state view.
        binding.stateView.showLoading();
        LiveViewModel viewModel = getViewModel(LiveViewModel.class);
        // The first argument is an empty string, so only the live id identifies the session; the
        // subscription ends at the DESTROY event.
        viewModel.requestLiveDetailByStream("", liveId, this.bindUntilEvent(FragmentEvent.DESTROY), new RequestDialogObserver<LiveResp<LiveDetailResult>>() {
            @Override
            public void onNext(LiveResp<LiveDetailResult> liveDetailResultLiveResp) {
                if (liveDetailResultLiveResp != null && liveDetailResultLiveResp.resultCode == 20000 && liveDetailResultLiveResp.data != null) {
                    binding.stateView.showContent();
                    binding.tvLiveTitle.setText(TextUtils.isEmpty(liveDetailResultLiveResp.data.title) ? "" : liveDetailResultLiveResp.data.title);
                    binding.tvStartTime.setText(DateTimeUtils.formatIsoDate(liveDetailResultLiveResp.data.startTime, "MM月dd日 HH:mm"));
                    // The count line is hidden for an empty, literal "null" or "0" value;
                    // otherwise a value such as "12" is shown as 12 followed by the reserved
                    // label.
                    if (TextUtils.isEmpty(liveDetailResultLiveResp.data.numberOfReservations) || TextUtils.equals(liveDetailResultLiveResp.data.numberOfReservations, "null") || TextUtils.equals(liveDetailResultLiveResp.data.numberOfReservations, "0")) {
                        binding.tvAppointCount.setVisibility(View.GONE);
                    } else {
                        binding.tvAppointCount.setVisibility(View.VISIBLE);
                        binding.tvAppointCount.setText(liveDetailResultLiveResp.data.numberOfReservations + "人已预约");
                    }
                    if (!TextUtils.isEmpty(liveDetailResultLiveResp.data.overview)) {
                        // The overview string is parsed by LiveOverview and only its text part is
                        // shown; an empty overview leaves the introduction view unchanged.
                        LiveOverview overview = new LiveOverview(liveDetailResultLiveResp.data.overview);
                        binding.tvIntroduction.setText(TextUtils.isEmpty(overview.text) ? "" : overview.text);
                    }
                } else {
                    binding.stateView.showError("服务异常，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.stateView.showError("服务异常，请稍后重试");
            }
        });
    }

    private void retryLoad() {
        loadDetail(liveId);
    }
}
