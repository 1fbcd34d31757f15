/*
 * Edits an introduction of at most 500 characters and returns the trimmed text as the activity
 * result. The title reads add or edit depending on whether an introduction came in, and a counter
 * tracks the length as the user types. The title bar's right text saves the text, and its left
 * button leaves without setting a result.
 */
package com.huawei.android.klt.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.live.databinding.LiveActivityAddIntroduceBinding;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.animation.StringResources;
import app.span.SimpleTextWatcher;

/**
 * Writes a live's introduction: the text comes in as "introduction" and goes back, saved, as the
 * result (request 100 of the create and prepare screens).
 */
public class LiveAddIntroduceActivity extends BaseMvvmActivity {
    /**
     * Both the input filter and the counter's denominator use this limit, so pasted text longer
     * than 500 characters is cut at 500.
     */
    public static final int MAX_LENGTH = 500;

    public LiveActivityAddIntroduceBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LiveActivityAddIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String introduction = getIntent().getStringExtra("introduction");
        binding.titleBar.getCenterTextView().setText(TextUtils.isEmpty(introduction)
                ? StringResources.live_introduce_title_add : StringResources.live_introduce_title_edit);
        binding.titleBar.getRightTextView().setText(StringResources.live_introduce_right_submit);
        binding.introduceEdit.setHint(StringResources.live_introduce_edit_hint);
        binding.introduceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The watcher is registered before setText, so loading the incoming text updates the
        // counter just as each edit does.
        binding.introduceEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        binding.introduceEdit.setText(introduction);
        showCount();
        binding.titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                save();
            } else if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                // Finishing here leaves the result unset, so the caller receives RESULT_CANCELED
                // and no introduction.
                finish();
            }
        });
    }

    public final void showCount() {
        // Counts the untrimmed text. For example, "hello" followed by three spaces shows 8/500,
        // even though save trims it to 5 characters.
        binding.countText.setText(binding.introduceEdit.getText().length() + "/" + MAX_LENGTH);
    }

    public final void save() {
        Intent data = new Intent();
        // The key matches the one read in onCreate, and the trim means text made only of spaces
        // comes back as an empty string.
        data.putExtra("introduction", binding.introduceEdit.getText().toString().trim());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
