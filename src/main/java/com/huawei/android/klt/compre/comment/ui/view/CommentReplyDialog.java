/*
 * Bottom-sheet dialog for writing a reply: text typed into etComment and an optional single
 * picture are combined into one comment and passed to CommentViewModel.postComment, together with
 * the target fields set by setReplyInfo. onCreate builds viewModelProvider and registers
 * observers, and onCreateView binds the layout before initView wires the listeners, so binding and
 * viewModelProvider stay null until those run. The text watcher, setImage and clearImage keep
 * content and imagePath current and call updateSendState, so both send buttons follow them.
 * Picture URLs arrive through picUrlResult, and posted comments come back through commentResult to
 * ContentListener.
 */
package com.huawei.android.klt.compre.comment.ui.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.compre.comment.viewmodel.CommentViewModel;
import com.huawei.android.klt.compre.databinding.HostCommentReplyDialogBinding;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;

import imagepicker.ImagePicker;
import app.host.res.StyleIds;
import app.widget.util.ToastUtils;
import app.text.filter.EmojiInputFilter;
import app.text.filter.MaxLengthFilter;
import app.util.ScreenUtils;
import app.common.android.klt.host.LayoutIds;
import app.host.resourceids.DrawableIds;
import app.host.resourceids.ResColor;
import app.upload.UploadHelper;
import app.image.ImageLoaderHub;
import app.common.SystemUtil;

public class CommentReplyDialog extends BaseBottomDialog {

    /**
     * When false, updateSendState greys out both send buttons and sendComment shows a toast
     * instead of posting.
     */
    public boolean commentEnabled = true;

    /**
     * Read only in initView, so a change after the view exists shows up only on the next
     * onCreateView.
     */
    public boolean imageEnabled = true;

    public InputStateListener inputListener;

    public ReplyActionListener replyListener;

    public ContentListener contentListener;

    /**
     * Screen height in pixels, captured in initView and used by setCompactInput to size the input.
     */
    public int screenHeight;

    public String ownerId;

    public String resourceId;

    public String targetId;

    public String moduleId;

    public String schoolId;

    /**
     * Path or URL of the attached picture; null or empty means none. Together with content, it
     * decides whether sending is allowed.
     */
    public String imagePath;

    /**
     * Trimmed text of the input, refreshed by the text watcher on every edit.
     */
    public String content;

    /**
     * Applied in initView only when non-empty; setHint ignores empty values, so an earlier hint is
     * kept.
     */
    public String hint;

    public String sourceId;

    public String resourceType;

    /**
     * Created in onCreate and scoped to this dialog, so each get returns the same CommentViewModel
     * for the dialog's lifetime.
     */
    public ViewModelProvider viewModelProvider;
    public DismissListener dismissListener;
    public HostCommentReplyDialogBinding binding;

    public final void initView() {
        // Called from onCreateView after binding is set, and getDialog() must already return the
        // dialog for the window call below.
        screenHeight = ScreenUtils.getScreenHeight(SystemUtil.getAppContext());
        binding.ivSelectPic.setVisibility(imageEnabled ? View.VISIBLE : View.INVISIBLE);

        // Resize mode shrinks the window when the keyboard opens, so the input stays visible above
        // it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Give the dialog time to attach before raising the keyboard
        new Handler().postDelayed(this::focusInput, 200);

        initTextListeners();
        bindClickListeners();
        if (!TextUtils.isEmpty(hint)) {
            binding.tvHint.setText(hint);
        }
        // Starts in the zero-line state, which hides both the expand icon and the word counter
        // until the text wraps.
        updateLevelVisibility(0);
    }

    private void focusInput() {
        ScreenUtils.showKeyboardImmediately(binding.etComment);
    }

    public final void initTextListeners() {
        // Both filters run on every edit; the 5000 passed to MaxLengthFilter matches the
        // denominator shown in the counter text.
        binding.etComment.setFilters(new InputFilter[]{
                new EmojiInputFilter(),
                new MaxLengthFilter(5000)
        });
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                if (edt == null) {
                    return;
                }
                // The line count drives what is shown: 3 lines show only the counter, and 6 lines
                // show the counter and the expand icon.
                updateLevelVisibility(binding.etComment.getLineCount());
                // The counter uses the untrimmed length, so "  hi" shows "4/5000", while content
                // below stores the trimmed "hi".
                String tips = edt.length() + "/5000";
                binding.tvWordsNum.setText(tips);
                binding.tvUnfoldingWordsNum.setText(tips);
                content = edt.toString().trim();
                // Whitespace-only text counts as empty, so the hint returns and sending stays
                // disabled unless an image is attached.
                if (content.length() == 0) {
                    binding.tvHint.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHint.setVisibility(View.GONE);
                }
                updateSendState();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });
        // Tapping the field calls hideInputPanel, which unchecks the switch, hides the bottom
        // panel and brings the keyboard back.
        binding.etComment.setOnClickListener(v -> onInputClick(v));
    }

    public final void bindClickListeners() {
        binding.ivSelectPic.setOnClickListener(v -> onImagePickClick(v));
        binding.ivDel.setOnClickListener(v -> onImageRemoveClick(v));
        binding.tvSend.setOnClickListener(v -> onPostClick(v));
        binding.tvUnfoldingSend.setOnClickListener(v -> onPostTextClick(v));
        binding.ctvSwitch.setOnClickListener(v -> onCheckToggle(v));
        // ivExpand switches to the tall unfolding layout through setCompactInput, and
        // ivUnfoldingExpand goes back to the stowed layout through expandInput.
        binding.ivExpand.setOnClickListener(v -> onCollapseClick(v));
        binding.ivUnfoldingExpand.setOnClickListener(v -> onExpandClick(v));
    }

    /**
     * Shows the expand button and the word counter depending on the line count.
     *
     * @param count current line count of the input
     */
    public final void updateLevelVisibility(int count) {
        // Ranges: 0 or 1 lines hide both, 2 to 4 lines show only the counter, and 5 or more lines
        // also show the expand icon.
        if (count >= 2 && count < 5) {
            binding.ivExpand.setVisibility(View.GONE);
            binding.tvWordsNum.setVisibility(View.VISIBLE);
        } else if (count >= 5) {
            binding.ivExpand.setVisibility(View.VISIBLE);
            binding.tvWordsNum.setVisibility(View.VISIBLE);
        } else {
            binding.ivExpand.setVisibility(View.GONE);
            binding.tvWordsNum.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the send buttons only when there is text or an image and commenting is allowed.
     */
    public final void updateSendState() {
        // Disabled when text and image are both missing, or when commenting is off; the compact
        // and unfolded send buttons are always switched together.
        if ((TextUtils.isEmpty(content) && TextUtils.isEmpty(imagePath)) || !commentEnabled) {
            // setClickable(false) is what blocks taps; the fixed light fill and secondary font
            // color only change the look.
            binding.tvSend.setClickable(false);
            binding.tvSend.setSelected(false);
            binding.tvSend.setFillColor(Color.parseColor("#F6F6F6"));
            binding.tvSend.setTextColor(ContextCompat.getColor(getContext(), ResColor.host_font_color_b5));
            binding.tvUnfoldingSend.setClickable(false);
            binding.tvUnfoldingSend.setSelected(false);
            binding.tvUnfoldingSend.setFillColor(Color.parseColor("#F6F6F6"));
            binding.tvUnfoldingSend.setTextColor(ContextCompat.getColor(getContext(), ResColor.host_font_color_b5));
        } else {
            binding.tvSend.setClickable(true);
            binding.tvSend.setSelected(true);
            binding.tvSend.setFillColor(getResources().getColor(ResColor.host_main_color));
            binding.tvSend.setTextColor(ContextCompat.getColor(getContext(), ResColor.host_widget_white));
            binding.tvUnfoldingSend.setClickable(true);
            binding.tvUnfoldingSend.setSelected(true);
            binding.tvUnfoldingSend.setFillColor(getResources().getColor(ResColor.host_main_color));
            binding.tvUnfoldingSend.setTextColor(ContextCompat.getColor(getContext(), ResColor.host_widget_white));
        }
    }

    /**
     * Shows the preview of the attached image.
     *
     * @param path image path or url
     */
    public final void setImage(String path) {
        // An empty path leaves imagePath unchanged and only hides the preview; onResume passes
        // through here when no image is attached.
        if (TextUtils.isEmpty(path)) {
            updateSendState();
            binding.viewPreview.setVisibility(View.GONE);
            return;
        }
        // Stored before updateSendState, so the send buttons count the image.
        imagePath = path;
        binding.viewPreview.setVisibility(View.VISIBLE);
        ImageLoaderHub.getInstance().fromPath(path)
                .placeholder(DrawableIds.common_placeholder)
                .context(getContext())
                .into(binding.ivPreview);
        updateSendState();
    }

    public final void clearImage() {
        // The preview view is reloaded with the empty path and placeholder, then hidden, and the
        // send state is recomputed without the image.
        imagePath = "";
        ImageLoaderHub.getInstance().fromPath(imagePath)
                .placeholder(DrawableIds.common_placeholder)
                .context(getContext())
                .into(binding.ivPreview);
        binding.viewPreview.setVisibility(View.GONE);
        updateSendState();
    }

    public final void observeViewModel() {
        CommentViewModel model = viewModelProvider.get(CommentViewModel.class);
        // Observers are bound to this dialog's lifecycle through observe(this, ...), so they stop
        // when it is destroyed.
        model.commentResult.observe(this, v -> notifyContent(v));
        // Each picture URL goes through onInputChanged, which notifies InputStateListener and
        // shows the preview.
        model.picUrlResult.observe(this, imageUrl -> onInputChanged(imageUrl));
    }

    /**
     * Both send buttons route here. Checks run in order, disabled commenting and then empty input,
     * and each shows a toast and returns before any listener call.
     */
    public final void sendComment(View v) {
        if (!commentEnabled) {
            ToastUtils.makeToast(getActivity(), "\u5f53\u524d\u7981\u6b62\u8bc4\u8bba").show();
            return;
        }
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(imagePath)) {
            ToastUtils.makeToast(getActivity(), "\u8bf7\u8f93\u5165\u56de\u590d\u5185\u5bb9").show();
            return;
        }
        if (replyListener != null) {
            // replyListener is told before the message is built and posted, so it runs regardless
            // of the posting outcome.
            replyListener.onSend(v);
        }
        // The body is the trimmed text followed by the markup from UploadHelper.buildHtmlImage.
        // With text "ok" and one picture, it is "ok" plus that markup; with only a picture, it is
        // the markup alone.
        StringBuilder commentBuilder = new StringBuilder();
        commentBuilder.append(content == null ? "" : content);
        if (!TextUtils.isEmpty(imagePath)) {
            commentBuilder.append(UploadHelper.buildHtmlImage(imagePath));
        }
        // imagePath is also passed on its own, next to the markup already embedded in the body.
        viewModelProvider.get(CommentViewModel.class).postComment(commentBuilder.toString(),
                resourceType, resourceId, ownerId, targetId, moduleId, schoolId, imagePath, sourceId);
        // Only the picture is cleared after posting; the typed text and content stay as they were.
        clearImage();
    }

    private void notifyContent(String comment) {
        if (contentListener != null) {
            contentListener.onContent(comment);
        }
    }

    private void onInputChanged(String picUrl) {
        // An empty URL only triggers onInputEmpty and leaves any current preview in place.
        if (TextUtils.isEmpty(picUrl)) {
            if (inputListener != null) {
                inputListener.onInputEmpty();
            }
            return;
        }
        if (inputListener != null) {
            inputListener.onInputNotEmpty();
        }
        setImage(picUrl);
    }

    private void onExpandClick(View v) {
        expandInput();
    }

    private void onImagePickClick(View v) {
        if (replyListener != null) {
            replyListener.onImagePick(v);
        }
        // Limited to one picture in image mode, with setMaxSize given 5 as a long.
        ImagePicker.newBuilder()
                .maxCount(1)
                .setMaxSize(5L)
                .setMode(ImagePickerMode.IMAGE)
                .start(getActivity());
    }

    private void onImageRemoveClick(View v) {
        clearImage();
    }

    private void onPostClick(View v) {
        sendComment(v);
    }

    private void onPostTextClick(View v) {
        sendComment(v);
    }

    private void onInputClick(View v) {
        hideInputPanel();
    }

    private void onCheckToggle(View v) {
        // The click flips the checked state by hand, and the new state picks the panel: checked
        // shows viewBottom and hides the keyboard, unchecked does the reverse.
        binding.ctvSwitch.setChecked(!binding.ctvSwitch.isChecked());
        if (binding.ctvSwitch.isChecked()) {
            showInputPanel();
        } else {
            hideInputPanel();
        }
    }

    public final void showInputPanel() {
        // hideInputPanel undoes this and also unchecks the switch, which keeps the switch state
        // and the panel visibility in step.
        binding.viewBottom.setVisibility(View.VISIBLE);
        ScreenUtils.hideKeyboard(binding.etComment);
    }

    public final void hideInputPanel() {
        binding.ctvSwitch.setChecked(false);
        binding.viewBottom.setVisibility(View.GONE);
        ScreenUtils.showKeyboardImmediately(binding.etComment);
    }

    private void onCollapseClick(View v) {
        setCompactInput();
    }

    public final void expandInput() {
        // Returns to the stowed layout and limits the input to 5 lines, with a minimum height of
        // 20dp converted by dpToPx.
        binding.clStowReleased.setVisibility(View.VISIBLE);
        binding.clUnfoldingReleased.setVisibility(View.GONE);
        binding.etComment.setMaxLines(5);
        binding.etComment.setMinHeight(dpToPx(20));
    }

    public final void setCompactInput() {
        binding.clStowReleased.setVisibility(View.GONE);
        binding.clUnfoldingReleased.setVisibility(View.VISIBLE);
        // Leave less room for the input when an image preview is shown
        if (TextUtils.isEmpty(imagePath)) {
            // The input takes 40% of the screen height left after a margin, and the margin is
            // larger when an image is attached. On a 2000px screen where 40dp is 120px, the input
            // is (2000 - 120) * 0.4 = 752px without an image; with an image, where 120dp is 360px,
            // it is (2000 - 360) * 0.4 = 656px.
            binding.etComment.setHeight((int) ((screenHeight - dpToPx(40)) * 0.4));
        } else {
            binding.etComment.setHeight((int) ((screenHeight - dpToPx(120)) * 0.4));
        }
    }

    public final void resetFields() {
        // Only the target identifiers are blanked; resourceType, content, imagePath and hint carry
        // over to the next show.
        ownerId = "";
        resourceId = "";
        ownerId = "";
        targetId = "";
        moduleId = "";
        schoolId = "";
        sourceId = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be bound before initView, because every step there goes through binding.
        View view = inflater.inflate(LayoutIds.host_comment_reply_dialog, container);
        binding = HostCommentReplyDialogBinding.bind(view);
        initView();
        return view;
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The provider is created before super.onCreate, and observeViewModel runs right after it,
        // so observers are in place before any view exists.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Unchecks the switch, so the next show starts with the bottom panel state cleared.
        if (binding.ctvSwitch.isChecked()) {
            binding.ctvSwitch.setChecked(!binding.ctvSwitch.isChecked());
        }
        if (dismissListener != null) {
            // The listener runs before resetFields, so it can still read the target fields.
            dismissListener.onDismissed();
        }
        resetFields();
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored picture on each resume; with no picture, this only hides the
        // preview.
        setImage(imagePath);
    }

    public String getContent() {
        return content;
    }

    public void bindInputListener(String moduleId, InputStateListener inputListener) {
        // Ignored when moduleId is empty. onInputChanged, the observer of picUrlResult, is what
        // later calls this listener.
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        this.inputListener = inputListener;
        // viewModelProvider is set in onCreate, so a call before the dialog is created throws
        // NullPointerException.
        this.viewModelProvider.get(CommentViewModel.class).uploadImage(moduleId);
    }

    public void setContentListener(ContentListener listener) {
        this.contentListener = listener;
    }

    public void setReplyListener(ReplyActionListener listener) {
        this.replyListener = listener;
    }

    public void setHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        this.hint = hint;
    }

    public void setImageEnabled(boolean imageEnabled) {
        this.imageEnabled = imageEnabled;
    }

    public void showReplyDialog(FragmentManager manager, String resourceId, String ownerId, String targetId, String moduleId, String schoolId, String sourceId, String resourceType) {
        this.setReplyInfo(resourceId, ownerId, targetId, moduleId, schoolId, sourceId, resourceType);
        try {
            // The fragment is removed before show adds it again; if either step throws, the error
            // is only logged and the dialog is not shown.
            manager.beginTransaction().remove(this).commit();
            this.show(manager, "");
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }

    }

    public void setReplyInfo(String resourceId, String ownerId, String targetId, String moduleId, String schoolId, String sourceId, String resourceType) {
        // Empty or null resource, owner and target ids become "", while moduleId, schoolId,
        // sourceId and resourceType are stored as given and may be null.
        this.resetFields();
        this.resourceId = TextUtils.isEmpty(resourceId) ? "" : resourceId;
        this.ownerId = TextUtils.isEmpty(ownerId) ? "" : ownerId;
        this.targetId = TextUtils.isEmpty(targetId) ? "" : targetId;
        this.moduleId = moduleId;
        this.schoolId = schoolId;
        this.sourceId = sourceId;
        this.resourceType = resourceType;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Called from onInputChanged: onInputEmpty for an empty picture URL, and onInputNotEmpty
     * before the preview is set.
     */
    public interface InputStateListener {
        void onInputNotEmpty();

        void onInputEmpty();
    }

    /**
     * onSend fires in sendComment after both checks pass, and onImagePick fires before the picker
     * opens.
     */
    public interface ReplyActionListener {
        void onSend(View view);

        void onImagePick(View view);
    }

    /**
     * Called from onDismiss before the target fields are cleared.
     */
    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Receives each value emitted by the view model's commentResult.
     */
    public interface ContentListener {
        void onContent(String text);
    }
}
