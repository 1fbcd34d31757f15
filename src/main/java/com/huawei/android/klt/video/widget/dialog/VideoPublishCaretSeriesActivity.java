/*
 * Creates a video series from a name the user types. The name is capped at 15 characters and must
 * not be blank after trimming. On send, the name is packed into a CreateVideoSeriesDto and passed
 * to VideoCaretSeriesModel.createSeries, with a loading indicator shown meanwhile. The model's
 * resultLiveData then drives the outcome: the observer hides the loading indicator and shows a
 * toast chosen by the result code. On code 1 it also closes the screen and posts a
 * "video_caret_series_success" event bus message.
 */
package com.huawei.android.klt.video.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.StringUtils;
import app.util.ScreenUtils;
import app.util.NetworkUtils;
import app.analytics.EventTracker2;
import lib.shared.app.common.res.ColorIds;
import lib.shared.app.common.res.StringIds;
import app.widget.util.ToastUtils;
import com.huawei.android.klt.widget.gradient.GradientBuilder;
import app.login.LoginManager;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.video.databinding.VideoDialogCaretSeriesBinding;
import com.huawei.ilearning.knowledge.entity.video.CreateVideoSeriesDto;

/**
 * 创建视频集界面
 */
public class VideoPublishCaretSeriesActivity extends BaseMvvmActivity {

    public VideoDialogCaretSeriesBinding binding;

    public ViewModelProvider viewModelProvider;

    public VideoCaretSeriesModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The provider is created before super.onCreate, so it is ready when the base activity runs
        // initViewModel during its own setup.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        binding = VideoDialogCaretSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both calls use binding, so they must come after inflation.
        applyButtonGradient();
        bindListeners();
    }

    @Override
    public void initViewModel() {
        model = viewModelProvider.get(VideoCaretSeriesModel.class);
        model.resultLiveData.observe(this, result -> {
            // Runs for every result code, which ends the loading started by the send click.
            hideLoading();
            switch (result) {
                case 1:
                    ToastUtils.makeToast(this, getString(StringIds.video_publish_caret_series_success_toast)).show();
                    // On success the screen closes, and other listeners learn of the new series
                    // through the event bus.
                    finish();
                    EventBusData busData = new EventBusData("video_caret_series_success");
                    EventBusHelper.post(busData);
                    break;
                case 400011:
                    // For this code the screen stays open, unlike on success.
                    ToastUtils.makeToast(this, getString(StringIds.video_publish_caret_series_max_count_toast)).show();
                    break;
                default:
                    ToastUtils.makeToast(this, getString(StringIds.video_publish_caret_series_fail_toast)).show();
                    break;
            }
        });
    }

    public final CreateVideoSeriesDto createSeriesDto(String seriesName) {
        CreateVideoSeriesDto dto = new CreateVideoSeriesDto();
        dto.setSetName(seriesName);
        // Status is always 1, and the author is the currently logged-in user.
        dto.setStatus(1);
        dto.setAuthorId(LoginManager.getInstance().getUserId());
        return dto;
    }

    public final void applyButtonGradient() {
        int[] colors = {
            getResources().getColor(ColorIds.video_1EC6FF),
            getResources().getColor(ColorIds.video_0D97FF),
        };

        GradientBuilder builder = GradientBuilder.create();
        builder.setColors(colors);
        builder.setShadowColor(getResources().getColor(ColorIds.video_660088FF));
        // The radii are given in dp and converted to pixels, so they scale with screen density.
        builder.setCornerRadius(dpToPx(22.0F));
        builder.setShadowRadius(dpToPx(6.0F));
        builder.applyTo(binding.tvSendCaret);
    }

    public final void bindListeners() {
        // The keyboard request is posted on the input with a 100 ms delay rather than made at
        // once.
        binding.etReason.postDelayed(() -> ScreenUtils.showKeyboardImmediately(binding.etReason), 100);
        // A tap on the root view closes the screen the same way the close icon does.
        binding.getRoot().setOnClickListener(v -> finish());
        binding.ivDialogPop.setOnClickListener(v -> finish());
        binding.tvSendCaret.setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty.
            String seriesName = binding.etReason.getText().toString().trim();
            if (StringUtils.isEmpty(seriesName)) {
                ToastUtils.makeToast(this, getString(StringIds.video_publish_caret_series_not_toast)).show();
                return;
            }
            // The click is tracked before the network check, so offline taps are tracked too.
            EventTracker2.getInstance().trackClick("100611", v);
            if ((!NetworkUtils.isConnected())) {
                ToastUtils.makeToast(getApplication().getApplicationContext(),
                    getString(StringIds.video_small_no_net_work)).show();
                return;
            }
            showLoading();
            CreateVideoSeriesDto dto = createSeriesDto(seriesName);
            // The button stays clickable while loading, and the result arrives later through
            // resultLiveData.
            model.createSeries(dto);
        });

        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 名称最多 15 个字符，超出部分截掉
                if (s.length() > 15) {
                    // Deleting here fires this watcher again. On that nested pass the length is
                    // already 15, so the text is not cut again; pasting 20 characters keeps the
                    // first 15 and shows one toast.
                    s.delete(15, s.length());
                    ToastUtils.makeToast(getApplication().getApplicationContext(),
                        getString(StringIds.video_publish_video_max_content, 15)).show();
                }
                int length = s.length();
                // The counter shows the length after truncation, so it never shows more than 15.
                binding.tvNumber.setText(String.valueOf(length));
            }
        });
    }
}
