/*
 * A playback control overlay that attaches itself over an anchor view and drives a
 * MediaPlayerControl. It draws top and bottom bars, a center play icon and a lock icon. Cover,
 * title, clarity, duration, lock and orientation settings live in fields, so they can be set
 * before the layout exists. Setters touch views only when binding is non-null, and bindListeners
 * reapplies every stored value after inflation. While the bars show and playback runs,
 * updateRunnable reschedules itself to refresh the seek bar, times and play icon, and hideRunnable
 * hides the bars after a timeout. User actions go to one ControlListener.
 */
package com.huawei.android.klt.home.index.ui.course.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import app.util.DensityUtils;
import com.huawei.android.klt.common.DrawableRes;
import com.huawei.android.klt.common.LayoutRes;
import app.home.helper.ImageLoaderHelper;
import com.huawei.android.klt.video.widget.ControllerView;

import com.huawei.android.klt.home.databinding.CourseVideoControllerViewBinding;

public class CourseVideoController extends ConstraintLayout implements ControllerView {
    public String coverUrl;
    public String title;
    public String clarity;
    /**
     * Duration in seconds; it is multiplied by 1000 wherever it meets the seek bar or player
     * positions, which are in milliseconds.
     */
    public int duration;
    public MediaController.MediaPlayerControl mediaPlayer;
    /**
     * True while the bars are displayed; hide() does nothing when false, and the update loop stops
     * rescheduling once it is false.
     */
    public boolean showing;
    /**
     * True while the user drags the seek bar, so update ticks return early instead of moving the
     * thumb under the finger.
     */
    public boolean tracking;
    /**
     * Last seek bar value seen during a drag, never below 1; onStopTrackingTouch seeks to it.
     */
    public int progress;
    /**
     * When true, show() reveals only the lock icon and leaves the bars hidden.
     */
    public boolean locked = false;
    public boolean lockVisible = false;
    /**
     * Portrait mode; the top bar and the lock icon are hidden while this is true.
     */
    public boolean vertical = true;
    public boolean coverVisible = false;
    /**
     * Whether the learning page pauses a video once it is ready (not after a clarity switch).
     */
    public boolean pauseOnPrepared = true;
    /**
     * Kept with coverWidth so bindListeners can reload the cover at the same size after inflation.
     */
    public int coverWidth;
    public int coverHeight;

    public CourseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public CourseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mediaPlayer = player;
    }

    /**
     * Null until setAnchorView inflates the layout; guarded setters may run earlier, but
     * updateProgress, show, hide and the play methods assume it is set, as well as mediaPlayer.
     */
    public CourseVideoControllerViewBinding binding;

    /**
     * Stores the cover first so bindListeners can load it later, but only if coverVisible is true
     * by then.
     */
    public void setCover(String imageUrl, int width, int height) {
        this.coverUrl = imageUrl;
        this.coverWidth = width;
        this.coverHeight = height;
        if (binding != null) {
            ImageLoaderHelper.loadImageResized(binding.coverIcon, coverUrl, DrawableRes.common_placeholder, width, height);
        }
    }

    public final void setLockVisible(boolean visible) {
        lockVisible = visible;
        if (binding != null) {
            binding.lockIcon.setVisibility(lockVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Splits milliseconds into zero-padded parts, e.g. 3725000 ms gives 3725 s, so 5 s, 62 % 60 =
     * 2 min, 1 h, giving "01:02:05"; hours are not wrapped.
     */
    public final String formatTime(int ms) {
        float totalSeconds = ms / 1000f;

        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);
        return (hours < 10 ? "0" + hours : hours)
            + ":" + (minutes < 10 ? "0" + minutes : minutes)
            + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    /**
     * Returns 0 without touching views while dragging; otherwise returns the player position in
     * milliseconds so updateRunnable can time its next tick.
     */
    public final int updateProgress() {
        if (tracking) {
            return 0;
        }

        int position = mediaPlayer.getCurrentPosition();

        binding.playerSeekBar.setProgress(position);
        int percent = mediaPlayer.getBufferPercentage();
        binding.playerSeekBar.setSecondaryProgress(percent * 10);

        binding.currentTimeText.setText(formatTime(position));
        binding.durationText.setText(formatTime(this.duration * 1000));
        // The listener receives both position and duration in milliseconds.
        if (listener != null) {
            listener.onProgressUpdate(position, this.duration * 1000);
        }
        return position;
    }

    public final void updatePlayButton() {
        // The two icons take opposite images, swapped together, so both always match the player's
        // current state.
        if (mediaPlayer.isPlaying()) {
            binding.playIcon.setImageResource(DrawableRes.course_common_video_pause);
            binding.centerPlayIcon.setImageResource(DrawableRes.common_video_play);
        } else {
            binding.playIcon.setImageResource(DrawableRes.course_common_video_play);
            binding.centerPlayIcon.setImageResource(DrawableRes.common_back_support_play_combination);
        }
    }

    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Tick loop started by show, seekTo2 and the end of a drag; hide and the start of a drag
     * remove it.
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            int position = updateProgress();

            if (!tracking && showing && mediaPlayer.isPlaying()) {
                // The delay aligns the next tick with the remaining time's second boundary, e.g.
                // duration 10 s at position 3400 ms gives (10000 - 3400) % 1000 = 600 ms.
                postDelayed(updateRunnable, (duration * 1000 - position) % 1000);
            }
            // Runs even when the loop stops, so the final tick still shows a pause or the end of
            // playback.
            updatePlayButton();
        }
    };

    @Override
    public void show() {
        show(3000);
    }

    @Override
    public void hide() {
        if (showing) {
            removeCallbacks(updateRunnable);
            binding.topBarLayer.setVisibility(GONE);
            binding.bottomBarLayer.setVisibility(GONE);
            binding.centerPlayIcon.setVisibility(GONE);
            binding.lockIcon.setVisibility(GONE);
            showing = false;
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /**
     * A zero timeout keeps the bars up until hide() is called, but it leaves an already pending
     * hide in place; any other value replaces the pending hide.
     */
    @Override
    public void show(int timeout) {
        if (!showing) {
            if (!locked) {
                updateProgress();
                binding.playIcon.requestFocus();
                binding.bottomBarLayer.setVisibility(VISIBLE);
                binding.centerPlayIcon.setVisibility(VISIBLE);
                binding.topBarLayer.setVisibility(!vertical ? VISIBLE : GONE);
            }
            // The lock icon ignores the locked state here, so it stays reachable in landscape to
            // unlock.
            binding.lockIcon.setVisibility(vertical ? GONE : VISIBLE);
            showing = true;
        }
        updatePlayButton();
        // Posted on every call, even when already showing, which restarts the refresh after a
        // pause or seek.
        post(updateRunnable);

        if (timeout != 0) {
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, timeout);
        }
    }

    /**
     * Pauses without notifying the listener, unlike togglePlay.
     */
    public void pauseVideo() {
        mediaPlayer.pause();
        binding.playIcon.setImageResource(DrawableRes.course_common_video_play);
        binding.centerPlayIcon.setImageResource(DrawableRes.common_back_support_play_combination);
    }

    /**
     * Bound to both play icons; the listener is told before the player state changes.
     */
    public void togglePlay(View view) {
        if (mediaPlayer.isPlaying()) {
            if (listener != null) {
                listener.onPauseClick(view);
            }
            mediaPlayer.pause();
            binding.playIcon.setImageResource(DrawableRes.course_common_video_play);
            binding.centerPlayIcon.setImageResource(DrawableRes.common_back_support_play_combination);
        } else {
            if (listener != null) {
                listener.onPlayClick(view);
            }
            mediaPlayer.start();
            binding.playIcon.setImageResource(DrawableRes.course_common_video_pause);
            binding.centerPlayIcon.setImageResource(DrawableRes.common_video_play);
        }
    }

    public void playVideo() {
        mediaPlayer.start();
        binding.playIcon.setImageResource(DrawableRes.course_common_video_pause);
        binding.centerPlayIcon.setImageResource(DrawableRes.common_video_play);
    }

    /**
     * Portrait puts the seek bar on one row between the current and total time texts, with a 40 dp
     * bar background. Landscape stretches it across the parent above the times, with an 82 dp
     * background. The bar gets 16 dp margins in both modes.
     */
    public final void updateLayout() {
        if (binding != null) {
            binding.topBarLayer.setVisibility(isShowing() && !vertical ? VISIBLE : GONE);
            binding.switchIcon.setImageResource(vertical ? DrawableRes.ic_common_horizontal_line : DrawableRes.ic_common_vertical_line);
            // Width 0 means match constraints in ConstraintLayout, so the seek bar fills the span
            // between its start and end anchors.
            Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(0, Constraints.LayoutParams.WRAP_CONTENT);
            if (vertical) {
                layoutParams.topToTop = binding.currentTimeText.getId();
                layoutParams.bottomToBottom = binding.currentTimeText.getId();
                layoutParams.startToEnd = binding.currentTimeText.getId();
                layoutParams.endToStart = binding.durationText.getId();
                binding.bottomBarBackground.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 40f);
            } else {
                layoutParams.topToTop = binding.bottomBarBackground.getId();
                layoutParams.bottomToBottom = binding.currentTimeText.getId();
                layoutParams.startToStart = Constraints.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = Constraints.LayoutParams.PARENT_ID;
                binding.bottomBarBackground.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 82f);
            }
            layoutParams.setMarginStart(DensityUtils.dpToPx(getContext(), 16f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(getContext(), 16f));
            binding.playerSeekBar.setLayoutParams(layoutParams);
        }
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        updateLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 只有横屏才显示锁定按钮
        if (isLandscape()) {
            setLockVisible(true);
        } else {
            setLockVisible(false);
            // Leaving landscape also clears the lock, which makes the bottom bar and center icon
            // visible again.
            setLocked(false);
        }
    }

    /**
     * Programmatic counterpart of releasing the seek bar; it does nothing until the layout is
     * bound, then resumes playback and reports onSeekStopped.
     */
    public void seekTo2(int position) {
        if (binding != null) {
            mediaPlayer.seekTo(position);
            mediaPlayer.start();
            updatePlayButton();
            show(3000);
            if (listener != null) {
                listener.onSeekStopped(binding.playerSeekBar);
            }
            post(updateRunnable);
        }
    }

    public final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            CourseVideoController.this.progress = progress;
            // A drag to the very start records 1 rather than 0, so the seek target is at least 1
            // ms.
            if (CourseVideoController.this.progress <= 0) {
                CourseVideoController.this.progress = 1;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // A one-hour timeout keeps the bars visible for the whole drag; pausing and removing
            // the tick loop stop the player and the thumb from fighting the finger.
            show(3600000);
            tracking = true;
            mediaPlayer.pause();
            if (listener != null) {
                listener.onSeekStarted(seekBar);
            }
            removeCallbacks(updateRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            // The progress value is in milliseconds because the seek bar max is duration * 1000.
            mediaPlayer.seekTo(progress);
            mediaPlayer.start();
            updatePlayButton();
            show(3000);
            if (listener != null) {
                listener.onSeekStopped(seekBar);
            }
            post(updateRunnable);
        }
    };

    public ControlListener listener;

    public boolean isLandscape() {
        int ori = getResources().getConfiguration().orientation;//获取屏幕方向
        // Undefined orientation is also treated as landscape, so the lock icon appears in that
        // case.
        if (ori == Configuration.ORIENTATION_LANDSCAPE // 正横屏
            || ori == Configuration.ORIENTATION_UNDEFINED // 不设置屏幕方向
            || ori == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) { // 反向横屏
            return true;
        }
        return false;
    }

    /**
     * Applies bar visibility directly from the lock and orientation flags, without checking
     * whether the controller is currently shown.
     */
    public void setLocked(boolean state) {
        locked = state;
        if (binding != null) {
            binding.lockIcon.setImageResource(locked ? DrawableRes.course_common_screen_locked : DrawableRes.course_common_screen_unlock);
            binding.topBarLayer.setVisibility(!locked && !vertical ? VISIBLE : GONE);
            binding.bottomBarLayer.setVisibility(locked ? GONE : VISIBLE);
            binding.centerPlayIcon.setVisibility(locked ? GONE : VISIBLE);
        }
    }

    /**
     * Needs binding set. setLocked runs after updateLayout, so its top bar visibility is the one
     * that stays.
     */
    public final void bindListeners() {
        updateLayout();
        setLocked(locked);
        setLockVisible(lockVisible);

        if (coverVisible) {
            binding.coverIcon.setVisibility(VISIBLE);
            ImageLoaderHelper.loadImageResized(binding.coverIcon, coverUrl, DrawableRes.common_placeholder, coverWidth, coverHeight);
        } else {
            binding.coverIcon.setVisibility(GONE);
        }

        binding.videoTitleText.setText(TextUtils.isEmpty(title) ? "" : title);
        binding.clarityText.setText(TextUtils.isEmpty(clarity) ? "" : clarity);
        binding.playerSeekBar.setMax(duration * 1000);
        binding.playIcon.setOnClickListener(this::togglePlay);
        binding.centerPlayIcon.setOnClickListener(this::togglePlay);
        binding.playerSeekBar.setOnSeekBarChangeListener(seekListener);
        binding.speedText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSpeedClick(v);
            }
        });
        binding.clarityText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClarityClick(v);
            }
        });
        binding.catalogIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCatalogClick(v);
            }
        });
        binding.switchIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOrientationClick(v);
            }
        });
        binding.videoBackIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick(v);
            }
        });
        binding.lockIcon.setOnClickListener(v -> {
            // The flag is flipped first, then the views and the listener get the new value.
            setLocked(locked = !locked);
            if (listener != null) {
                listener.onLockChanged(locked);
            }
        });
    }

    /**
     * Each call discards the previous children and re-inflates, so listeners are rebound. The
     * controller adds itself to the anchor, which must be a ViewGroup, only when it has no parent
     * yet.
     */
    @Override
    public void setAnchorView(View view) {
        removeAllViews();
        binding = CourseVideoControllerViewBinding.bind(inflate(getContext(), LayoutRes.course_video_controller_view, this));
        bindListeners();
        if (this.getParent() != null) {
            return;
        }
        ViewGroup.LayoutParams frameParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) view).addView(this, frameParams);
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
        if (binding != null) {
            binding.clarityText.setText(TextUtils.isEmpty(clarity) ? "" : clarity);
        }
    }

    public void setCoverVisible(boolean visible) {
        coverVisible = visible;
        if (binding != null) {
            binding.coverIcon.setVisibility(coverVisible ? VISIBLE : GONE);
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
        if (binding != null) {
            // The seek bar max is in milliseconds, so positions can be set on it directly.
            binding.playerSeekBar.setMax(duration * 1000);
        }
        // Calls show even before binding exists, so setDuration must follow setAnchorView and
        // setMediaPlayer.
        show(3000);
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    public void setOnClickListener(ControlListener l) {
        this.listener = l;
    }

    public void setTitle(String title) {
        // Only stored; the text reaches the view at the next bindListeners, which runs from
        // setAnchorView.
        this.title = title;
    }

    public interface ControlListener {

        void onBackClick(View v);

        void onLockChanged(boolean locked);

        void onPlayClick(View v);

        void onOrientationClick(View v);

        void onCatalogClick(View v);

        void onSeekStopped(SeekBar seekBar);

        void onSeekStarted(SeekBar seekBar);

        void onSpeedClick(View v);

        void onPauseClick(View v);

        /**
         * Both values are in milliseconds; called on every progress refresh that is not skipped
         * for dragging.
         */
        void onProgressUpdate(int progress, int duration);

        void onClarityClick(View v);
    }
}
