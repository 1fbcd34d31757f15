/*
 * Image button that toggles whether the live main screen shows its document area, keeping the icon
 * in step with the activity's document, split-layout and fullscreen state. A tap notifies the
 * state-change listener and refuses with a toast when there is no document. Otherwise it flips
 * expanded, notifies the selected listener, pushes the doc-showing flag to the activity, redraws
 * the icon and tells the activity whether live is now fullscreen. The activity stays the source of
 * truth, because updateIcon reloads expanded from it.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.common.SystemUtil;
import app.animation.DrawableIds;
import app.animation.StringResources;
import app.widget.util.ToastUtils;

/**
 * Vertical Expand Button
 */
public class LiveVerticalExpandButton extends AppCompatImageButton implements LifecycleEventObserver {

    /**
     * Changed only by onConfigurationChanged; it starts as portrait.
     */
    public boolean isPortrait = true;
    /**
     * Mirror of the activity's doc-showing flag, overwritten by updateIcon whenever a document
     * exists.
     */
    public boolean expanded = false;

    public SelectedListener selectedListener;
    public StateChangeListener stateChangeListener;

    public LiveVerticalExpandButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public final void setupListeners() {
        // Sets the starting icon from the activity's state before any tap.
        updateIcon();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires on every tap, even the ones rejected below for an empty document.
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChange();
                }
                if ((getContext() instanceof LiveMainActivity) && ((LiveMainActivity) getContext()).isDocEmpty()) {
                    ToastUtils.makeToast(SystemUtil.getAppContext(), SystemUtil.getAppContext().getString(StringResources.klt_live_no_doc)).show();
                    return;
                }
                // Expanding shows the document and leaves live fullscreen; collapsing hides it and
                // returns live to fullscreen. So updateActivityState always gets the opposite of
                // the new expanded value.
                if (!expanded) {
                    expanded = true;
                    if (selectedListener != null) {
                        selectedListener.onSelected(true);
                    }
                    setBoolShowing(true);
                    updateActivityState(false);
                } else {
                    expanded = false;
                    if (selectedListener != null) {
                        selectedListener.onSelected(false);
                    }
                    setBoolShowing(false);
                    updateActivityState(true);
                }
            }
        });
    }

    public void updateActivityState(boolean isLiveFullscreen) {
        if (getContext() instanceof LiveMainActivity) {
            ((LiveMainActivity) getContext()).updateDocState(isLiveFullscreen);
        }
    }

    /**
     * Tells the activity the new doc-showing value first, because updateIcon reads expanded back
     * from the activity right after.
     */
    private void setBoolShowing(boolean showDoc) {
        if (getContext() instanceof LiveMainActivity) {
            ((LiveMainActivity) getContext()).setDocShowing(showDoc);
        }
        updateIcon();
    }

    public void showDocIcon() {
        this.setImageResource(DrawableIds.live_icon_showdoc);
    }

    /**
     * An empty document wins and leaves expanded untouched. Otherwise, expanded in split layout
     * without fullscreen video gives live_icon_hidedoc_w, and expanded in any other case gives
     * live_icon_hidevideo_w. Collapsed picks live_icon_showdoc or live_icon_showvideo by the same
     * test. For example, a shown document in split layout with fullscreen video picks
     * live_icon_hidevideo_w.
     */
    public void updateIcon() {
        boolean isDocEmpty = (getContext() instanceof LiveMainActivity) && ((LiveMainActivity) getContext()).isDocEmpty();
        if (isDocEmpty) {
            showDocIcon();
            return;
        }
        this.expanded = (getContext() instanceof LiveMainActivity) && ((LiveMainActivity) getContext()).isDocShowing();
        boolean isFullScreenVideo = (getContext() instanceof LiveMainActivity) && ((LiveMainActivity) getContext()).isFullScreenVideo();
        boolean isSplitLayout = (getContext() instanceof LiveMainActivity) && ((LiveMainActivity) getContext()).isSplitLayout();
        if (expanded) {
            this.setImageResource(isSplitLayout && !isFullScreenVideo ? DrawableIds.live_icon_hidedoc_w : DrawableIds.live_icon_hidevideo_w);
        } else {
            this.setImageResource(isSplitLayout && !isFullScreenVideo ? DrawableIds.live_icon_showdoc : DrawableIds.live_icon_showvideo);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientations other than portrait or landscape leave isPortrait as it was; the icon is
        // refreshed either way.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isPortrait = false;
        }

        updateIcon();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only the selected listener is dropped on destroy, and the state-change listener keeps
        // its reference. Events arrive only if some owner registers this view as an observer.
        if (event == Lifecycle.Event.ON_DESTROY) {
            selectedListener = null;
        }
    }

    public void setOnSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Selected Listener interface
     */
    public interface SelectedListener {
        /**
         * on the Selected
         *
         * @param isSelected Whether the selected
         */
        void onSelected(boolean isSelected);
    }

    public interface StateChangeListener {
        /**
         * onStateChange
         */
        void onStateChange();
    }

    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }
}
