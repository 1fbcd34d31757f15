/*
 * Note button of the live screen. A tap that ClickUtils does not flag as fast goes to
 * trackAndClose, which records a click event chosen by live type, hides the note tip and calls
 * openNoteEditor without force. openNoteEditor sends logged-out users to login. For live sessions
 * it also checks play status, pause and playback progress before opening the experience dialog
 * through LiveShareManager. setNoteInfo stores the note settings and shows or hides the button.
 * trackAndClose and openNoteEditor cast the context to LiveMainActivity directly, while the other
 * methods check with instanceof first.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.android.klt.live.player.LivePlayerView;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.player.util.LivePlayStatusModel;
import com.huawei.android.klt.live.player.util.LiveTypeModel;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.livewidget.popup.LiveXinDePopUtils;
import com.huawei.android.klt.widget.dialog.KltBasePop;

import app.widget.util.ToastUtils;
import app.util.ClickUtils;
import app.animation.DrawableIds;
import app.animation.StringResources;
import app.login.LoginManager;
import d.g.a.b.live.ui.LiveShareManager;
import app.analytics.EventTracker2;

public class LiveEditButton extends AppCompatImageView {
    /**
     * Built in initView for a note pop. Below Android O it hides this button while the pop shows
     * and restores it on dismissal; on every version it notifies LiveMainActivity.
     */
    public KltBasePop.ShowDismissListener popListener;
    /**
     * Whether the live lets its viewers write notes, and the document a note refers to.
     */
    public boolean canNote;
    public String noteFilePath = "";
    public String noteFileName = "";

    public void setNoteInfo(boolean canNote, String filePath, String fileName) {
        this.canNote = canNote;
        // A null path or name is stored as an empty string. Visibility follows canNote: VISIBLE
        // when true, GONE when false.
        this.noteFilePath = filePath == null ? "" : filePath;
        this.noteFileName = fileName == null ? "" : fileName;
        setVisibility(canNote ? View.VISIBLE : View.GONE);
    }

    /**
     * Back to the plain note icon, not pressed.
     */
    public void reset() {
        setSelected(false);
        setImageDrawable(getResources().getDrawable(DrawableIds.live_icon_note));
    }

    public LiveEditButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    /**
     * Maps the activity's play status to a toast text. Not-yet-ended statuses get the live note
     * text, "ended" and "expiredEnded" get the end text, and any other status, or a
     * non-LiveMainActivity context, yields an empty string.
     */
    private String getNote() {
        if (getContext() instanceof LiveMainActivity) {
            String status = ((LiveMainActivity) getContext()).getPlayStatusModel().getStatus();
            switch (status) {
                case "expired":
                case "beginning":
                case "notStart":
                case "expiredDisplayable":
                    return getContext().getString(StringResources.live_bookmark_live_note);
                case "ended":
                case "expiredEnded":
                    return getContext().getString(StringResources.live_bookmark_live_note_end);
                default:
                    break;
            }
        }
        return "";
    }

    public final void initView(Context context) {
        // Registers two tracking ids for this view with HookOnClickListener.
        HookOnClickListener.getInstance().bindIdByType(this, "072209", "072309");
        setImageDrawable(getResources().getDrawable(DrawableIds.live_icon_note));
        this.popListener = new KltBasePop.ShowDismissListener() {
            @Override
            public void onDismissed() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    LiveEditButton.this.setVisibility(View.VISIBLE);
                }
                if (LiveEditButton.this.getContext() instanceof LiveMainActivity) {
                    ((LiveMainActivity) LiveEditButton.this.getContext()).handleNotePopDismiss();
                    ((LiveMainActivity) LiveEditButton.this.getContext()).updateNoteEntry(true);
                }
            }

            @Override
            public void onShown() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    LiveEditButton.this.setVisibility(View.GONE);
                }
                if (LiveEditButton.this.getContext() instanceof LiveMainActivity) {
                    ((LiveMainActivity) LiveEditButton.this.getContext()).updateControlBar(false);
                }
            }
        };
        setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Taps that isFastClick flags are ignored, so they neither track nor open the
                // editor.
                if (!ClickUtils.isFastClick()) {
                    LiveEditButton.this.trackAndClose();
                }
            }
        });
    }

    /**
     * Uses SOFT_INPUT_ADJUST_PAN in full screen and SOFT_INPUT_ADJUST_RESIZE otherwise.
     */
    public final void updateSoftInputMode() {
        if (getContext() instanceof LiveMainActivity) {
            if (((LiveMainActivity) getContext()).isFullScreenMode()) {
                ((LiveMainActivity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            } else {
                ((LiveMainActivity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /**
     * Assumes the context is a LiveMainActivity. For live sessions, a note is only allowed while
     * the stream is ongoing and not paused, and while it is playing unless force is set. Playback
     * sessions skip these checks. Users who are not logged in are sent to login.
     */
    public void openNoteEditor(boolean force, String experienceId, String type) {
        if (LoginManager.getInstance().isLoggedIn()) {
            LiveTypeModel liveTypeModel = ((LiveMainActivity) getContext()).getLiveTypeModel();
            LivePlayStatusModel playStatusModel = ((LiveMainActivity) getContext()).getPlayStatusModel();
            LivePlayerView livePlayerView = ((LiveMainActivity) getContext()).getLivePlayerView();
            // The soft input mode is updated before the checks, so it changes even when a toast
            // then stops the editor from opening.
            updateSoftInputMode();
            // Any live type other than "live" skips the three checks and goes straight to the
            // dialog.
            if (liveTypeModel.getLiveType().equals("live")) {
                if (!TextUtils.equals(playStatusModel.getStatus(), "ongoing")) {
                    ToastUtils.makeToast(getContext(), getNote()).show();
                    return;
                } else if (((LiveMainActivity) getContext()).playPaused) {
                    ToastUtils.makeToast(getContext(),
                        getContext().getString(StringResources.click_go_on_see_to_write_note)).show();
                    return;
                } else if (!livePlayerView.isPlayGoing() && !force) {
                    ToastUtils.makeToast(getContext(),
                        getContext().getString(StringResources.live_bookmark_live_loading)).show();
                    return;
                }
            }
            // experienceId and type are passed through unchanged; trackAndClose passes empty
            // strings.
            LiveShareManager.getInstance().openExperienceDialog(getContext(), experienceId, type);
            return;
        }
        ((LiveMainActivity) getContext()).goToLogin();
    }

    public void showXinDePop() {
        LiveXinDePopUtils instance = LiveXinDePopUtils.getInstance();
        // popStyle is set on the shared instance before its pop is dismissed.
        instance.popStyle = 1;
        instance.dismissPop();
    }

    public void trackAndClose() {
        // Chooses the tracked event by live type: "playback" tracks one id, "live" tracks one of
        // two ids, and any other type tracks nothing but still goes on to the editor.
        LiveTypeModel liveTypeModel = ((LiveMainActivity) getContext()).getLiveTypeModel();
        if (liveTypeModel.getLiveType().equals("playback")) {
            EventTracker2.getInstance().trackClick("07230901", this);
        } else if (liveTypeModel.getLiveType().equals("live")) {
            // openedFromXinDe is reset here, so only the first live click after it was set tracks
            // 07220902; later clicks track 07220901.
            if (((LiveMainActivity) getContext()).openedFromXinDe) {
                ((LiveMainActivity) getContext()).openedFromXinDe = false;
                EventTracker2.getInstance().trackClick("07220902", this);
            } else {
                EventTracker2.getInstance().trackClick("07220901", this);
            }
        }
        ((LiveMainActivity) getContext()).setNoteTipVisible(false);
        openNoteEditor(false, "", "");
    }
}
