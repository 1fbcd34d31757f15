/*
 * Collects a feedback form and submits it through SuggestionsViewModel. onCreate wires the type
 * buttons, content counter, picture list, log list and contact switch, then observes the view
 * model before fetching its config. On submit, the pictures are uploaded first. The imageUrls
 * LiveData then calls submit with their comma-joined addresses, and errorCode closes the page on
 * 200 or shows a toast otherwise. feedbackType and both switches are read only at submit time.
 */
package com.huawei.android.klt.widget.suggestions;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.databinding.HostSuggestionActivityBinding;
import com.huawei.android.klt.widget.databinding.HostSuggestionViewActivityBinding;
import com.huawei.android.klt.widget.suggestions.adapter.FileListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.host.res.StringResourceIds;
import app.span.SimpleTextWatcher;
import app.widget.util.ToastUtils;
import d.g.a.b.c2.feedback.logs.LogFileUtils;

/**
 * 意见反馈：选择反馈类型，填写内容，可附最多 4 张图片（带入的截图算一张）和日志文件，可留联系方式；
 * 图片先上传，拿到地址后与日志一起提交。
 */
public class SuggestionsActivity extends BaseMvvmActivity {
    public static final int MAX_CONTENT_LENGTH = 500;
    public static final int TYPE_QUESTION = 1;
    public static final int TYPE_SUGGESTION = 2;
    public static final int TYPE_EXPERIENCE = 3;
    public static final int TYPE_ERROR = 4;

    public HostSuggestionActivityBinding binding;
    public HostSuggestionViewActivityBinding detail;
    public SuggestionsViewModel viewModel;
    public SuggestPicAdapter picAdapter;
    public FileListAdapter fileAdapter;
    public int feedbackType = TYPE_QUESTION;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HostSuggestionActivityBinding.inflate(getLayoutInflater());
        // Every init method below reads detail, so it has to be set before they run.
        detail = binding.detailBinding;
        setContentView(binding.getRoot());
        viewModel = obtainViewModel(SuggestionsViewModel.class);
        initTypes();
        initContent();
        initPictures();
        initLogs();
        initContact();
        binding.suggestSubmitText.setOnClickListener(this::onSubmitClick);
        // Attached once here; LiveData delivers only while the activity is at least started.
        observeViewModel();
        viewModel.fetchSuggestionConfig();
    }

    private void initTypes() {
        detail.tvSuggestQuestion.setOnClickListener(v -> selectType(TYPE_QUESTION));
        detail.tvSuggestSuggestion.setOnClickListener(v -> selectType(TYPE_SUGGESTION));
        detail.tvSuggestExperience.setOnClickListener(v -> selectType(TYPE_EXPERIENCE));
        detail.tvSuggestError.setOnClickListener(v -> selectType(TYPE_ERROR));
        // Applies the default type, so the highlight and hint match feedbackType from the start.
        selectType(TYPE_QUESTION);
    }

    /**
     * 选中的类型高亮，输入框提示随类型变化
     */
    public void selectType(int type) {
        feedbackType = type;
        detail.tvSuggestQuestion.setSelected(type == TYPE_QUESTION);
        detail.tvSuggestSuggestion.setSelected(type == TYPE_SUGGESTION);
        detail.tvSuggestExperience.setSelected(type == TYPE_EXPERIENCE);
        detail.tvSuggestError.setSelected(type == TYPE_ERROR);
        int hint;
        // TYPE_QUESTION and any unlisted value fall to the question hint.
        switch (type) {
            case TYPE_SUGGESTION:
                hint = StringResourceIds.host_hint_suggestion_content;
                break;
            case TYPE_EXPERIENCE:
                hint = StringResourceIds.host_hint_suggestion_experience;
                break;
            case TYPE_ERROR:
                hint = StringResourceIds.host_hint_suggestion_error;
                break;
            default:
                hint = StringResourceIds.host_hint_suggestion_question;
                break;
        }
        detail.suggestEdit.setHint(hint);
    }

    private void initContent() {
        // Starts the submit button disabled until something is typed.
        updateTextCount(0);
        detail.suggestEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateTextCount(s.length());
            }
        });
    }

    private void updateTextCount(int count) {
        detail.tvSuggestTextNum.setText(count + "/" + MAX_CONTENT_LENGTH);
        // The raw length is used, so whitespace-only text enables the button; onSubmitClick then
        // rejects it after trimming. MAX_CONTENT_LENGTH appears here only in the counter text.
        binding.suggestSubmitText.setEnabled(count > 0);
    }

    private void initPictures() {
        List<MediaItem> items = new ArrayList<>();
        // 截图反馈时带入的图片
        MediaItem screenshot = getIntent().getParcelableExtra("media_item");
        // Present when feedback starts from a screenshot, where it takes one of the adapter's
        // slots.
        if (screenshot != null) {
            items.add(screenshot);
        }
        // updatePicCount is the adapter's count callback, and it reads picAdapter.maxCount, so
        // picAdapter must be assigned before it runs.
        picAdapter = new SuggestPicAdapter(this, items, this::updatePicCount);
        detail.listSuggestImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detail.listSuggestImg.setAdapter(picAdapter);
        updatePicCount(items.size());
    }

    private void updatePicCount(int count) {
        detail.tvSuggestPicCount.setText(count + "/" + picAdapter.maxCount);
    }

    private void initLogs() {
        // Log files are listed once, when the page opens; the list stays hidden until the log
        // switch is on.
        fileAdapter = new FileListAdapter(this, LogFileUtils.listLogFiles());
        detail.listSuggestLog.setLayoutManager(new LinearLayoutManager(this));
        detail.listSuggestLog.setAdapter(fileAdapter);
        detail.listSuggestLog.setVisibility(View.GONE);
        detail.switchSuggestLog.setOnCheckedChangeListener((button, checked) ->
                detail.listSuggestLog.setVisibility(checked ? View.VISIBLE : View.GONE));
    }

    private void initContact() {
        detail.contactInfoLayout.setVisibility(View.GONE);
        detail.switchSuggestPermission.setOnCheckedChangeListener((button, checked) ->
                detail.contactInfoLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
    }

    private void observeViewModel() {
        // Uploaded addresses ["a", "b"] become the submitted string "a,b".
        viewModel.imageUrls.observe(this, urls -> submit(TextUtils.join(",", urls)));
        viewModel.errorCode.observe(this, code -> {
            hideLoading();
            // A null code, or anything but 200, counts as failure, and the form stays filled for a
            // retry.
            if (code != null && code == 200) {
                finish();
            } else {
                ToastUtils.makeToast(this, getString(StringResourceIds.host_suggestion_submit_fail)).show();
            }
        });
    }

    private void onSubmitClick(View view) {
        String content = detail.suggestEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeToast(this, getString(StringResourceIds.host_suggestion_input_tip)).show();
            return;
        }
        // The loading indicator is hidden only in the errorCode observer.
        showLoading();
        List<MediaItem> pictures = picAdapter.getItems();
        if (pictures.isEmpty()) {
            submit("");
        } else {
            // 图片全部上传后由 imageUrls 继续提交
            viewModel.startImageUpload(this, new ArrayList<>(pictures));
        }
    }

    private void submit(String picUrls) {
        boolean allowContact = detail.switchSuggestPermission.isChecked();
        // Contact text is sent only with the permission switch on; otherwise it is empty.
        String contact = allowContact ? text(detail.tvPhoneNumber) : "";
        // Logs are sent only with the log switch on, and are null otherwise. The content is read
        // again here, so the text at submit time is what is sent, including edits made during the
        // upload.
        viewModel.submitFeedback(detail.switchSuggestLog.isChecked() ? fileAdapter.getSelectedFiles() : null,
                detail.suggestEdit.getText().toString().trim(), feedbackType, allowContact ? 1 : 0, picUrls, contact);
    }

    private static String text(TextView view) {
        // Never returns null: null text becomes an empty string.
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    /**
     * 图片选择结果（ImagePicker 的请求码 65110，结果在 selectedResult 中）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results without data are ignored; resultCode is not checked.
        if (requestCode == 65110 && data != null) {
            ArrayList<MediaItem> selected = data.getParcelableArrayListExtra("selectedResult");
            if (selected != null && !selected.isEmpty()) {
                picAdapter.addItems(selected);
                // The count comes from the adapter after adding, not from the size of the
                // selection.
                updatePicCount(picAdapter.getItems().size());
            }
        }
    }
}
