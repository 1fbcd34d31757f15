/*
 * A bottom dialog where the user types a reply and may attach one image, whose value is kept in
 * replyText. onCreateView inflates and binds the layout and then wires the listeners, so binding
 * exists only from that point and setReplyText must not be called earlier. Sending joins the
 * trimmed typed text with image HTML built from replyText and hands the result to the
 * ReplyListener, which also receives the cancel tap.
 */
package com.huawei.android.klt.knowledge.business.h5page.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogCommentReplayBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.host.res.StyleIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.StringResources;
import knowledge.helper.HtmlImageBuilder;
import knowledge.helper.KnowledgeRouter;
import knowledge.helper.ToastHelper;
import knowledge.helper.AvatarLoader;

public class CommentReplayDialog extends BaseBottomDialog {

    public KnowledgeDialogCommentReplayBinding binding;
    /**
     * Image value shown in ivCover, previewed on tap and appended as image HTML on send; empty or
     * null means no image.
     */
    public String replyText;
    public ReplyListener listener;

    private void focusAndShowKeyboard() {
        binding.etText.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.etText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            binding.etText.requestFocus();
            imm.showSoftInput(binding.etText, 0);
        }
    }

    public final void initListeners() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Resizing the window for the keyboard keeps the input row and send button above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Posted to the message queue so focusing and opening the keyboard run after the current
        // view setup finishes, not during onCreateView.
        new Handler().post(this::focusAndShowKeyboard);

        // Tapping ivSelectImage reports a cancel to the listener.
        binding.ivSelectImage.setOnClickListener(this::onCancelClick);
        binding.cardSend.setOnClickListener(this::onSendClick);
        binding.ivDelete.setOnClickListener(this::onClearClick);
        binding.ivCover.setOnClickListener(this::onQuoteClick);
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onSendClick(View view) {
        // Sending is refused only when both the trimmed text and the image are empty; text alone,
        // an image alone, or both go through, e.g. empty text plus an image sends just the image
        // HTML.
        if (TextUtils.isEmpty(binding.etText.getText().toString().trim())
                && TextUtils.isEmpty(this.replyText)) {
            ToastHelper.showToast(getActivity(), getString(StringResources.knowledge_community_reply_text));
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(binding.etText.getText().toString().trim());
            if (!TextUtils.isEmpty(replyText)) {
                stringBuffer.append(HtmlImageBuilder.buildImageHtml(this.replyText));
            }
            if (listener != null) {
                listener.onSend(stringBuffer.toString());
            }
        }
    }

    /**
     * Removing the image empties the stored value as well as hiding its frame, so a later send
     * carries no image.
     */
    private void onClearClick(View v) {
        this.replyText = "";
        AvatarLoader.loadPlaceholderImage(binding.ivCover, "");
        binding.flImage.setVisibility(View.GONE);
    }

    private void onQuoteClick(View v) {
        if (!TextUtils.isEmpty(this.replyText)) {
            KnowledgeRouter.openImagePreview(getActivity(), replyText);
        }
    }

    /**
     * Needs binding, so it is only valid after onCreateView; a non-empty value is stored, loaded
     * into ivCover and its frame made visible.
     */
    public void setReplyText(String replyText) {
        if (TextUtils.isEmpty(replyText)) {
            binding.flImage.setVisibility(View.GONE);
        } else {
            this.replyText = replyText;
            binding.flImage.setVisibility(View.VISIBLE);
            AvatarLoader.loadPlaceholderImage(binding.ivCover, replyText);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(KnowledgeLayouts.knowledge_dialog_comment_replay, container);
        binding = KnowledgeDialogCommentReplayBinding.bind(view);
        initListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the image frame from the stored value on every resume, so a value assigned
        // straight to the public field is shown too.
        if (TextUtils.isEmpty(this.replyText)) {
            binding.flImage.setVisibility(View.GONE);
        } else {
            AvatarLoader.loadPlaceholderImage(binding.ivCover, this.replyText);
            binding.flImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * onSend gets the combined text and image HTML; onCancel is fired by the ivSelectImage tap.
     */
    public interface ReplyListener {
        void onSend(String content);

        void onCancel();
    }

}
