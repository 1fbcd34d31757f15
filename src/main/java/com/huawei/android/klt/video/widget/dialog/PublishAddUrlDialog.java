package com.huawei.android.klt.video.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.video.databinding.VideoDialogPublishAddUrlBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.util.ScreenUtils;
import app.util.StringUtils;
import app.widget.util.ToastUtils;
import app.core.route.StringResources;
import app.core.lib.modules.video.StyleIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The pop-up window for publishing video links.
 */
public class PublishAddUrlDialog extends BaseBottomDialog {
    public VideoDialogPublishAddUrlBinding binding;
    public UrlListener urlListener;
    /**
     * Initial link shown in the field. Null or empty gives an empty field.
     */
    public String url;

    public PublishAddUrlDialog(String url) {
        this.url = url;
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = VideoDialogPublishAddUrlBinding.inflate(getLayoutInflater());
        initViews();
        setupListeners();
        return binding.getRoot();
    }

    public final void initViews() {
        // Resize the window when the soft keyboard shows.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.etContent.setText(StringUtils.isEmpty(url) ? "" : url);
        // The keyboard request is posted to the field's queue with a 100 ms delay, so it runs
        // after onCreateView has returned the root view.
        binding.etContent.postDelayed(this::showKeyboard, 100);
    }

    public final void setupListeners() {
        // Set up close button click listener
        binding.ivDialogPop.setOnClickListener(v -> onClearClicked(v));

        // Set up confirm button click listener
        binding.tvAddTo.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void showKeyboard() {
        ScreenUtils.showKeyboardImmediately(binding.etContent);
    }

    /**
     * Handle close button click.
     *
     * @param view The view that was clicked.
     */
    private void onClearClicked(View view) {
        // The keyboard is hidden before dismiss, while the field is still attached.
        ScreenUtils.hideKeyboard(binding.etContent);
        dismiss();
    }

    /**
     * Handle confirm button click.
     *
     * @param view The view that was clicked.
     */
    private void onConfirmClicked(View view) {
        String url = binding.etContent.getText().toString().trim();
        // Text without the scheme prefix is rejected before the regex runs, so both conditions
        // must pass to reach the listener.
        if ((url.startsWith("http://") || url.startsWith("https://")) && isValidUrl(url)) {
            urlListener.onUrlConfirmed(url);
            ScreenUtils.hideKeyboard(binding.etContent);
            dismiss();
        } else {
            ToastUtils.makeToast(getContext(),
                    getString(StringResources.video_publish_link_no_platform_toast)).show();
        }
    }

    public void setUrlListener(UrlListener urlListener) {
        this.urlListener = urlListener;
    }

    /**
     * The pattern is compiled again on every call. matches() requires the whole trimmed string to
     * fit the pattern, not just a substring.
     */
    public final boolean isValidUrl(String url) {
        String urlRegEx =
            "((^(https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((\\/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|\\/?)";
        Pattern urlPattern = Pattern.compile(urlRegEx);
        Matcher matcher = urlPattern.matcher(url.trim());
        boolean isMatch = matcher.matches();
        return isMatch;
    }

    /**
     * Publishes a video link callback.
     */
    public interface UrlListener {

        /**
         * Click "OK" event.
         *
         * @param url the url
         */
        void onUrlConfirmed(String url);
    }

}
