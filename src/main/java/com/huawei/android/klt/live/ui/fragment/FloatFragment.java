/*
 * Shows a draggable floating mini-window that hosts a player view over a cover image, with a close
 * icon and a tap area that asks for the document. Drag gestures go from onFloatTouch into
 * FloatWindowUtils.updateDragState, and the bounds that call leaves in FloatWindowUtils' static
 * left/top/right/bottom are applied to floatView. Screen size, activity size and status-bar height
 * are cached in fields and refreshed before each layout computation. onCreateView must run first,
 * since binding and floatView are set there. Rotation and resume post a relayout 200 ms later when
 * the utility's layout is not ready.
 */
package com.huawei.android.klt.live.ui.fragment;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.live.databinding.FragmentFloatBinding;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.image.ImageLoaderHub;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.core.common.lib.live.floating.FloatCallback;
import app.core.common.lib.live.ui.floatwindow.FloatWindowUtils;
import app.live.util.LiveDisplayUtils;

public class FloatFragment extends Fragment {

    public static final String TAG = FloatFragment.class.getSimpleName();

    public boolean floatShowing = false;
    public int screenWidth;
    public int screenHeight;
    public int activityWidth;
    public int activityHeight;
    public int statusBarHeight;

    public FragmentFloatBinding binding;
    public String title;
    public int lastX;
    public int lastY;
    public int downX;
    public int downY;
    /**
     * Reused DragState for every MOVE event, so no new object is made per event; onDestroy sets it
     * to null.
     */
    public FloatWindowUtils.DragState moveState = new FloatWindowUtils.DragState();
    public DisplayMetrics displayMetrics;
    public Rect visibleRect = new Rect();
    public FloatCallback callback;
    public View floatView;

    private void onShowDocClick(View v) {
        if (callback != null) {
            callback.showDoc(title);
        }
    }

    private void onHideClick(View v) {
        hideFloat();
        if (callback != null) {
            callback.hide();
        }
    }

    public void hideFloat() {
        setFloatVisible(false);
    }

    /**
     * Returning true only on ACTION_UP when the gesture does not count as a click keeps drags
     * from also firing the click listener on touchView; DOWN and MOVE return false.
     */
    private boolean onFloatTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept for the click test on UP, while lastX/lastY move with
                // each event.
                lastX = downX = (int) event.getRawX();
                lastY = downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Fetches the activity size only if it is not yet cached, so a drag after rotation
                // uses the size set by layoutOnRotate.
                updateActivitySize();
                moveState.view = floatView;
                moveState.rawX = (int) event.getRawX();
                moveState.rawY = (int) event.getRawY();
                moveState.activityWidth = activityWidth;
                moveState.activityHeight = activityHeight;
                moveState.lastX = lastX;
                moveState.lastY = lastY;
                moveState.screenWidth = screenWidth;
                moveState.screenHeight = screenHeight;
                moveState.statusBarHeight = statusBarHeight;
                moveState.orientation = getResources().getConfiguration().orientation;

                // The new bounds are read back from FloatWindowUtils' static fields below, so this
                // call must come before layout().
                FloatWindowUtils.updateDragState(moveState);

                // Updated after the state was filled, so updateDragState sees the previous event
                // as lastX/lastY and the next MOVE measures from this one.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                floatView.layout(FloatWindowUtils.left, FloatWindowUtils.top, FloatWindowUtils.right, FloatWindowUtils.bottom);
                floatView.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Snaps the window to a screen side on release, whether the gesture was a tap or a
                // drag.
                FloatWindowUtils.snapToEdge(floatView, screenWidth);
                return !FloatWindowUtils.isClick(downX, downY, lastX, lastY);
        }
        return false;
    }

    public final void updateScreenSize() {
        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public final void updateActivitySize() {
        refreshActivitySize(false);
    }

    /**
     * With orientationChanged both sizes are always refetched. Otherwise a size is fetched only
     * while it is still 0 or less, so a width of 1080 stays cached until a rotation. The casts
     * assume the host is LiveMainActivity.
     */
    public final void refreshActivitySize(boolean orientationChanged) {
        if (LiveDisplayUtils.isActivityGone(getActivity())) {
            return;
        }
        if (orientationChanged) {
            activityWidth = ((LiveMainActivity) getActivity()).getActivityWidth();
            activityHeight = ((LiveMainActivity) getActivity()).getActivityHeight();
        } else {
            if (activityWidth <= 0) {
                activityWidth = ((LiveMainActivity) getActivity()).getActivityWidth();
            }
            if (activityHeight <= 0) {
                activityHeight = ((LiveMainActivity) getActivity()).getActivityHeight();
            }
        }
    }

    public final void updateStatusBarHeight() {
        // The top of the visible display frame is the height taken above the window's content, and
        // it is used as the status-bar offset. It needs the root view to be attached to a window.
        binding.getRoot().getWindowVisibleDisplayFrame(visibleRect);
        statusBarHeight = visibleRect.top;
    }

    public final void bindClickListeners() {
        binding.floating.touchView.setOnClickListener(v -> onShowDocClick(v));
        binding.floating.closeImage.setOnClickListener(v -> onHideClick(v));
        // drag to move
        bindTouchListener();
    }

    public final void bindTouchListener() {
        binding.floating.touchView.setOnTouchListener((v, event) -> onFloatTouch(v, event));
    }

    public boolean isTitleEmpty() {
        return TextUtils.isEmpty(title);
    }

    public boolean isFloatShowing() {
        return floatShowing;
    }

    public FrameLayout getContainer() {
        return binding.floating.whiteboardContainer;
    }

    /**
     * Clears every child of the player container, not just videoView, then hides the window.
     */
    public void clearContainer(View videoView) {
        binding.floating.playerContainer.removeAllViews();
        hideFloat();
    }

    /**
     * Puts the cover back where the player was and resets the window's layout params from the
     * cached sizes.
     */
    public void restoreVideo(View videoView, String title) {
        binding.floating.playerContainer.removeView(videoView);
        binding.floating.coverImage.setVisibility(View.VISIBLE);
        floatView.setLayoutParams(FloatWindowUtils.createLayoutParams(floatView, activityHeight, statusBarHeight, screenWidth));

        // title is passed to the image loader as the cover path.
        loadCover(title);
    }

    private void relayoutOnRotate(Configuration newConfig) {
        if (LiveDisplayUtils.isActivityGone(getActivity())) {
            return;
        }
        // The screen size is re-read because width and height swap on rotation, and layoutOnRotate
        // passes both to the utility.
        updateScreenSize();
        layoutOnRotate(newConfig);
    }

    public final void layoutOnRotate(Configuration newConfig) {
        // true forces both activity dimensions to be refetched, since cached values from the old
        // orientation would be wrong.
        refreshActivitySize(true);
        updateStatusBarHeight();

        FloatWindowUtils.applyRotationLayout(floatView, activityHeight, activityWidth, statusBarHeight, newConfig, screenWidth, screenHeight);
    }

    public void setPreviewVisible(boolean visible) {
        binding.floating.coverImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateToggleIcon(boolean showVideo) {
        // true shows the hide-video icon, false the hide-doc icon
        binding.floating.closeImage.setImageResource(showVideo?
                DrawableIds.live_icon_hidevideo
                : DrawableIds.live_icon_hidedoc);
    }

    /**
     * Uses the fragment's context, so it must run while the fragment is attached.
     */
    public final void loadCover(String title) {
        ImageLoaderHub.getInstance().fromPath(title).withContext(getContext()).into(binding.floating.coverImage);
    }

    private void relayoutOnResume() {
        if (LiveDisplayUtils.isActivityGone(getActivity())) {
            return;
        }
        layoutOnResume(getActivity().getResources().getConfiguration());
    }

    public final void layoutOnResume(Configuration configuration) {
        updateActivitySize();
        updateStatusBarHeight();
        FloatWindowUtils.applyResumeLayout(floatView, activityHeight, statusBarHeight, configuration, screenWidth);
    }

    public void setFloatVisible(boolean show) {
        // Sizes and status-bar height are refreshed first because createLayoutParams below uses
        // them.
        updateActivitySize();
        updateStatusBarHeight();

        floatShowing = show;
        if (floatView != null) {
            floatView.setVisibility(show ? View.VISIBLE : View.GONE);
            floatView.setLayoutParams(FloatWindowUtils.createLayoutParams(floatView, activityHeight, statusBarHeight, screenWidth));
        }

        // update icon
        if (show && getActivity() instanceof LiveMainActivity) {
            if (((LiveMainActivity) getActivity()).isLiveMode()) {
                updateToggleIcon(((LiveMainActivity) getActivity()).isVideoShown());
            } else {
                updateToggleIcon(!((LiveMainActivity) getActivity()).hasDocument() || ((LiveMainActivity) getActivity()).isVideoShown());
            }
        }
    }

    public void attachView(View view, FloatCallback callback) {
        this.callback = callback;
        setFloatVisible(true);

        // Removes the view from this container and then from any other parent, because a view that
        // already has a parent cannot be added again.
        binding.floating.playerContainer.removeView(view);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        binding.floating.playerContainer.addView(view);
        // The live view now fills the window, so the cover is hidden.
        binding.floating.coverImage.setVisibility(View.GONE);
    }

    public void attachViewWithCallback(View view, FloatCallback callback) {
        attachView(view, callback);
    }

    public void setTitle(String title) {
        this.title = title;
        loadCover(title);
        refreshLayout();
    }

    public void refreshLayout() {
        FloatWindowUtils.relayout(floatView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FloatWindowUtils.onConfigChanged(newConfig);
        // Relayout is posted 200 ms later, not run here. relayoutOnRotate rechecks that the
        // activity is still alive, since it may be gone by then.
        new Handler().postDelayed(() -> relayoutOnRotate(newConfig), 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFloatBinding.bind(inflater.inflate(LayoutResources.fragment_float, container, false));
        // floatView is the view that drag, visibility and layout-param changes act on.
        floatView = binding.floating.rootLayout;

        updateScreenSize();

        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        floatShowing = false;
        moveState = null;

        // Clears the utility's static layout state so a later instance starts without the previous
        // window's bounds.
        FloatWindowUtils.clearState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A layout the utility already has is reapplied at once. Otherwise sizes and status bar
        // are measured after a 200 ms delay.
        if (FloatWindowUtils.isLayoutReady()) {
            FloatWindowUtils.relayout(floatView);
        } else {
            new Handler().postDelayed(() -> relayoutOnResume(), 200);
        }
    }
}
