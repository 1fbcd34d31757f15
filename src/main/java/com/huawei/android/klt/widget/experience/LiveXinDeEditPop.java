/*
 * A note editor shown as a bottom sheet in portrait or a right-side panel in landscape, with a
 * screenshot preview, an optional time label and a public/private switch. The constructor stores
 * the page type, edit mode, existing text and image path. onCreateView then inflates the layout,
 * wires the header, editor, visibility tag and publish button, and places the window for the
 * current orientation. Publishing reads the trimmed text and the visibility tag and shows a
 * loading dialog. With editMode 1 it then uploads the image and asks the view model to create a
 * note; otherwise it asks the view model to update the note with contentId. The view model's
 * results arrive through LiveData observers that notify the EditPopListener, hide the loading
 * dialog and close the pop, while isShowing (set in show, cleared in onDismiss) lets dismiss act
 * only while the pop is up.
 */
package com.huawei.android.klt.widget.experience;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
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

import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.dialog.KltBasePop;
import com.huawei.android.klt.widget.experience.viewmodel.CreateUpdateExperciseViewModel;

import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.upload.UploadCallback;
import d.g.a.b.j1.j.loading.LoadingDialog;
import app.image.ImageLoaderHub;
import app.async.AsyncTasks;
import app.util.DensityUtils;
import app.util.FileUtils2;
import app.util.ScreenUtils;
import app.util.ViewUtils2;
import app.host.res.ColorRes2;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.StyleIds;
import app.host.res.ViewIds;
import app.text.filter.EmojiInputFilter;
import app.text.filter.MaxLengthFilter;
import d.g.a.b.c2.popup.ClosePopupHelper;
import d.g.a.b.c2.popup.PopupUtils;
import app.span.SimpleTextWatcher;
import app.widget.util.ShadowDrawable;
import app.widget.util.ToastUtils;

public class LiveXinDeEditPop extends BaseBottomDialog {
    /**
     * Host activity used for the initial orientation, the popup height, the upload call and toasts
     * after an upload; if PopupUtils reports it destroyed, the upload callbacks do nothing.
     */
    public Activity hostActivity;
    /**
     * Visibility as the text "true" (public) or "false" (private); initViews turns it into the
     * label tag and toggleSeeType writes it back, while publishNote reads the tag rather than this
     * field.
     */
    public String seeType =  "true" ;
    public View rootView;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public EditText markEditText;
    public TextView countTextView;
    /**
     * sceneId, resourceId, extraData and sourceType are read only by createLiveNote on the create
     * path; nothing in this class assigns them, so callers set these public fields before
     * publishing.
     */
    public String sceneId;
    public String resourceId;
    public String extraData;
    public int sourceType;
    public String filePath;
    /**
     * Current layout mode, set from the orientation in onCreateView and from the new configuration
     * before applyWindowLayout reads it.
     */
    public boolean isPortrait;
    public CreateUpdateExperciseViewModel viewModel;
    public ViewModelProvider viewModelProvider;
    public EditPopListener callback;
    public LoadingDialog loadingPop;
    /**
     * True from show until onDismiss; dismiss returns early while it is false.
     */
    public boolean isShowing = false;
    public  boolean keyBackEnabled = true;
    /**
     * Page kind: 4 keeps the note always public, and 5 hides the screenshot, visibility tag and
     * counter and uses a watcher without length handling.
     */
    public int pageType;
    /**
     * 1 uploads the screenshot and creates a new note; any other value updates the note named by
     * contentId.
     */
    public int editMode;
    public String contentId;
    public String content;
    /**
     * Shown under the editor when showTimer is true, formatted as hh:mm:ss in initViews.
     */
    public long durationMs;
    public boolean showTimer;

    public LiveXinDeEditPop(int pageType, int editMode, String contentId, String content, long durationMs, boolean
            showTimer, String filePath, Activity activity, String seeType) {
        this.pageType = pageType;
        this.editMode = editMode;
        this.contentId = contentId;
        this.durationMs = durationMs;
        this.content = content;
        this.showTimer = showTimer;
        this.filePath = filePath;
        this.hostActivity = activity;
        this.seeType = seeType;
    }

    /**
     * Constructor without a timer: durationMs keeps 0 and showTimer stays false, so initViews
     * hides the time label.
     */
    public LiveXinDeEditPop(String contentId, int pageType, int editMode,String content,String filePath, Activity activity, String seeType) {
        this.contentId = contentId;
        this.pageType = pageType;
        this.editMode = editMode;
        this.content = content;
        this.filePath = filePath;
        this.hostActivity = activity;
        this.seeType = seeType;
    }

    @Override
    public void dismiss() {
        if (!isShowing) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        AsyncTasks.getInstance().runOnMainDelayed(ignored -> {
            isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
            applyWindowLayout(); // 复用逻辑
        }, 100);
    }

    /**
     * Does nothing until the dialog and its window exist. Landscape docks the pop to the right at
     * full size with the side animation. Portrait docks it to the bottom at 270 dp plus the
     * current keyboard height, whereas onCreateView uses 270 dp alone.
     */
    public final void applyWindowLayout() {
        if (getDialog() == null)
            return;
        Window window = getDialog().getWindow();
        if (window == null)
            return;

        if (!isPortrait) { // ✅ 横屏
            window.setGravity(Gravity.RIGHT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.windowAnimations = StyleIds.common_sidePop;
            window.setAttributes(attributes);
            isPortrait = false;
        } else { // ✅ 竖屏
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = getBottomPopHeight(hostActivity) + ScreenUtils.getKeyboardHeight(getActivity());
            attributes.windowAnimations = StyleIds.common_bottomPop;
            window.setAttributes(attributes);
            isPortrait = true;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No title bar and outside touches are ignored, so taps beside the pop do not close it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 设置软键盘模式：调整窗口以适应输入法
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        //拦截返回键，防止dialog消失
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) ->
                keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0);

        dialog.setOnShowListener(DialogInterface -> {
            keyBackEnabled = false;
        });


        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment and each observer below is tied to the
        // fragment's lifecycle.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());

        viewModel = viewModelProvider.get(CreateUpdateExperciseViewModel.class);

        // A create result notifies onSave, hides the loading dialog and closes the pop; the result
        // string is not read, and the same holds for the update observer with onUpdate.
        viewModel.createResult.observe(this, t -> {
            handleSave(t);
        });

        viewModel.updateResult.observe(this, t -> {
            handleUpdate(t);
        });

        // A verification value of 0 only logs and hides the loading dialog, leaving the pop open
        // with the text intact.
        viewModel.needsVerification.observe(this, isNeed -> {
            handleAuditResult(isNeed);
        });

        // Inflated without a parent; rootView must exist before initHeader and initViews, which
        // look up every child through it.
        rootView = inflater.inflate(LayoutRes.host_live_pop_xinde_edit_provider3, null);
        initHeader(getContext());
        initViews(getContext());

        // These page-type changes run after initViews, so for type 4 they overwrite the tip that
        // updateSeeTypeView just set, and for type 5 they hide controls it configured.
        if(pageType == 4){
            rootView.findViewById(ViewIds.tv_private_tag).setVisibility(View.GONE);
            ((TextView) rootView.findViewById(ViewIds.tv_see_type_tip)).setText(getString(StringResourceIds.host_share_study_circle_everyone_can_see));
        }else if(pageType == 5){
            rootView.findViewById(ViewIds.iv_screenshot).setVisibility(View.GONE);
            rootView.findViewById(ViewIds.tv_private_tag).setVisibility(View.INVISIBLE);
            rootView.findViewById(ViewIds.tv_see_type_tip).setVisibility(View.INVISIBLE);
            rootView.findViewById(ViewIds.tv_total_count).setVisibility(View.GONE);
            rootView.findViewById(ViewIds.tv_now_count).setVisibility(View.GONE);
        }
        // The screenshot is loaded from the local file path with a placeholder; the context check
        // skips loading when the fragment has no context.
        if(getContext()!=null){
            ImageLoaderHub.getInstance()
                    .fromPath(filePath)
                    .placeholder(DrawableIds.live_biji_default_img)
                    .build()
                    .with(getContext())
                    .into(rootView.findViewById(ViewIds.iv_screenshot));
        }

        // Initial placement follows the host activity's orientation; any other orientation value
        // leaves the window as the theme set it and isPortrait unchanged.
        int orientation = hostActivity.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            android.view.Window window = getDialog().getWindow();
            window.setGravity(Gravity.RIGHT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.windowAnimations = StyleIds.common_sidePop;
            window.setAttributes(attributes);
            isPortrait = false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            android.view.Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = getBottomPopHeight(hostActivity);
            attributes.windowAnimations = StyleIds.common_bottomPop;
            window.setAttributes(attributes);
            isPortrait = true;
        }

        return rootView;
    }

    private void handleAuditResult(Integer isNeed) {
        if (isNeed == 0) {
            LogTool.error("The content is not approved");
            dismissLoading();
        }
    }

    private void handleUpdate(String t) {
        if (callback != null)
            callback.onUpdate();
        dismissLoading();
        dismiss();
    }

    private void handleSave(String t) {
        if (callback != null)
            callback.onSave();
        dismissLoading();
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        ScreenUtils.unregisterKeyboardHeightListener(getActivity(), layoutListener);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // Reapplied on each start; together with the back-key listener in onCreateDialog this
        // keeps outside taps and the back key from closing the pop.
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false); // 防止点击外部退出
        }
    }

    /**
     * Watchers are attached before the prefilled content is set, so setText already runs them once
     * and the counter starts at the content length.
     */
    public final void initViews(Context context) {
        markEditText = rootView.findViewById(ViewIds.et_mark);
        countTextView = rootView.findViewById(ViewIds.tv_now_count);
        // Type 5 only toggles the publish button and blocks emoji, with no counter; other types
        // use NoteTextWatcher and add MaxLengthFilter(1001) before the emoji filter.
        if(pageType == 5){
            markEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    updatePublishButton(s.length() > 0, context);
                }
            });
            markEditText.setFilters(new InputFilter[] {new EmojiInputFilter()});
        }else{
            markEditText.addTextChangedListener(new NoteTextWatcher(context));
            markEditText.setFilters(new InputFilter[] {new MaxLengthFilter(1001), new EmojiInputFilter()});
        }

        ((EditText) rootView.findViewById(ViewIds.et_mark)).setText(TextUtils.isEmpty(content) ? "" : content);

        // Initializes the visibility label's tag from seeType; any value other than "true", null
        // included, starts private.
        updateSeeTypeView(TextUtils.equals(seeType, "true"));
        // Publish starts enabled only when there is prefilled content. The watchers update it
        // afterwards.
        updatePublishButton(!TextUtils.isEmpty(content), context);
        ShadowDrawable.applyShadow(rootView.findViewById(ViewIds.v_shadow), Color.WHITE, Color.parseColor("#0C000000"),
                dpToPx(context, 4), 4, 0, -dpToPx(context, 2));
        rootView.findViewById(ViewIds.tv_private_tag).setOnClickListener(v -> toggleSeeType(v));

        bindPublishClick();
        // Example: durationMs 3725000 gives hours 1, minutes (3725000 − 3600000) / 60000 = 2 and
        // seconds (125000 − 120000) / 1000 = 5, shown as 01:02:05; under an hour both branches
        // print the same 00:mm:ss form.
        if (showTimer) {
            TextView timeView = rootView.findViewById(ViewIds.tv_time);
            timeView.setVisibility(View.VISIBLE);

            long totalMs = durationMs;
            long hours = totalMs / 3600000;
            long minutes = (totalMs - hours * 3600000) / 60000;
            long seconds = (totalMs - hours * 3600000 - minutes * 60000) / 1000;

            String time;
            if (hours > 0) {
                time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                time = String.format("%02d:%02d:%02d", 0, minutes, seconds);
            }

            SpannableString spanString = new SpannableString(time);
            spanString.setSpan(new UnderlineSpan(), 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 添加下划线
            timeView.setText(spanString);
        } else {
            // INVISIBLE rather than GONE, so the label keeps its space in the layout.
            rootView.findViewById(ViewIds.tv_time).setVisibility(View.INVISIBLE);
        }

        rootView.findViewById(ViewIds.iv_screenshot).setOnClickListener(v -> previewScreenshot(v));

        ScreenUtils.showKeyboardImmediately((EditText) rootView.findViewById(ViewIds.et_mark));
    }

    /**
     * Enabled pairs setEnabled(true) with a two-colour gradient, coloured shadow and white text;
     * disabled uses one flat colour with a matching shadow and grey text. Called from both
     * watchers on each change and once from initViews.
     */
    public void updatePublishButton(boolean able, Context context) {
        if (able) {
            rootView.findViewById(ViewIds.tv_publish).setEnabled(true);
            int[] colors = new int[] { context.getResources().getColor(ColorRes2.host_1ec6ff),
                    context.getResources().getColor(ColorRes2.host_tab_select_color) };
            paintButton(rootView.findViewById(ViewIds.tv_publish), colors,
                    context.getResources().getColor(ColorRes2.host_4d0088ff), DensityUtils.dp2px(16), DensityUtils.dp2px(2));
            ((TextView) rootView.findViewById(ViewIds.tv_publish)).setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            rootView.findViewById(ViewIds.tv_publish).setEnabled(false);
            int[] colors = new int[] { Color.parseColor("#F6F6F6") };
            paintButton(rootView.findViewById(ViewIds.tv_publish), colors, Color.parseColor("#F6F6F6"),
                    DensityUtils.dp2px(16), DensityUtils.dp2px(4));
            ((TextView) rootView.findViewById(ViewIds.tv_publish)).setTextColor(Color.parseColor("#B5B5B5"));
        }
    }

    /**
     * A rounded background for the button: one colour fills it, two make a left-to-right
     * gradient, with a soft shadow around it.
     */
    public static void paintButton(View target, int[] colors, int shadowColor, int radius, int shadowRadius) {
        ShadowDrawable background = new ShadowDrawable(ShadowDrawable.ShadowBuilder.ROUND_RECT, colors, radius,
                shadowColor, shadowRadius, 0, 0, 0);
        // A paint's shadow layer draws on a software layer only.
        target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        target.setBackground(background);
    }

    public int dpToPx(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    /**
     * Fixed portrait height of 270 dp, used alone by onCreateView and plus the keyboard height by
     * applyWindowLayout.
     */
    public final int getBottomPopHeight(Context context) {
        return dpToPx(context, 270);
    }

    /**
     * The label's Boolean tag holds the current state: true flips to private, while false or a
     * missing tag flips to public; seeType is kept in step as text.
     */
    private void toggleSeeType(View v) {
        if (rootView.findViewById(ViewIds.tv_private_tag).getTag() != null
                && (boolean) rootView.findViewById(ViewIds.tv_private_tag).getTag()) {
            updateSeeTypeView(false);
            seeType = "false";
        } else {
            updateSeeTypeView(true);
            seeType = "true";
        }
    }

    /**
     * Besides text, colours and icon, the tag written here is what toggleSeeType and publishNote
     * read as the visibility state.
     */
    public final void updateSeeTypeView(boolean isPublic) {
        if (isPublic) {
            rootView.findViewById(ViewIds.tv_private_tag).setTag(true);
            ((TextView) rootView.findViewById(ViewIds.tv_see_type_tip))
                    .setText(getString(StringResourceIds.host_live_note_edit_all_people_see));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag))
                    .setText(getString(StringResourceIds.host_live_note_content_public));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag)).setFillColor(Color.parseColor("#EEEEEE"));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag)).setTextColor(Color.parseColor("#999999"));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.live_browse_line, 0, 0, 0);
        } else {
            rootView.findViewById(ViewIds.tv_private_tag).setTag(false);
            ((TextView) rootView.findViewById(ViewIds.tv_see_type_tip))
                    .setText(getString(StringResourceIds.host_live_note_edit_only_self_see));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag))
                    .setText(getString(StringResourceIds.host_live_note_content_secret));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag)).setFillColor(Color.parseColor("#FFF3E8"));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag)).setTextColor(Color.parseColor("#FF8F1F"));
            ((ShapeTextView) rootView.findViewById(ViewIds.tv_private_tag))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.live_mark_locked, 0, 0, 0);
        }
    }

    /**
     * Opens the local screenshot file in the previewer as a one-item array.
     */
    private void previewScreenshot(View view) {
        SchoolBridgeHolder.getInstance().previewImages(getContext(), new String[] {filePath},
                true);
    }

    /**
     * Text is trimmed before checks, so whitespace-only input, which still enables the button, is
     * sent as an empty string; more than 1000 characters after trimming shows a toast and stops
     * before loading starts.
     */
    private void publishNote(View view) {
        String noteText = ((EditText) rootView.findViewById(ViewIds.et_mark)).getText().toString().trim();
        if (!TextUtils.isEmpty(noteText)) {
            if (noteText.length() > 1000) {
                ToastUtils.makeToast(getContext(), getString(StringResourceIds.host_live_note_content_length_limit)).show();
                return;
            }
        }

        // Type 4 is always public; otherwise the label tag decides, with public as the default
        // when no tag is set.
        boolean isPublic = true;
        if(pageType != 4){
            if (rootView.findViewById(ViewIds.tv_private_tag).getTag() != null) {
                isPublic = (boolean)rootView.findViewById(ViewIds.tv_private_tag).getTag();
            }
        }

        // The loading dialog stays up until a view model result, a verification value of 0, an
        // empty upload URL or an upload failure hides it.
        showLoading();

        if (editMode == 1) {
            uploadImageAndSubmit(noteText, isPublic);
        } else {
            submitNote(noteText, isPublic);
        }
    }

    /**
     * Uploads the screenshot as image/jpeg, then creates the note with the returned static URL
     * instead of the local path.
     */
    public final void uploadImageAndSubmit(String noteText, boolean isPublic) {
        SchoolBridgeHolder.getInstance().uploadFile(hostActivity, filePath,
                "image/jpeg",
                new UploadCallback() {
                    @Override
                    public void onSuccess(UploadResult result) {

                                if (!PopupUtils.isActivityDestroyed(hostActivity)) {

                                    String url = "";
                                    if (result != null) {
                                        url = result.getStaticUrl();
                                    }

                                    // A null result or empty URL is handled like a failure: the
                                    // pop closes, an upload error toast appears and no note is
                                    // created.
                                    if (TextUtils.isEmpty(url)) {
                                        dismissLoading();
                                        dismiss();
                                        ToastUtils
                                                .makeToast(hostActivity,
                                                        hostActivity
                                                                .getString(StringResourceIds.host_live_note_upload_img_error))
                                                .show();
                                        return;
                                    }

                                    viewModel.createLiveNote(pageType, sceneId, noteText, isPublic,
                                            showTimer, url, durationMs,
                                            resourceId,
                                            extraData,
                                            sourceType);

                                    // The local screenshot is passed to FileUtils2.deleteFile
                                    // right after the create request is issued, without waiting
                                    // for its result.
                                    FileUtils2.deleteFile(filePath);
                                }
                    }

                    @Override
                    public void onFailure(int type, String s) {
                                // The toast takes hostActivity as its context, and the pop is
                                // dismissed just before it appears.
                                if (!PopupUtils.isActivityDestroyed(hostActivity)) {
                                    dismissLoading();
                                    dismiss();
                                    ToastUtils
                                            .makeToast(hostActivity,
                                                    hostActivity.getString(StringResourceIds.host_live_note_upload_img_error))
                                            .show();
                                }
                    }

                    @Override
                    public void onProgress(long l, long l1) {
                    }
                });
    }

    /**
     * The update path sends no image: only page type, text, contentId and visibility go to the
     * view model.
     */
    public final void submitNote(String text, boolean isPublic) {
        viewModel.updateLiveNote(pageType, text, contentId, isPublic);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        dismiss();
        isShowing = true;

        if (isAdded()) {
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
        super.show(manager, tag);
    }

    /**
     * The back icon is hidden, so of the two header actions only the close icon can be tapped; the
     * close icon is tinted grey before the listeners are bound.
     */
    public final void initHeader(Context context) {
        rootView.findViewById(ViewIds.iv_back).setVisibility(View.GONE);
        Drawable drawable = ViewUtils2.getTintedDrawable(DrawableIds.common_close_line, ColorRes2.host_gray_99);
        ((ImageView) rootView.findViewById(ViewIds.iv_close)).setImageDrawable(drawable);
        bindBackClick(context);
        bindCloseClick(context);
    }

    public final void bindCloseClick(Context context) {
        rootView.findViewById(ViewIds.iv_close).setOnClickListener(v -> {
            onCloseClick(context, v);
        });
    }

    /**
     * Non-blank text asks for confirmation first, while blank text cancels at once; onCancel fires
     * on this close path but never on the back path.
     */
    private void onCloseClick(Context context, View view) {
        if (!TextUtils.isEmpty(((EditText) rootView.findViewById(ViewIds.et_mark)).getText().toString().trim())) {
            ClosePopupHelper.getInstance().showCloseDialog(
                        context,
                        false,
                        getChildFragmentManager(),
                        context.getString(StringResourceIds.host_returning_will_lose_edited_data),
                        context.getString(StringResourceIds.host_live_note_cancel_edit_dialog_left),
                        context.getString(StringResourceIds.host_live_note_cancel_edit_dialog_right),
                        (pop, isRight) -> handleDiscardConfirm(pop, isRight));


        } else {
            if(callback!=null)
                callback.onCancel();
            dismiss();
        }
    }

    /**
     * Either choice closes the prompt; only the left choice (right false) cancels and closes the
     * pop, while the right choice returns to editing.
     */
    private void handleDiscardConfirm(KltBasePop pop, Boolean right) {
        pop.dismiss();
        if (!right) {
            if(callback!=null)
                callback.onCancel();

            dismiss();
        }
    }

    public final void bindBackClick(Context context) {
        View view = rootView.findViewById(ViewIds.iv_back);
        view.setOnClickListener(v -> {
            confirmBackPress(context, v);
        });
    }

    /**
     * Same confirmation as onCloseClick with a different title, but leaving here never calls
     * onCancel.
     */
    private void confirmBackPress(Context context, View view) {
        if (!TextUtils.isEmpty(((EditText) rootView.findViewById(ViewIds.et_mark)).getText().toString().trim())) {
            ClosePopupHelper.getInstance().showCloseDialog(
                        context,
                        false,
                        getChildFragmentManager(),
                        context.getString(StringResourceIds.host_live_note_cancel_edit_dialog_title),
                        context.getString(StringResourceIds.host_live_note_cancel_edit_dialog_left),
                        context.getString(StringResourceIds.host_live_note_cancel_edit_dialog_right),
                        (pop, isRight) -> handleLeaveDialog(pop, isRight));
        } else {
            dismiss();
        }
    }

    private void handleLeaveDialog(KltBasePop pop, Boolean isRight) {
        pop.dismiss();
        if (!isRight) {
            dismiss();
        }
    }

    public final void bindPublishClick() {
        rootView.findViewById(ViewIds.tv_publish).setOnClickListener(this::publishNote);
    }

    /**
     * Creates the loading dialog on first use with the current context and reuses it afterwards.
     */
    public void showLoading() {
        if (loadingPop == null)
            loadingPop = new LoadingDialog(getContext());
        loadingPop.showLoading();
    }

    /**
     * Does nothing when no publish has created the loading dialog yet.
     */
    public void dismissLoading() {
        if (loadingPop != null)
            loadingPop.dismissLoading();
    }

    /**
     * Keeps the counter at no more than 1000 and trims overflow. Example: reaching 1001 characters
     * shows 1000, toasts, removes the last character from the editable and sets it back. That
     * reruns this watcher at 1000 with no toast, and the cursor then moves to the end.
     */
    public class NoteTextWatcher extends SimpleTextWatcher {
        public final Context context;

        public NoteTextWatcher(Context context) {
            this.context = context;
        }

        @Override
        public void afterTextChanged(Editable s) {
            updatePublishButton(s.toString().length() > 0, context);
            if (s.toString().length() >= 1000) {
                countTextView.setText("1000");
                countTextView.setTextColor(Color.parseColor("#CCCCCC"));
                if (s.toString().length() > 1000) {

                    ToastUtils.makeToast(getContext(), getString(StringResourceIds.host_note_edit_most_char_conut)).show();
                    markEditText.setText(s.replace(s.toString().length() - 1, s.toString().length(), ""));
                    markEditText.setSelection(markEditText.getText().length());
                }
            }
            else {
                countTextView.setText(s.toString().length() + "");
                countTextView.setTextColor(Color.parseColor("#CCCCCC"));
            }
        }
    }

    /**
     * onSave follows a create result, onUpdate an update result, and onCancel a close from the
     * close icon with blank text or a confirmed discard.
     */
    public interface EditPopListener {
        void onSave();

        void onUpdate();

        void onCancel();
    }

    public void setCallback(EditPopListener callback) {
        this.callback = callback;
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }
}
