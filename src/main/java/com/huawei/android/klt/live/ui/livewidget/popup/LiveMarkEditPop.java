/*
 * Dialog for editing an existing live note. onCreateView reads the note fields from the arguments
 * and fills the editor, privacy tag, time label and screenshot; publishing sends the text through
 * LiveViewModel.modifyNote. Either result hides the loading dialog, closes the dialog, posts a
 * "Live_Update_Note" event carrying success or failure, and shows a toast. The window is a 270 dp
 * tall bottom sheet in portrait and a 360 dp wide panel on the right in landscape, set in onStart
 * and again after configuration changes. dismiss is ignored unless show has armed dismissAllowed,
 * and onDismiss disarms it.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import lib.host.app.common.core.event.ActivityHelper;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.login.LoginManager;
import lib.host.app.common.core.net.CallbackObserver;
import lib.host.app.common.core.task.scheduler.TaskScheduler;
import d.g.a.b.j1.j.loading.LoadingDialog;
import app.util.DensityUtils;
import lib.host.app.common.core.utils.TintUtils;
import lib.host.app.common.core.utils.ViewTreeUtils;
import lib.host.app.common.live.R;
import lib.host.app.common.live.ui.widget.dialog.NoteDialogHelper;
import app.span.SimpleTextWatcher;
import lib.host.app.common.widget.toast.icon.ToastIcon;
import lib.host.app.common.widget.utils.ShadowUtils;
import lib.host.app.common.widget.utils.ToastUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * 编辑笔记界面
 */
public class LiveMarkEditPop extends RxDialogFragment {
    /**
     * These note fields are filled from the fragment arguments in onCreateView; missing keys leave
     * the strings null and timeLineMillis 0.
     */
    public String liveId;
    public String replayId;
    public String nodesId;
    public String content;
    public String isOpen;
    public String imageUrl;
    public long timeLineMillis;
    public String tenantId;
    /**
     * Recomputed in onStart and after configuration changes; true selects the bottom sheet
     * geometry, false the side panel.
     */
    public boolean isPortrait;
    public LoadingDialog loadingDialog;
    public View rootView;

    /**
     * Removed from the activity in onDismiss.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public LiveViewModel viewModel;
    /**
     * Gate for dismiss(): show sets it and onDismiss clears it, so dismiss calls made while the
     * dialog is not armed do nothing.
     */
    public boolean dismissAllowed = false;
    /**
     * True only until the dialog is first shown. After that, onStart sets windowAnimations to 0 so
     * later starts do not replay the enter animation.
     */
    public boolean animationEnabled = true;

    /**
     * Hides the back icon, tints the close icon, then attaches the back and close handlers;
     * rootView must already be inflated.
     */
    public final void initCommonViews(final Context context) {
        rootView.findViewById(R.id.iv_back).setVisibility(View.GONE);
        // 右上角关闭按钮动态着色
        Drawable btnBackGroundDrawable = TintUtils.getTintedDrawable(R.drawable.common_close_line,
                R.color.host_gray_99);
        ((ImageView) rootView.findViewById(R.id.iv_close)).setImageDrawable(btnBackGroundDrawable);
        initBackListener(context);
        initCloseListener(context);
    }

    /**
     * If the trimmed text is non-empty, a confirm dialog asks first: a false isConfirm closes the
     * editor, while a true one only closes the prompt so editing continues. Empty text closes the
     * editor at once. Both paths go through the overridden dismiss, which does nothing unless
     * dismissAllowed is set.
     */
    public final void initBackListener(final Context context) {
        rootView.findViewById(R.id.iv_back).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.et_mark)).getText().toString().trim())) {
                NoteDialogHelper.getInstance().showConfirmDialog(context, false, getChildFragmentManager(),
                        context.getString(R.string.live_note_cancel_edit_dialog_title),
                        context.getString(R.string.live_note_cancel_edit_dialog_left),
                        context.getString(R.string.live_note_cancel_edit_dialog_right), (dialog, isConfirm) -> {
                            dialog.dismiss();
                            if (!isConfirm) {
                                dismiss();
                            }
                        });
            } else {
                dismiss();
            }
        });
    }

    /**
     * Same flow as the back handler, but the prompt uses the close title string.
     */
    public final void initCloseListener(final Context context) {
        rootView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.et_mark)).getText().toString().trim())) {
                NoteDialogHelper.getInstance().showConfirmDialog(context, false, getChildFragmentManager(),
                        context.getString(R.string.live_note_close_edit_dialog_title),
                        context.getString(R.string.live_note_cancel_edit_dialog_left),
                        context.getString(R.string.live_note_cancel_edit_dialog_right), (dialog, isConfirm) -> {
                            dialog.dismiss();
                            if (!isConfirm) {
                                dismiss();
                            }
                        });
            } else {
                dismiss();
            }
        });
    }

    /**
     * 动态更改宽高
     */
    public final void setWindowSize(int width, int height) {
        // getDialog() returns a dialog only after it has been created; this is reached through
        // refreshLayoutSize from onCreateView or later.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = width;
        wlp.height = height;
        window.setAttributes(wlp);
    }

    public void showLoading() {
        // The loading dialog is created once on first use and reused for later submissions.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.showDialog();
    }

    /**
     * 刷新高度
     */
    public final void refreshLayoutSize() {
        // Portrait gives full width by 270 dp at the bottom; landscape gives 360 dp by full height
        // on the right. The screenshot is then reloaded into iv_screenshot with a placeholder,
        // which is skipped when the fragment has no context.
        if (!isPortrait) {
            setWindowSize(dpToPx(getContext(), 360f), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight(getContext()));
        }
        getDialog().getWindow().setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
        if (getContext() != null) {
            ImageRequest request = ImageLoader
                    .getInstance().load(imageUrl);
            request.placeholder(R.drawable.live_biji_default_img);
            request.applyOptions();
            request.with(getContext());
            request.into(rootView.findViewById(R.id.iv_screenshot));
        }

    }

    public final int getDialogHeight(Context context) {
        // Fixed sheet height in portrait, independent of the content.
        return dpToPx(context, 270f);
    }

    public int dpToPx(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    /**
     * 提交笔记
     *
     * @param nodesId   nodesId
     * @param content   node_content
     * @param isPublic  公开
     * @param url       url
     * @param timeLine  时间
     */
    public final void submitNote(String nodesId, String content, boolean isPublic, String tenantId,
                            String url, long timeLine) {
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so no
        // callback arrives after that.
        viewModel.modifyNote(nodesId, liveId, content, isPublic, false,
                replayId, tenantId, url, timeLine, bindUntilEvent(FragmentEvent.DESTROY),
                new CallbackObserver<LiveResp<Object>>() {
                    @Override
                    public void onNext(@NonNull LiveResp<Object> resp) {
                        // Loading is hidden and the editor closed before the toast, on success and
                        // failure alike.
                        hideLoading();
                        dismiss();
                        // Only resultCode 20000 counts as success. On failure the event carries
                        // false, and the toast shows the response's details text, or the generic
                        // failure string when details is empty.
                        if (resp == null || resp.resultCode != 20000) {
                            ActivityHelper.postEvent(new EventBusData("Live_Update_Note", false));
                            ToastUtils.createIconToast(getContext(), TextUtils.isEmpty(resp.details)
                                            ? getString(R.string.live_note_modify_failure) : resp.details,
                                    ToastIcon.fromDrawable(TintUtils.getTintedDrawable(
                                            R.drawable.common_clear_line, R.color.host_white))).show();
                        } else {
                            ActivityHelper.postEvent(new EventBusData("Live_Update_Note", true));
                            ToastUtils.createIconToast(getContext(), getString(R.string.live_note_modify_success),
                                    ToastIcon.fromDrawable(TintUtils.getTintedDrawable(
                                            R.drawable.common_checkbox_selected_line48, R.color.host_white))).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors take the same failure path: an event with false and the generic
                        // failure toast.
                        super.onError(e);
                        hideLoading();
                        dismiss();
                        ActivityHelper.postEvent(new EventBusData("Live_Update_Note", false));
                        ToastUtils.createIconToast(getContext(), getString(R.string.live_note_modify_failure),
                                ToastIcon.fromDrawable(TintUtils.getTintedDrawable(
                                        R.drawable.common_clear_line, R.color.host_white))).show();
                    }
                });

    }

    /**
     * 更新发布按钮状态
     *
     * @param canPublish canPublish
     */
    public void updatePublishButton(boolean canPublish) {
        // The enabled and disabled states differ in fill and text color; setEnabled(false) also
        // keeps the publish click handler from running.
        if (canPublish) {
            rootView.findViewById(R.id.tv_publish).setEnabled(true);
            ((ShapeTextView) rootView.findViewById(R.id.tv_publish))
                    .setFillColor(Color.parseColor("#F04B3D"));
            ((ShapeTextView) rootView.findViewById(R.id.tv_publish))
                    .setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            rootView.findViewById(R.id.tv_publish).setEnabled(false);
            ((ShapeTextView) rootView.findViewById(R.id.tv_publish))
                    .setFillColor(Color.parseColor("#F6F6F6"));
            ((ShapeTextView) rootView.findViewById(R.id.tv_publish))
                    .setTextColor(Color.parseColor("#B5B5B5"));
        }
    }

    /**
     * 更新私密标签状态
     *
     * @param isPrivate isPrivate
     */
    public final void updatePrivateTag(boolean isPrivate) {
        // The view tag stores the state as a Boolean, with true meaning private. The tag click
        // handler flips it, and the publish handler sends its negation as isPublic.
        if (isPrivate) {
            rootView.findViewById(R.id.tv_private_tag).setTag(true);
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setText(getString(R.string.live_note_content_secret));
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setFillColor(Color.parseColor("#FFF3E8"));
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setTextColor(Color.parseColor("#FF8F1F"));
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_mark_locked,
                            0, 0, 0);
        } else {
            rootView.findViewById(R.id.tv_private_tag).setTag(false);
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setText(getString(R.string.live_note_content_public));
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setFillColor(Color.parseColor("#EEEEEE"));
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setTextColor(Color.parseColor("#999999"));
            ((ShapeTextView) rootView.findViewById(R.id.tv_private_tag))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_browse_line,
                            0, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        // The early return makes stray calls harmless, such as the dismiss at the start of show on
        // a fresh fragment.
        if (!dismissAllowed) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation and window size are updated 100 ms after the change, not at once, so the
        // previous layout stays until then.
        TaskScheduler.getInstance().postDelayed(param -> {
            isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
            refreshLayoutSize();
        }, 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog to take effect.
        setStyle(STYLE_NO_FRAME, R.style.LiveEditDialogTheme);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the editor stays
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setOnShowListener(dialog1 -> {
            // Once the dialog has been shown, later onStart calls stop applying the enter
            // animation.
            animationEnabled = false;
        });
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Back key events with a repeat count of 0, both down and up, are consumed, so the
            // back key cannot cancel the dialog. The editor then closes through the close button
            // or a finished submission.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        });
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            liveId = getArguments().getString("liveId");
            replayId = getArguments().getString("replayId");
            nodesId = getArguments().getString("nodesId");
            content = getArguments().getString("content");
            isOpen = getArguments().getString("isOpen");
            imageUrl = getArguments().getString("url");
            timeLineMillis = getArguments().getLong("timeLine");
            tenantId = getArguments().getString("tenantId");
        }
        // The view model is scoped to this fragment's own ViewModelStore, not to the activity.
        viewModel = new ViewModelProvider(getViewModelStore(), new KltViewModelFactory())
                .get(LiveViewModel.class);
        // Inflated without a parent; the window size comes from onStart and setWindowSize instead.
        rootView = inflater.inflate(R.layout.live_pop_mark_edit_provider, null);
        // The order matters: the handlers and initial state need rootView, and refreshLayoutSize
        // needs the dialog, which a DialogFragment creates before onCreateView.
        initCommonViews(getContext());
        initViews(getContext());
        refreshLayoutSize();
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Disarms dismiss so later calls are ignored until show arms it again, and removes the
        // global layout listener from the activity.
        dismissAllowed = false;
        ViewTreeUtils.removeGlobalLayoutListener(getActivity(), layoutListener);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // Window attributes are set before super.onStart, which shows the dialog, so this showing
        // uses the size, gravity and animation chosen here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // 根据屏幕的方向设置dialog的样式
        int newOrientation = getResources().getConfiguration().orientation;
        isPortrait = newOrientation == Configuration.ORIENTATION_PORTRAIT;

        if (animationEnabled) {
            wlp.windowAnimations = isPortrait ? lib.host.app.common.widget.R.style.common_bottomPop :
                    lib.host.app.common.widget.R.style.common_sidePop;
        } else {
            wlp.windowAnimations = 0;
        }
        wlp.width = isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT
                : dpToPx(getContext(), 360f);
        wlp.height = isPortrait ? getDialogHeight(getContext()) :
                ViewGroup.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
        window.setAttributes(wlp);
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These portrait defaults are overwritten in onStart, which runs afterwards and applies
        // the actual orientation.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.windowAnimations = lib.host.app.common.widget.R.style.common_bottomPop;
        window.setAttributes(wlp);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If this dialog is still showing from an earlier show, dismissAllowed is still true and
        // this closes it; on a fresh fragment the call does nothing.
        dismiss();
        // Armed before super.show so the close handlers and the submit callbacks can dismiss.
        dismissAllowed = true;
        // An already added fragment is first removed synchronously, because adding the same
        // fragment twice in super.show would throw.
        if (isAdded()) {
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
        super.show(manager, tag);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * initViews
     *
     * @param context context
     */
    public final void initViews(final Context context) {
        ((EditText) rootView.findViewById(R.id.et_mark)).addTextChangedListener(
                new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any text, even whitespace only, enables publish here; the publish
                        // handler trims before checking and submitting.
                        updatePublishButton(s.toString().length() > 0);
                    }
                });
        ((EditText) rootView.findViewById(R.id.et_mark)).setText(TextUtils.isEmpty(content)
                ? "" : content);
        // Only the string "1" (open) shows public; null or anything else shows private.
        updatePrivateTag(!TextUtils.equals(isOpen, "1"));
        updatePublishButton(!TextUtils.isEmpty(content));
        ShadowUtils.setShadow(rootView.findViewById(R.id.v_shadow),
                Color.WHITE, Color.parseColor("#0C000000"),
                dpToPx(context, 4f), 4, 0, -dpToPx(context, 2f));
        rootView.findViewById(R.id.tv_private_tag).setOnClickListener(view -> {
            // A true tag switches the note to public; false or a missing tag switches it to
            // private.
            if (rootView.findViewById(R.id.tv_private_tag).getTag() != null
                    && (boolean) rootView.findViewById(R.id.tv_private_tag).getTag()) {
                updatePrivateTag(false);
            } else {
                updatePrivateTag(true);
            }
        });
        rootView.findViewById(R.id.tv_publish).setOnClickListener(view -> {
            final String content = ((EditText) rootView.findViewById(R.id.et_mark))
                    .getText().toString().trim();
            // Trimmed text of 1000 characters or more is rejected with a toast, so 999 passes and
            // 1000 does not; empty text skips the check.
            if (!TextUtils.isEmpty(content) && content.length() >= 1000) {
                ToastUtils.createToast(getContext(), getString(R.string.live_note_content_length_limit)).show();
                return;
            }
            // A true tag means private, so isPublic is sent as its negation, and a missing tag is
            // sent as public.
            boolean tag = false;
            if (rootView.findViewById(R.id.tv_private_tag).getTag() != null) {
                tag = (boolean) rootView.findViewById(R.id.tv_private_tag).getTag();
            }
            boolean finalTag = tag;
            // The loading dialog stays up until a submitNote callback hides it.
            showLoading();
            submitNote(nodesId, content, !finalTag, tenantId, imageUrl, timeLineMillis);
        });

        // 初始化timeStr
        long totalMilliSeconds = timeLineMillis;
        // Example: 3725000 ms is 3725 s, giving hour 1, minute (3725 - 3600) / 60 = 2 and sec 5,
        // shown as 01:02:05; 125000 ms shows 00:02:05. Hours are not capped, so 100 hours print as
        // three digits.
        long seconds = totalMilliSeconds / 1000;
        long hour = seconds / 3600;
        long minute = (seconds - 3600 * hour) / 60;
        long sec = seconds - 3600 * hour - 60 * minute;

        String timeStr = hour > 0
                ? String.format("%02d:%02d:%02d", hour, minute, sec)
                : String.format("%02d:%02d:%02d", 0, minute, sec);
        ((TextView) rootView.findViewById(R.id.tv_time)).setText(timeStr);

        // 回看预览图
        rootView.findViewById(R.id.iv_screenshot).
                setOnClickListener(v -> LoginManager.getInstance()
                        .previewImages(getContext(), new String[]{imageUrl}, true));
    }
}
