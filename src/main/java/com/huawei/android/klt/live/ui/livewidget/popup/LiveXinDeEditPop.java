/*
 * Runs a dialog fragment that edits a note tied to a timestamp of a live or replay session.
 * onCreateView reads ids, text, visibility flag, screenshot url and offset from the arguments,
 * obtains LiveViewModel, then inflates and fills the view. Publishing shows a loading dialog and
 * sends the trimmed text and privacy choice through saveNote; the callback hides the loader,
 * closes the editor, posts a "Live_Update_Note" event carrying the success flag and shows a toast.
 * The window is a 270dp bottom sheet in portrait or a 360dp right-hand panel in landscape, set in
 * onStart and again 100 ms after a configuration change. isShown is set by show() and cleared in
 * onDismiss, and dismiss() acts only while it is true.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import b.h.a.b.i.h.LoginManager;
import b.h.a.b.i.i.c.LoadingDialog;
import b.h.a.b.i.m.ActivityHelper;
import b.h.a.b.i.o.ImageLoader;
import b.h.a.b.i.o.ImageRequest;
import b.h.a.b.i.p.CallbackObserver;
import b.h.a.b.i.s.f.MainThreadHandler;
import b.h.a.b.i.x.DensityUtils;
import b.h.a.b.i.x.DrawableUtils;
import b.h.a.b.i.x.ViewUtils;
import b.h.a.b.p.ColorRes;
import b.h.a.b.p.DrawableRes;
import b.h.a.b.p.IdRes;
import b.h.a.b.p.LayoutRes;
import b.h.a.b.p.StringRes;
import b.h.a.b.p.StyleRes;
import b.h.a.b.p.p.c.m0.ConfirmDialogHelper;
import b.h.a.b.y.AnimRes;
import b.h.a.b.y.o.TextWatcherAdapter;
import b.h.a.b.y.s.b.ToastIconUtils;
import b.h.a.b.y.t.ShadowUtils;
import b.h.a.b.y.t.ToastUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.live.data.bean.NewBaseResult;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * 直播笔记编辑弹窗
 */
public class LiveXinDeEditPop extends RxDialogFragment {
    public LiveViewModel viewModel;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public LoadingDialog loadingDialog;

    /**
     * True from show() until onDismiss; while false, dismiss() returns without doing anything, so
     * calling it before the first show or twice in a row does nothing.
     */
    public boolean isShown = false;

    /**
     * Cleared when the dialog first appears, so any later onStart, such as on returning from the
     * background, sets windowAnimations to 0 and the window reappears without an enter animation.
     */
    public boolean shouldAnimate = true;
    /**
     * Recomputed in onStart from the current configuration and in the delayed configuration-change
     * callback; refreshWindow reads it to choose size and gravity.
     */
    public boolean isPortrait;

    public String liveId;
    public String replayId;
    public String nodesId;
    public String content;
    /**
     * "1" opens the editor in the public state; null or any other value opens it as private.
     */
    public String isOpen;
    public String url;
    /**
     * Offset in milliseconds; it is shown as hh:mm:ss and sent unchanged as offsetTime when
     * saving.
     */
    public long timeLine;
    public String tenantId;

    public View rootView;

    public int dpToPx(Context context, float dp) {
        return DensityUtils.b(context, dp);
    }

    /**
     * 获取弹窗高度
     *
     * @param context context
     * @return h
     */
    public final int getPopHeight(Context context) {
        // Fixed portrait height of 270dp, used by both onStart and refreshWindow so the two agree.
        int h = dpToPx(context, 270);
        return h;
    }

    public LiveXinDeEditPop() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.LiveEditDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close the editor, so typed text is only discarded through the close
        // button and its confirmation.
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Makes the window resize when the soft keyboard opens, rather than letting the keyboard
        // cover part of it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Fires on the first display; after that shouldAnimate stays false for the lifetime of
        // this fragment.
        dialog.setOnShowListener(dialog2 -> {
            shouldAnimate = false;
        });
        // 拦截返回键
        dialog.setOnKeyListener((view, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments every string field stays null and timeLine stays 0, so the editor
        // opens empty and private, with publishing disabled and time 00:00:00.
        if (getArguments() != null) {
            liveId = getArguments().getString("liveId");
            replayId = getArguments().getString("replayId");
            nodesId = getArguments().getString("nodesId");
            content = getArguments().getString("content");
            isOpen = getArguments().getString("isOpen");
            url = getArguments().getString("url");
            timeLine = getArguments().getLong("timeLine");
            tenantId = getArguments().getString("tenantId");
        }
        // The ViewModel is scoped to this fragment's own store, so it lives and dies with the
        // dialog rather than being shared with the host screen.
        viewModel = new ViewModelProvider(getViewModelStore(), new KltViewModelFactory()).get(LiveViewModel.class);
        initView(inflater);
        return rootView;
    }

    private void initView(LayoutInflater inflater) {
        // Inflated with no parent; rootView is what onCreateView returns, and every later view
        // lookup in this class goes through it.
        rootView = inflater.inflate(LayoutRes.host_live_pop_xinde_edit_provider, null);
        initTopBar(getContext());
        initViews(getContext());
        // Runs inside onCreateView, so the first sizing and the first screenshot load happen
        // before the view is attached.
        refreshWindow();
    }

    public final void initTopBar(Context context) {
        // The back button is hidden, so in this layout only the close button is reachable,
        // although setBackClickListener still attaches a handler to it.
        rootView.findViewById(IdRes.iv_back).setVisibility(View.GONE);
        Drawable close = DrawableUtils.e(DrawableRes.common_close_line, ColorRes.host_gray_99);
        ((ImageView) rootView.findViewById(IdRes.iv_close)).setImageDrawable(close);
        setBackClickListener(context);
        setCloseClickListener(context);
    }

    /**
     * Non-empty trimmed text asks for confirmation first; the editor closes only when the callback
     * reports confirm == false, and confirm == true closes just the confirmation so editing
     * continues. Empty or whitespace-only text closes the editor at once.
     */
    public final void setBackClickListener(Context context){
        rootView.findViewById(IdRes.iv_back).setOnClickListener((v) -> {
            String text = ((EditText) rootView.findViewById(IdRes.et_mark)).getText().toString().trim();
            if(!TextUtils.isEmpty(text)){
                ConfirmDialogHelper.b().f(context, false, getChildFragmentManager(), context.getString(StringRes.live_note_cancel_edit_dialog_title), context.getString(StringRes.live_note_cancel_edit_dialog_left), context.getString(StringRes.live_note_cancel_edit_dialog_right), (confirmDialog, confirm) -> {
                    confirmDialog.dismiss();
                    if (!confirm) {
                        this.dismiss();
                    }
                });
            } else {
                this.dismiss();
            }
        });
    }

    /**
     * Same flow as the back handler, differing only in the title string of the confirmation
     * dialog.
     */
    public final void setCloseClickListener(Context context){
        rootView.findViewById(IdRes.iv_close).setOnClickListener((v) -> {
            String text = ((EditText) rootView.findViewById(IdRes.et_mark)).getText().toString().trim();
            if(!TextUtils.isEmpty(text)) {
                ConfirmDialogHelper.b().f(context, false, getChildFragmentManager(), context.getString(StringRes.live_note_close_edit_dialog_title), context.getString(StringRes.live_note_cancel_edit_dialog_left), context.getString(StringRes.live_note_cancel_edit_dialog_right), (confirmDialog, confirm) -> {
                    confirmDialog.dismiss();
                    if (!confirm) {
                        this.dismiss();
                    }
                });
            } else {
                this.dismiss();
            }
        });
    }

    /**
     * The text watcher is attached before the initial setText, so the preset content also updates
     * the counter and the publish button through the watcher.
     */
    public final void initViews(Context context) {
        ((EditText) rootView.findViewById(IdRes.et_mark)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so text made only of spaces still enables publishing.
                setPublishEnabled(s.toString().length() > 0);
                // Lengths of 1000 or more show "1000" in red; for example 1003 characters still
                // display as 1000, while 999 displays as 999 in grey.
                if(s.toString().length() >= 1000){
                    ((TextView) rootView.findViewById(IdRes.tv_now_count)).setText("1000");
                    ((TextView) rootView.findViewById(IdRes.tv_now_count)).setTextColor(Color.parseColor("#F04B3D"));
                } else {
                    ((TextView) rootView.findViewById(IdRes.tv_now_count)).setText("" + s.toString().length());
                    ((TextView) rootView.findViewById(IdRes.tv_now_count)).setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        });
        ((EditText) rootView.findViewById(IdRes.et_mark)).setText(TextUtils.isEmpty(content) ? "" : content);
        // isOpen "1" maps to the public state, so a tag of true means private, and null or any
        // other value means private.
        setPrivateState(TextUtils.equals(isOpen, "1") ? false : true);
        // The initial state follows the raw argument: null or "" disables publishing, and any
        // text, even spaces, enables it.
        setPublishEnabled(!TextUtils.isEmpty(content));
        ShadowUtils.a(rootView.findViewById(IdRes.v_shadow), Color.WHITE, Color.parseColor("#0C000000"), dpToPx(context, 4), 4, 0, -dpToPx(context, 2));
        // setPrivateState has already set the tag, so a tap flips it: private (true) becomes
        // public and public becomes private; a null tag would be treated as public.
        rootView.findViewById(IdRes.tv_private_tag).setOnClickListener((v) -> {
            if (rootView.findViewById(IdRes.tv_private_tag).getTag() != null && ((Boolean) rootView.findViewById(IdRes.tv_private_tag).getTag())){
                setPrivateState(false);
            } else{
                setPrivateState(true);
            }
        });
        rootView.findViewById(IdRes.tv_publish).setOnClickListener((v) -> {
            // This local shadows the content field; the field keeps the original argument while
            // this holds the current trimmed text.
            String content = ((EditText) rootView.findViewById(IdRes.et_mark)).getText().toString().trim();
            if(!TextUtils.isEmpty(content)){
                // Only non-empty text is length-checked: 1000 characters is rejected with a toast
                // and 999 passes. An empty trimmed string skips the check and goes on to be saved.
                if(content.length() >= 1000){
                    ToastUtils.e(getContext(), getString(StringRes.live_note_content_length_limit)).show();
                    return;
                }
            }
            // Despite its name, this local holds the private flag: a tag of true means private.
            boolean isOpen = false;
            if(rootView.findViewById(IdRes.tv_private_tag).getTag() != null) {
                isOpen = (boolean) rootView.findViewById(IdRes.tv_private_tag).getTag();
            }
            showLoading();
            // The flag is inverted for saveNote, so a private note is sent with isOpen false and a
            // public one with isOpen true.
            saveNote(nodesId, content, !isOpen ? true : false, tenantId, url, timeLine);
        });
        long timeLine = this.timeLine;
        // Splits milliseconds into parts; for example 3,725,000 ms gives hour 1, minute (3,725,000
        // − 3,600,000) / 60,000 = 2, and second (125,000 − 120,000) / 1000 = 5, shown as
        // "01:02:05".
        long hour = timeLine / (3600 * 1000);
        long minute = (timeLine - hour * 3600 * 1000) / (60 * 1000);
        long second = (timeLine - hour * 3600 * 1000 - minute * 60 * 1000) / 1000;
        String time = "";
        // Both branches print the same text whenever hour is 0; %02d pads to two digits but does
        // not truncate, so 100 hours or more print three digits.
        if (hour > 0) {
            time = String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            time = String.format("%02d:%02d:%02d", 0, minute, second);
        }
        ((TextView) rootView.findViewById(IdRes.tv_time)).setText(time);
        rootView.findViewById(IdRes.iv_screenshot).setOnClickListener((v) -> {
            // Passes the screenshot url as a one-element array to the login manager call when the
            // thumbnail is tapped.
            LoginManager.a().f(getContext(), new String[]{url}, true);
        });
    }

    public void showLoading(){
        // Created lazily on the first publish and reused for later ones; hideLoading does nothing
        // if no publish has happened yet.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.c();
    }

    public void hideLoading(){
        if (loadingDialog != null) {
            loadingDialog.a();
        }
    }

    public final void saveNote(String id, String content, boolean isOpen, String tenantId, String shotScreenUrl, long offsetTime) {

        // Sends the note id, the liveId and replayId fields, content, the open flag, a fixed
        // false, tenant, screenshot url and offset, and binds the request to this fragment's
        // DESTROY event.
        viewModel.M1(id,
                liveId,
                content,
                isOpen,
                false,
                replayId,
                tenantId,
                shotScreenUrl,
                offsetTime,
                v(FragmentEvent.DESTROY), new CallbackObserver<NewBaseResult>() {
                    @Override
                    public void onNext(@NonNull NewBaseResult result) {
                        // Loading is hidden and the editor closed before the result is checked, so
                        // both success and failure leave the editor closed.
                        hideLoading();
                        LiveXinDeEditPop.this.dismiss();
                        // Only code 200 counts as success; any other code posts the event with
                        // false and toasts the server message, or the default failure text when
                        // that message is empty.
                        if (result != null && result.code == 200) {
                            ActivityHelper.b(new EventBusData("Live_Update_Note", true));
                            ToastUtils.g(getContext(), getString(StringRes.live_note_modify_success), ToastIconUtils.b(DrawableUtils.e(DrawableRes.common_checkbox_selected_line48, ColorRes.host_white))).show();
                        } else {
                            ActivityHelper.b(new EventBusData("Live_Update_Note", false));
                            ToastUtils.g(getContext(), TextUtils.isEmpty(result.message) ? getString(StringRes.live_note_modify_failure) : result.message, ToastIconUtils.b(DrawableUtils.e(DrawableRes.common_clear_line, ColorRes.host_white))).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error is handled like a failed result but always toasts the
                        // default failure text, since there is no server message.
                        super.onError(e);
                        hideLoading();
                        LiveXinDeEditPop.this.dismiss();
                        ActivityHelper.b(new EventBusData("Live_Update_Note", false));
                        ToastUtils.g(getContext(), getString(StringRes.live_note_modify_failure), ToastIconUtils.b(DrawableUtils.e(DrawableRes.common_clear_line, ColorRes.host_white))).show();
                    }
                }
        );
    }

    /**
     * Sets both the enabled state and the colours, so the button never looks enabled while being
     * disabled, or the reverse.
     */
    public void setPublishEnabled(boolean enable){
        if(enable){
            rootView.findViewById(IdRes.tv_publish).setEnabled(true);
            ((ShapeTextView) rootView.findViewById(IdRes.tv_publish)).setFillColor(Color.parseColor("#F04B3D"));
            ((ShapeTextView) rootView.findViewById(IdRes.tv_publish)).setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            rootView.findViewById(IdRes.tv_publish).setEnabled(false);
            ((ShapeTextView) rootView.findViewById(IdRes.tv_publish)).setFillColor(Color.parseColor("#F6F6F6"));
            ((ShapeTextView) rootView.findViewById(IdRes.tv_publish)).setTextColor(Color.parseColor("#B5B5B5"));
        }
    }

    /**
     * The parameter means private: true stores a true tag with the lock icon and the "only self"
     * tip, and false stores a false tag with the public icon and the "all people" tip.
     */
    public final void setPrivateState(boolean isOpen){
        if(isOpen){
            rootView.findViewById(IdRes.tv_private_tag).setTag(true);
            ((TextView) rootView.findViewById(IdRes.tv_private_tip)).setText(getString(StringRes.live_note_edit_only_self_see));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setText(getString(StringRes.live_note_content_secret));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setFillColor(Color.parseColor("#FFF3E8"));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setTextColor(Color.parseColor("#FF8F1F"));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.live_mark_locked, 0, 0,0);
        } else {
            rootView.findViewById(IdRes.tv_private_tag).setTag(false);
            ((TextView) rootView.findViewById(IdRes.tv_private_tip)).setText(getString(StringRes.live_note_edit_all_people_see));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setText(getString(StringRes.live_note_content_public));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setFillColor(Color.parseColor("#EEEEEE"));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setTextColor(Color.parseColor("#999999"));
            ((ShapeTextView)rootView.findViewById(IdRes.tv_private_tag)).setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.live_browse_line, 0, 0,0);
        }
    }

    /**
     * Landscape is a 360dp side panel at full height on the right; portrait keeps the 270dp height
     * at the bottom. This
     * needs getDialog() to be non-null, so the first call from onCreateView relies on the dialog
     * already existing.
     */
    public final void refreshWindow() {
        if (!isPortrait) {
            // -1 is MATCH_PARENT, so landscape takes full height and portrait takes full width.
            setWindowSize(dpToPx(getContext(), 360), -1);
        } else {
            setWindowSize(-1, (int) getPopHeight(getContext()));
        }
        // Gravity is set separately because setWindowSize only touches width and height.
        getDialog().getWindow().setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
        // The screenshot is reloaded into iv_screenshot on every call, including each one after a
        // rotation, and is skipped once the fragment has no context.
        if (getContext() != null) {
            ImageRequest imageRequest = ImageLoader.b().f(url);
            imageRequest.B(DrawableRes.live_biji_default_img);
            imageRequest.a();
            imageRequest.H(getContext());
            imageRequest.x(rootView.findViewById(IdRes.iv_screenshot));
        }
    }

    /**
     * Needs getDialog() to be non-null and rewrites only width and height, keeping the other
     * window attributes.
     */
    public final void setWindowSize(int width, int height) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Skips dismissing a dialog that is not shown, which also makes the dismiss() at the start
        // of show() do nothing the first time.
        if (!isShown) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Clearing the flag here covers every path that closes the dialog, not only calls to
        // dismiss().
        isShown = false;
        ViewUtils.j(getActivity(), layoutListener);
        super.onDismiss(dialog);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read from newConfig inside the callback, and both isPortrait and the
        // window are updated 100 ms after the change instead of immediately.
        MainThreadHandler.f().e((v) -> {
            isPortrait = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
            refreshWindow();
        }, 100);
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Every window attribute is written before super.onStart, which is where DialogFragment
        // shows its dialog, so the first frame already has the right size and animation.
        isPortrait = (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT);
        if (shouldAnimate) {
            // Portrait uses the bottom pop animation and landscape the side one; after the first
            // show the value is 0, so later starts do not animate.
            lp.windowAnimations = isPortrait ? AnimRes.common_bottomPop : AnimRes.common_sidePop;
        } else {
            lp.windowAnimations = 0;
        }
        lp.width = isPortrait ? WindowManager.LayoutParams.MATCH_PARENT
                : dpToPx(getContext(), 360);
        lp.height = isPortrait ? getPopHeight(getContext())
                : WindowManager.LayoutParams.MATCH_PARENT;
        // Adds the fullscreen flag to the dialog window on each start.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
        window.setAttributes(lp);
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These bottom-sheet defaults are applied before onStart, which then overrides gravity,
        // width and animation according to the current orientation.
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = AnimRes.common_bottomPop;
        window.setAttributes(layoutParams);
    }

    @Override
    public void show(@NonNull final FragmentManager manager, @Nullable final String tag) {
        // Closes a copy that is already showing and then marks this one shown, so the guard in
        // dismiss() works for the new display.
        dismiss();
        isShown = true;
        // An attached fragment is removed synchronously first, because the add inside super.show
        // would fail for a fragment that is already added.
        if (isAdded()) {
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
        super.show(manager, tag);
    }
}
