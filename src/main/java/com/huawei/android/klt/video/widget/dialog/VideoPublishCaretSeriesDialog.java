/*
 * Bottom dialog that creates a video series from a name of at most 100 characters. onCreateView
 * must build viewModelProvider before setupViewModel uses it, and must inflate the binding before
 * setupGradient and setupListeners touch it. Publishing trims the name and rejects an empty one.
 * It records a click event and checks the network, then builds a DTO with status 1 and the
 * logged-in user's id and hands it to VideoCaretSeriesModel. The model's integer result comes back
 * through the observer and is turned into a toast. Success (1) also dismisses the dialog and posts
 * a video_caret_series_success event on the event bus.
 */
package com.huawei.android.klt.video.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.video.databinding.VideoDialogCaretSeriesBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.ilearning.knowledge.entity.video.CreateVideoSeriesDto;

import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import com.huawei.android.klt.widget.gradient.GradientBuilder;
import app.widget.util.ToastUtils;
import app.core.lib.modules.video.ColorIds;
import app.core.route.StringResources;
import app.core.lib.modules.video.StyleIds;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom dialog for creating a video series.
 */
public class VideoPublishCaretSeriesDialog extends BaseBottomDialog {
    public VideoDialogCaretSeriesBinding binding;
    public VideoCaretSeriesModel seriesModel;
    public ViewModelProvider viewModelProvider;

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The provider is scoped to this dialog, so the model lives as long as the dialog does.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());

        // Resize the window when the soft keyboard shows.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        // This needs viewModelProvider from above and must run before any publish click can call
        // seriesModel.
        setupViewModel();
        binding = VideoDialogCaretSeriesBinding.inflate(getLayoutInflater());
        // setupGradient and setupListeners both use binding, so they run only after the inflate.
        setupGradient();
        setupListeners();
        return binding.getRoot();
    }

    /**
     * Styles the send button with a two-color gradient, a 22 dp corner radius and a 6 dp shadow in
     * a separate shadow color.
     */
    public final void setupGradient() {
        int[] colors = new int[] {
                getResources().getColor(ColorIds.video_1EC6FF),
                getResources().getColor(ColorIds.video_0D97FF),
        };
        GradientBuilder.create()
                .setColors(colors)
                .setShadowColor(getResources().getColor(ColorIds.video_660088FF))
                .setCornerRadius(dpToPx(22))
                .setShadowRadius(dpToPx(6))
                .applyTo(binding.tvSendCaret);

    }

    /**
     * Sets the layout listener
     */
    public final void setupListeners() {
        // The keyboard pops up automatically.
        binding.etReason.postDelayed(this::showKeyboard, 100);

        // Dismiss when the root view is clicked
        binding.getRoot().setOnClickListener(v -> onRootClicked(v));

        // Set up close button click listener
        binding.ivDialogPop.setOnClickListener(v -> onCloseClicked(v));

        // Set up publish button click listener
        binding.tvSendCaret.setOnClickListener(v -> onPublishClicked(v));

        // The number of characters is limited.
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input over 100 characters is cut back to 100 and a toast is shown. Deleting here
                // runs the watcher again, but that second pass sees exactly 100 and skips this
                // block. For example, pasting 120 characters leaves 100 and the counter reads 100.
                if (s.length() > 100) {
                    s.delete(100, s.length());
                    ToastUtils.makeToast(getContext().getApplicationContext(), getString(StringResources.video_publish_video_max_content,
                            100)).show();
                }
                // The counter is read after any cut, so it never shows more than 100.
                int currentLength = s.length();
                binding.tvNumber.setText(String.valueOf(currentLength));
            }
        });
    }

    /**
     * Display the keyboard.
     */
    private void showKeyboard() {
        ScreenUtils.showKeyboardImmediately(binding.etReason);
    }

    /**
     * Handle the rootView click.
     *
     * @param view The view that was clicked.
     */
    private void onRootClicked(View view) {
        // A tap on the root view closes the dialog just like the close icon does.
        dismiss();
    }

    /**
     * Handle close button click.
     *
     * @param view The view that was clicked.
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Handle publish button click.
     *
     * @param view The view that was clicked.
     */
    private void onPublishClicked(View view) {
        // The name is trimmed first, so input made only of spaces counts as empty and shows the
        // not-filled toast.
        String name = binding.etReason.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.makeToast(getContext(), getString(StringResources.video_publish_caret_series_not_toast)).show();
        } else {
            // Report the click event.
            EventTracker2.getInstance().trackClick("100611", view);
            // Check the network connection.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(getContext(), getString(StringResources.video_small_no_net_work)).show();
            } else {
                // The request is sent only when a connection is present. Without one, only the
                // no-network toast appears and nothing is sent.
                CreateVideoSeriesDto videoSeriesDto = buildSeriesDto(name);
                seriesModel.createSeries(videoSeriesDto);
            }
        }
    }

    public void setupViewModel() {
        seriesModel = viewModelProvider.get(VideoCaretSeriesModel.class);
        // The observer is tied to this dialog's lifecycle, so results only reach onCreateResult
        // while the dialog is active.
        seriesModel.resultLiveData.observe(this, result -> onCreateResult(result));
    }

    /**
     * Handles the result of creating a series.
     *
     * @param result The result.
     */
    private void onCreateResult(Integer result) {
        // The codes come from VideoCaretSeriesModel. For example, 400011 shows the max-count toast
        // and 0 shows the generic failure toast, and in both cases the dialog stays open.
        switch (result) {
            case 1:
                ToastUtils.makeToast(getContext(), getString(StringResources.video_publish_caret_series_success_toast)).show();
                dismiss();
                // The success event is posted after dismiss, so listeners hear of the new series
                // once the dialog is closing.
                EventBusHelper.post(new EventBusData("video_caret_series_success"));
                break;
            case 2:
                // Code 2 is only logged, with no toast, and the dialog stays open.
                LogTool.i("VideoPublishCaretSeriesDialog", "The content is not approved.");
                break;
            case 400011:
                ToastUtils.makeToast(getContext(), getString(StringResources.video_publish_caret_series_max_count_toast)).show();
                break;
            default:
                ToastUtils.makeToast(getContext(), getString(StringResources.video_publish_caret_series_fail_toast)).show();
                break;
        }
    }

    /**
     * Builds the request with the trimmed name, status 1 and the current user's id taken from
     * LoginManager.
     */
    public final CreateVideoSeriesDto buildSeriesDto(String name) {
        CreateVideoSeriesDto videoSeriesDto = new CreateVideoSeriesDto();
        videoSeriesDto.setSetName(name);
        videoSeriesDto.setStatus(1);
        videoSeriesDto.setAuthorId(LoginManager.getInstance().getUserId());
        return videoSeriesDto;
    }
}
