/*
 * Drives a video control overlay for a MediaController.MediaPlayerControl, keeping three seek bars
 * (full, slim and horizontal), the time labels and the pause icons in step with playback.
 * setAnchorView inflates the layout and bindViews looks up the views, wires the listeners and
 * applies the portrait or horizontal arrangement. show() does one-time setup, resets the hide
 * timer and posts progressRunnable, which re-posts itself about once per playback second while
 * playing. Dragging a bar pauses playback, converts the 0–1000 bar scale to milliseconds on
 * release and resumes if it was playing. setSlimSeekbar chooses between the slim and full bars
 * from the playing, touching and pause flags; horizontal mode bypasses it.
 */
package com.huawei.android.klt.video.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.databinding.VideoMediaControllerBinding;

import app.image.ImageLoaderHub;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.ViewUtils2;
import app.common.base.lib.res.ColorResources;
import app.core.route.DrawableIds;
import app.core.route.ImageResIds;
import app.core.route.ResourceIds;
import app.core.route.StringResources;
import app.widget.util.ToastUtils;

import java.util.Formatter;
import java.util.Locale;

public class KltMediaController extends FrameLayout
{
    /**
     * The player being controlled; null until setMediaPlayer, and only updateProgressUi and
     * setSeekToPlay check for null, so it must be set before play, seek, key or drag handling
     * runs.
     */
    public MediaController.MediaPlayerControl mediaPlayer;
    /**
     * show() does its first-time setup only while this is non-null; setAnchorView moves
     * layoutChangeListener from the old anchor to the new one.
     */
    public View anchorView;
    public View rootView;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public ImageView pauseButton;
    public ImageView horizontalPauseView;
    public ImageView portraitView;
    public ImageButton ffwdButton;
    public ImageButton rewButton;

    // 进度条
    public SeekBar progressBar;
    /**
     * Thin bar shown in portrait while playing; bindViews gives the slim and horizontal bars, like
     * progressBar, a maximum of 1000, so their progress is a per-mille fraction of the duration.
     */
    public SeekBar slimProgressBar;
    public SeekBar horizontalProgressBar;

    public TextView timeView; // 显示总时长的view

    public TextView currentTimeView; // 显示当前时间的view

    public TextView seekTimeView;// 用于 显示 seek  进度
    public TextView endTimeView;// 显示总时长


    /**
     * formatTime clears this builder before each format, because formatter appends to it and text
     * would otherwise pile up across calls.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public final Context context;
    /**
     * Notified by togglePlayPause with true right after pausing and false right after starting,
     * always with pauseButton as the view.
     */
    public OnPauseToggleListener pauseButtonListener;
    public ViewGroup parentView;
    /**
     * 生命周期用
     */
    public int currentState = 330;
    /**
     * 视频播放和暂停状态
     */
    public boolean pauseState;
    /**
     * 是否因为点击按钮 进入暂停状态
     */
    public boolean clickPause;
    /**
     * While true, updateProgressUi ignores non-seek refreshes and progressRunnable stops
     * re-posting itself; show() still refreshes once because it asks for a seek update.
     */
    public boolean syncSuspended;
    /**
     * setTimeVisibility forces this to GONE in horizontal mode before applying it to the time
     * views.
     */
    public int timeVisibility = View.INVISIBLE;
    /**
     * Last value accepted by setSlimSeekbar outside horizontal mode; bindViews re-applies it to
     * freshly bound views, and several callers OR it with the playing state.
     */
    public boolean slimMode = true;
    /**
     * Set by setSeekBarVisibilityHorizontal; while true setSlimSeekbar returns at once, and
     * togglePlayPause neither shows the centre pause icon nor cancels the fade and clear timers.
     */
    public boolean horizontalMode = false;
    /**
     * Created in initLayout as wrap-content width and match-parent height; used when setAnchorView
     * adds this view to parentView.
     */
    public LayoutParams layoutParams;// 父级布局时
    /**
     * Set by show() on its first call with an anchor; once true, later show() calls skip the setup
     * block and only refresh state and timers.
     */
    public boolean showing;
    /**
     * True for the XML constructor; then setAnchorView does not re-parent this view and bindViews
     * leaves the fast-forward, rewind, next and previous buttons at their layout visibility.
     */
    public boolean standalone;
    /**
     * When false and not standalone, bindViews hides the next and previous buttons.
     */
    public boolean hasSkipButtons;
    /**
     * Milliseconds scheduleFadeOut waits before fadeOut hides the bottom bar; 5000 is five
     * seconds.
     */
    public int fadeOutDelay = 5000;

    /**
     * togglePlayPause reports true after it pauses and false after it starts, so the flag
     * describes the toggle rather than the resulting playing state.
     */
    public interface OnPauseToggleListener {
        void onPauseToggled(boolean isPlaying, View view);
    }

    /**
     * Registered on the anchor by setAnchorView and removed there when the anchor changes;
     * forwards every anchor layout change to onLayoutUpdated.
     */
    public final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight,
                                   int oldBottom)
        {
            onLayoutUpdated();
        }
    };
    /**
     * Installed by initLayout; a touch-down while showing calls hide(), and returning false lets
     * the event continue to onTouchEvent.
     */
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (showing) {
                    hide();
                }
            }
            return false;
        }
    };
    /**
     * True between a touch-down and up or cancel on the seek area, or while a drag is in progress;
     * setSlimSeekbar keeps the full bar visible during that time.
     */
    public boolean touching;
    /**
     * Posted by show() after its timeout; show() removes any pending copy first so only the latest
     * timeout applies.
     */
    public final Runnable hideRunnable = () -> KltMediaController.this.hide();

    /**
     * 视频播放进度更新
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run()
        {
            // Refreshes bars and labels unless syncSuspended, and returns the position in
            // milliseconds that sets the next delay.
            int pos = updateProgress();
            if (!syncSuspended && showing && mediaPlayer.isPlaying()) {
                // Aligns the next tick to the next whole playback second, e.g. pos 12345 gives
                // 12345 % 1000 = 345, so the delay is 655 ms and the next run lands near 13000.
                long delay = 1000 - (pos % 1000);
                KltMediaController.this.postDelayed(progressRunnable, delay);
            }
            // Runs on every tick, even the last one after playback stops, so the slim or full bar
            // matches the final state.
            refreshPlayState();
        }
    };

    /**
     * Sets binding, which fadeIn, fadeOut, setLoadingGif and bindViews dereference, so it has to
     * run before any of them; it then binds the new views at once.
     */
    public View inflateRootView()
    {
        binding = VideoMediaControllerBinding.inflate(LayoutInflater.from(getContext()));
        rootView = binding.getRoot();
        bindViews(rootView);
        return rootView;
    }

    // 更新视频的进度
    public final int updateProgressUi(boolean isSeek)
    {
        // && binds tighter than ||, so this returns 0 when there is no player, or when syncing is
        // suspended and the call is not a seek refresh; show() passes true to refresh anyway.
        if (mediaPlayer == null || syncSuspended && !isSeek) {
            return 0;
        }
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();

        if (progressBar != null) {
            if (slimProgressBar != null || horizontalProgressBar != null) {
                // A duration of zero or less leaves the bars untouched, avoiding a division by
                // zero, while the labels below still update.
                if (duration > 0) {
                    // use long to avoid overflow
                    long pos = 1000L * position / duration;
                    progressBar.setProgress((int) pos);
                    slimProgressBar.setProgress((int) pos);
                    LogTool.debug("mProgressSlim = " + pos);
                    horizontalProgressBar.setProgress((int) pos);
                    // Here seekNewPosition receives the 0–1000 bar value, while the seek listener
                    // stores milliseconds; getSeekNewPosition returns whichever was written last.
                    seekNewPosition = pos;
                }
            }
        }
        if (timeView != null) {
            timeView.setText(formatTime(duration));
        }
        if (endTimeView != null) {
            endTimeView.setText(formatTime(duration));
        }
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(position));
        }
        if (seekTimeView != null) {
            seekTimeView.setText(formatTime(position));
        }
        // Returned in milliseconds so progressRunnable can work out its next delay.
        return position;
    }

    /**
     * Makes the bottom bar visible before starting the 300 ms alpha animation that bindViews
     * creates; it needs bindViews to have run.
     */
    public void fadeIn()
    {
        binding.mediaBottomLayout.setVisibility(VISIBLE);
        binding.mediaBottomLayout.startAnimation(fadeInAnimation);
    }

    /**
     * Cancelling first means repeated calls restart the fadeOutDelay window instead of queuing
     * several fade-outs.
     */
    public void scheduleFadeOut()
    {
        cancelFadeOut();
        postDelayed(fadeOutRunnable, fadeOutDelay);
    }

    public final void onShowing()
    {

    }

    /**
     * After one second resetSeekState hides the full bar and clears clickPause; setSlimSeekbar
     * schedules this after a tap pause.
     */
    public void scheduleClearState()
    {
        postDelayed(clearStateRunnable, 1000);
    }

    public final void onLayoutUpdated()
    {
    }

    public void cancelFadeOut()
    {
        removeCallbacks(fadeOutRunnable);
    }

    public final void cancelClearState()
    {
        removeCallbacks(clearStateRunnable);
    }

    /**
     * Runs resetSeekState; cancelClearState, hideSeekBar and togglePlayPause remove it while it is
     * pending.
     */
    public final Runnable clearStateRunnable = () -> resetSeekState();
    public Runnable fadeOutRunnable = this::fadeOut;
    public long seekNewPosition;

    /**
     * Drops the milliseconds and shows hours only when nonzero, e.g. 3725000 ms gives 3725 s, 1 h,
     * 2 min and 5 s, so "1:02:05", while 65000 ms gives "01:05".
     */
    public final String formatTime(int timeMs)
    {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public final void refreshPlayState()
    {
        // Does nothing until bindViews has found these views; after that mediaPlayer must be
        // non-null, because its playing state decides between the slim and the full bar.
        if (rootView == null || pauseButton == null || horizontalPauseView == null) {
            return;
        }

        setSlimSeekbar(mediaPlayer.isPlaying());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        // Only the first key-down counts, so a held key or its key-up never toggles playback a
        // second time.
        final boolean uniqueDown = event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                togglePlayPause();
                // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the controller
                // stays up after a key press.
                show(Integer.MAX_VALUE);
                if (pauseButton != null) {
                    pauseButton.requestFocus();
                }
                if (horizontalPauseView != null) {
                    horizontalPauseView.requestFocus();
                }
            }
            // Consumed on both down and up, so these keys never reach the child views.
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            // Starts only when paused, so pressing play during playback does nothing.
            if (uniqueDown && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                refreshPlayState();
                show(Integer.MAX_VALUE);
            }
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                refreshPlayState();
                show(Integer.MAX_VALUE);
            }
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE
                || keyCode == KeyEvent.KEYCODE_CAMERA) {
            // Volume and camera keys pass through without showing the controller.
            return super.dispatchKeyEvent(event);
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            // Back and menu are consumed; only the first down hides, and neither reaches the views
            // underneath.
            if (uniqueDown) {
                hide();
            }
            return true;
        }
        // Any other key shows the controller and is then dispatched normally.
        show(Integer.MAX_VALUE);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public CharSequence getAccessibilityClassName()
    {
        // Reports the platform MediaController class name so accessibility services treat this
        // view as a media controller.
        return MediaController.class.getName();
    }

    /*控制栏开始显示时的动画*/
    public AlphaAnimation fadeInAnimation;
    /*控制栏结束显示时的动画*/
    public AlphaAnimation fadeOutAnimation;
    public CharSequence playDescription;
    public CharSequence pauseDescription;
    /**
     * Tap handler for both pause icons: with no network it only shows a toast and does not change
     * playback.
     */
    public final View.OnClickListener pauseClickListener = (view) -> {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                            getContext().getResources().getString(StringResources.video_small_no_net_work))
                    .show();
            return;
        }
        // Marks the pause as user-initiated, which setSlimSeekbar reads to keep the full bar up
        // briefly before resetting.
        clickPause = true;
        togglePlayPause();
        show(Integer.MAX_VALUE);
    };

    public int getBufferPercentage()
    {
        // Delegates to the player, so a player must be set.
        return mediaPlayer.getBufferPercentage();
    }

    public long getSeekNewPosition()
    {
        return seekNewPosition;
    }

    /**
     * Takes milliseconds and narrows them to int for the player; without a player the call does
     * nothing.
     */
    public void setSeekToPlay(long seekTo)
    {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) seekTo);
        }
    }

    /**
     * Next and previous are enabled only when a listener exists; bindViews calls this once, so a
     * listener assigned later takes effect only after this or setEnabled runs again.
     */
    public final void applyNavListeners()
    {
        if (nextButton != null) {
            nextButton.setOnClickListener(nextClickListener);
            nextButton.setEnabled(nextClickListener != null);
        }
        if (prevButton != null) {
            prevButton.setOnClickListener(prevClickListener);
            prevButton.setEnabled(prevClickListener != null);
        }
    }

    public boolean isShowing()
    {
        return showing;
    }

    /**
     * Binds views only when a root view already exists, which setAnchorView provides; the super
     * call is left out.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onFinishInflate()
    {
        if (rootView != null) {
            bindViews(rootView);
        }
    }

    /**
     * Touch-up shows the controller and move or cancel hides it; returning false means the event
     * is never consumed here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                show();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                hide();
                break;
            case MotionEvent.ACTION_DOWN:
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev)
    {
        // Any trackball movement shows the controller; the event is not consumed.
        show(Integer.MAX_VALUE);
        return false;
    }

    public final void showRootView(KltMediaController controller, FrameLayout.LayoutParams params)
    {
        // Makes the inflated root visible; rootView must already be set by setAnchorView, and both
        // arguments are unused.
        rootView.setVisibility(VISIBLE);
    }

    /**
     * Set the view that acts as the anchor for the control view. This can for
     * example be a VideoView, or your Activity's main view.
     *
     * @param view The view to which to anchor the controller when it is
     *             visible.
     */
    public void setAnchorView(View view)
    {
        // Detaches from the previous anchor first so it no longer forwards its layout changes
        // here.
        if (null != anchorView) {
            anchorView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        anchorView = view;
        if (anchorView != null) {
            anchorView.addOnLayoutChangeListener(layoutChangeListener);
        }

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Clears any earlier layout, so repeated calls replace the controller views instead of
        // stacking them.
        removeAllViews();
        rootView = inflateRootView();
        addView(rootView);

        // The anchor is then required to be non-null: the host is the anchor itself when it is a
        // ViewGroup, otherwise its parent.
        if (!standalone) {
            parentView = (ViewGroup) (view instanceof ViewGroup ? view
                    : view.getParent());

            // A view can have only one parent, so this one leaves its current parent before being
            // added to the host with layoutParams.
            ViewGroup vg = (ViewGroup) this.getParent();
            if (vg != null)
                vg.removeView(this);
            parentView.addView(this, layoutParams);
        }
    }

    public void setClickPause(boolean clickPause)
    {
        // Copies pauseState into clickPause; the argument is not read.
        this.clickPause = pauseState;
    }

    /**
     * Stores the state; 335 and 331 also set pauseState, and no value here clears it, so
     * pauseState stays true once set.
     */
    public void setCurrentState(int currentState)
    {
        this.currentState = currentState;
        if (currentState == 335
                || currentState == 331) {
            this.pauseState = true;
        }
    }

    /**
     * Next and previous also need a listener to be enabled.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        if (pauseButton != null) {
            pauseButton.setEnabled(enabled);
        }
        if (horizontalPauseView != null) {
            horizontalPauseView.setEnabled(enabled);
        }
        if (ffwdButton != null) {
            ffwdButton.setEnabled(enabled);
        }
        if (rewButton != null) {
            rewButton.setEnabled(enabled);
        }
        if (nextButton != null) {
            nextButton.setEnabled(enabled && nextClickListener != null);
        }
        if (prevButton != null) {
            prevButton.setEnabled(enabled && prevClickListener != null);
        }
        if (progressBar != null) {
            progressBar.setEnabled(enabled);
        }
        // updateButtonStates runs after the loop, so its results win: pause and seek controls the
        // player cannot support stay disabled, and all three progress bars end enabled even after
        // setEnabled(false).
        updateButtonStates();
        super.setEnabled(enabled);
    }

    /**
     * true shows the pause icon, meant for a playing state, and false shows the play icon.
     */
    public void setHorizontalPauseImageDrawable(boolean enable)
    {
        if (horizontalPauseView == null) {
            return;
        }
        if (enable) {
            horizontalPauseView.setImageDrawable(getResources().getDrawable(DrawableIds.video_pause_fill));
        }
        else {
            horizontalPauseView.setImageDrawable(getResources().getDrawable(DrawableIds.video_play_fill));
        }
    }

    /**
     * Notified by togglePlayPause with the playing state read after the toggle.
     */
    public void setHorizontalStateListener(OnPlayStateListener horizontalStateListener)
    {
        this.horizontalStateListener = horizontalStateListener;
    }

    /**
     * Swaps the seek area for an animated loading image while open; does nothing before inflation.
     */
    public void setLoadingGif(boolean isOpen)
    {
        if (binding == null) {
            return;
        }

        if (isOpen) {
            binding.ivLoadingGif.setVisibility(VISIBLE);
            binding.seekLayout.setVisibility(GONE);
            ImageLoaderHub.getInstance()
                    .fromResource(ImageResIds.video_loading).withContext(getContext()).asGif().into((binding.ivLoadingGif));
        }
        else {
            binding.ivLoadingGif.setVisibility(GONE);
            binding.seekLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Set the MediaPlayer to control.
     */
    public void setMediaPlayer(MediaController.MediaPlayerControl player)
    {
        // refreshPlayState dereferences the player only once the views are bound, so a player set
        // before setAnchorView is picked up at the next show.
        mediaPlayer = player;
        refreshPlayState();
    }

    /**
     * Sets the portrait click listener.
     * <p>
     * Set {@code null} to remove this listener.
     *
     * @param portraitClickListener Can be null.
     */

    public void setOnPortraitClickListener(OnPortraitClickListener portraitClickListener)
    {
        // May be null; both portrait icon handlers check for null before calling it.
        this.portraitClickListener = portraitClickListener;
    }

    /**
     * Sets the seek bar change listener, which will be notified on seek bar
     * start and stop tracking events.
     *
     * @param listener Can be null.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener)
    {
        // Receives start and stop tracking events before this controller's own handling; may be
        // null.
        externalSeekListener = listener;
    }

    public void setPauseButtonListener(OnPauseToggleListener pauseButtonListener)
    {
        this.pauseButtonListener = pauseButtonListener;
    }

    public void setPauseViewVisibility(boolean visible)
    {
        if (pauseButton != null) {
            // Hidden views become GONE, not INVISIBLE, so they take no layout space.
            pauseButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setSeekBarVisibilityHorizontal(boolean enable)
    {
        // Set before anything else so that later setSlimSeekbar calls leave the bars as arranged
        // here.
        horizontalMode = enable;

        if (enable) {
            // Cancels a pending reset so it cannot hide the full bar that horizontal mode shows;
            // all views used below must already be bound.
            cancelClearState();
            seekTimeView.setVisibility(VISIBLE);
            endTimeView.setVisibility(VISIBLE);
            horizontalPauseView.setVisibility(VISIBLE);
            slimProgressBar.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);

            if (binding != null) {
                // Horizontal layout uses a zero-dp bottom margin on the bottom bar.
                final ViewGroup.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout.LayoutParams) layoutParams).bottomMargin =
                        DensityUtils.dpToPx(0f);
                binding.mediaBottomLayout.setLayoutParams(layoutParams);
            }
            horizontalPauseView.setOnClickListener(pauseClickListener);

            portraitView.setVisibility(GONE);
            portraitView.setOnClickListener(v -> onHorizontalPortraitClick(v));
        }
        else {
            if (binding != null) {
                // Portrait restores plain match-parent by wrap-content params; the horizontal
                // progressBar visibility is left as is for setSlimSeekbar to decide.
                final ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.mediaBottomLayout.setLayoutParams(layoutParams);
            }
            seekTimeView.setVisibility(GONE);
            endTimeView.setVisibility(GONE);
            horizontalPauseView.setVisibility(GONE);
            portraitView.setVisibility(GONE);
            slimProgressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Posted 100 ms after a touch ends so the bars are re-evaluated once touching has been
     * cleared.
     */
    private void updateSlimFromPlay()
    {
        setSlimSeekbar(mediaPlayer.isPlaying() || slimMode);
    }

    /**
     * Intercept listener for the seek area; it always returns false so the seek bars still receive
     * the touch.
     */
    private boolean onSeekTouch(View v, MotionEvent event)
    {
        final int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            // While a finger is down the full bar is shown and setSlimSeekbar keeps it visible
            // whatever the playing state.
            touching = true;
            progressBar.setVisibility(VISIBLE);
            setSlimSeekbar(mediaPlayer.isPlaying() || slimMode);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;

            postDelayed(() -> KltMediaController.this.updateSlimFromPlay(), 100);
        }
        return false;
    }

    public void setSlimSeekbar(boolean slim)
    {
        // In horizontal mode this returns before slimMode is stored, so the bars keep the
        // arrangement from setSeekBarVisibilityHorizontal.
        if (horizontalMode) {
            return;
        }
        slimMode = slim;

        if (progressBar == null || slimProgressBar == null) {
            return;
        }
        // Slim case, e.g. tap to pause and then tap to play: slim is true with pauseState and
        // clickPause set, so the full bar stays for one second until resetSeekState hides it;
        // otherwise it is hidden at once.
        if (slim && !touching) {
            if (pauseState && clickPause) {
                scheduleClearState();
            }
            else {
                progressBar.setVisibility(INVISIBLE);
            }

            if (horizontalMode) {
                progressBar.setVisibility(VISIBLE);
                horizontalProgressBar.setVisibility(GONE);
                slimProgressBar.setVisibility(GONE);
            }
            else {
                horizontalProgressBar.setVisibility(GONE);
                slimProgressBar.setVisibility(VISIBLE);
            }
        }
        else {
            // Paused or touching: the full bar shows only while touching or when currentState is
            // 335 or 331.
            final boolean visible = this.touching || isPausingState();
            progressBar.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    public void setTimeVisibility(int visibility)
    {
        // Horizontal mode overrides the requested value with GONE.
        timeVisibility = visibility;
        if (horizontalMode) {
            timeVisibility = View.GONE;
        }
        if (binding != null) {
            binding.gline.setVisibility(timeVisibility);
            binding.timeCurrent.setVisibility(timeVisibility);
            binding.time.setVisibility(timeVisibility);
        }
    }

    private void resetSeekState()
    {
        // Hides the full bar and ends the tap-pause period that setSlimSeekbar checks.
        hideSeekBar();
        clickPause = false;
    }

    public void show()
    {
        // Uses Integer.MAX_VALUE as the timeout, so the hide timer is effectively never reached.
        show(Integer.MAX_VALUE);
    }

    /**
     * Disable pause or seek buttons if the stream cannot be paused or seeked.
     */
    public final void updateButtonStates()
    {
        // Only disables pause and seek controls the player cannot support and never re-enables
        // them; the catch covers players whose class lacks these interface methods, since
        // AbstractMethodError is an IncompatibleClassChangeError, leaving later controls
        // unchanged.
        try {
            if (pauseButton != null && !mediaPlayer.canPause()) {
                pauseButton.setEnabled(false);
            }
            if (horizontalPauseView != null && !mediaPlayer.canPause()) {
                horizontalPauseView.setEnabled(false);
            }

            if (rewButton != null && !mediaPlayer.canSeekBackward()) {
                rewButton.setEnabled(false);
            }
            if (ffwdButton != null && !mediaPlayer.canSeekForward()) {
                ffwdButton.setEnabled(false);
            }

            if (progressBar != null) {
                progressBar.setEnabled(true);
            }
            if (slimProgressBar != null) {
                slimProgressBar.setEnabled(true);
            }
            if (horizontalProgressBar != null) {
                horizontalProgressBar.setEnabled(true);
            }
        }
        catch (IncompatibleClassChangeError ex) {
        }
    }

    /**
     * pauseButton must be bound, since both branches change its visibility.
     */
    public void togglePlayPause()
    {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // 竖屏下 显示暂停图标
            if (!horizontalMode) {
                pauseButton.setVisibility(View.VISIBLE);
            }
            // Set only here and in setCurrentState; starting playback does not clear it.
            pauseState = true;

            if (horizontalPauseView != null) {
                horizontalPauseView.setImageDrawable(getResources().getDrawable(DrawableIds.video_play_fill));
            }
            if (pauseButtonListener != null) {
                pauseButtonListener.onPauseToggled(true, pauseButton);
            }
        }
        else {
            mediaPlayer.start();
            // 消隐暂停图标
            pauseButton.setVisibility(View.GONE);

            if (horizontalPauseView != null) {
                horizontalPauseView.setImageDrawable(getResources().getDrawable(DrawableIds.video_pause_fill));
            }
            if (pauseButtonListener != null) {
                pauseButtonListener.onPauseToggled(false, pauseButton);
            }
        }

        if (horizontalStateListener != null) {
            // Reads isPlaying again, so the listener gets the state after the toggle.
            horizontalStateListener.onPlayStateChanged(mediaPlayer.isPlaying());
        }

        // 全屏模式下 使用另一套机制
        if (!horizontalMode) {
            cancelClearState();
            cancelFadeOut();
        }
        refreshPlayState();
    }

    public void fadeOut()
    {
        // Cancels any scheduled fade so a fade-out already done by hand does not run again.
        cancelFadeOut();
        binding.mediaBottomLayout.setVisibility(GONE);
        binding.mediaBottomLayout.startAnimation(fadeOutAnimation);
    }

    public void hide()
    {
    }

    /**
     * Cancels a pending reset before hiding so it cannot fire again later.
     */
    public void hideSeekBar()
    {
        cancelClearState();
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A hidden bottom bar fades in and is scheduled to fade out after fadeOutDelay; a visible one
     * fades out now.
     */
    public void toggleVisibility()
    {
        if (binding.mediaBottomLayout.getVisibility() == View.GONE) {
            fadeIn();
            scheduleFadeOut();
        }
        else {
            fadeOut();
        }
    }

    /**
     * Same two states that setCurrentState turns into pauseState; setSlimSeekbar uses this to keep
     * the full bar visible.
     */
    public final boolean isPausingState()
    {
        return (currentState == 335 || currentState == 331);
    }

    /**
     * Shared by both portrait icon handlers; may be null.
     */
    public OnPortraitClickListener portraitClickListener;
    /**
     * 下一集的回调
     */
    public View.OnClickListener nextClickListener;
    /**
     * Like nextClickListener, only read by applyNavListeners and setEnabled.
     */
    public View.OnClickListener prevClickListener;

    /**
     * Captured at drag start so onStopTrackingTouch resumes only if playback was running before.
     */
    public boolean resumeAfterSeek;

    /**
     * Needs binding from inflateRootView, since it uses binding.seekLayout; it also builds the
     * animations and formatter that fadeIn, fadeOut and formatTime depend on.
     */
    @SuppressLint("ClickableViewAccessibility") public final void bindViews(View view)
    {
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(300);

        Resources res = context.getResources();
        playDescription = res.getText(StringResources.video_lockscreen_transport_play_description);
        pauseDescription = res.getText(StringResources.video_lockscreen_transport_pause_description);
        pauseButton = view.findViewById(ResourceIds.pause);
        if (pauseButton != null) {
            pauseButton.requestFocus();
            pauseButton.setOnClickListener(pauseClickListener);
        }

        ffwdButton = view.findViewById(ResourceIds.ffwd);
        if (ffwdButton != null) {
            ffwdButton.setOnClickListener(fastForwardClickListener);
            if (!standalone) {
                // canSeek governs the fast-forward and rewind buttons only when the controller is
                // attached through setAnchorView.
                ffwdButton.setVisibility(canSeek ? View.VISIBLE : View.GONE);
            }
        }

        rewButton = view.findViewById(ResourceIds.rew);
        if (rewButton != null) {
            rewButton.setOnClickListener(rewindClickListener);
            if (!standalone) {
                rewButton.setVisibility(canSeek ? View.VISIBLE : View.GONE);
            }
        }

        nextButton = view.findViewById(ResourceIds.next);
        if (nextButton != null && !standalone && !hasSkipButtons) {
            nextButton.setVisibility(View.GONE);
        }

        prevButton = view.findViewById(ResourceIds.prev);
        if (prevButton != null && !standalone && !hasSkipButtons) {
            prevButton.setVisibility(View.GONE);
        }

        progressBar = view.findViewById(ResourceIds.mediacontroller_progress);
        if (progressBar != null) {
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = progressBar;
                seeker.setOnSeekBarChangeListener(seekBarChangeListener);
            }
            // A maximum of 1000 matches the per-mille value updateProgressUi computes and the seek
            // listener converts back.
            progressBar.setMax(1000);
        }

        slimProgressBar = view.findViewById(ResourceIds.mediacontroller_progress_slim);
        horizontalProgressBar = view.findViewById(ResourceIds.mediacontroller_progress_horizontal);
        if (slimProgressBar != null) {
            // One listener serves the slim and horizontal bars as well, so a drag on any bar seeks
            // the same way.
            if (slimProgressBar instanceof SeekBar || horizontalProgressBar instanceof SeekBar) {
                slimProgressBar.setOnSeekBarChangeListener(seekBarChangeListener);
                horizontalProgressBar.setOnSeekBarChangeListener(seekBarChangeListener);
            }
            slimProgressBar.setMax(1000);
            horizontalProgressBar.setMax(1000);
        }

        timeView = view.findViewById(ResourceIds.time);
        currentTimeView = view.findViewById(ResourceIds.time_current);
        seekTimeView = view.findViewById(ResourceIds.tvSeekTime);
        endTimeView = view.findViewById(ResourceIds.tvPlayEndTime);
        horizontalPauseView = view.findViewById(ResourceIds.ivHorizontalPause);
        portraitView = view.findViewById(ResourceIds.ivPortrait);
        RelativeLayout mediaBottomLayout = view.findViewById(ResourceIds.mediaBottomLayout);

        // The portrait icon is tinted white before use.
        Drawable d = ViewUtils2.getTintedDrawable(DrawableIds.common_portrait_line,
                ColorResources.host_white);
        portraitView.setImageDrawable(d);
        formatBuilder = new StringBuilder();
        // formatTime writes through this formatter into formatBuilder using the default locale.
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        binding.seekLayout.setOnInterceptTouchListener((v, event) -> onSeekTouch(v, event));
        // Applies the current mode to the new views, matching what setSeekBarVisibilityHorizontal
        // does for later switches.
        if (horizontalMode) {
            seekTimeView.setVisibility(VISIBLE);
            endTimeView.setVisibility(VISIBLE);
            horizontalPauseView.setVisibility(VISIBLE);
            horizontalPauseView.setOnClickListener(pauseClickListener);

            portraitView.setVisibility(View.GONE);
            portraitView.setOnClickListener(v -> onPortraitClick(v));
        }
        else {
            final ViewGroup.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mediaBottomLayout.setLayoutParams(layoutParams);

            seekTimeView.setVisibility(GONE);
            endTimeView.setVisibility(GONE);
            horizontalPauseView.setVisibility(GONE);
            portraitView.setVisibility(GONE);
        }

        applyNavListeners();
        // Re-applies the last slim state so a re-inflated layout shows the same bar as before.
        setSlimSeekbar(slimMode);
    }

    /**
     * Skips 15000 ms ahead of the current position, refreshes the bars at once and keeps the
     * controller up.
     */
    public final View.OnClickListener fastForwardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            int pos = mediaPlayer.getCurrentPosition();
            pos += 15000; // milliseconds
            mediaPlayer.seekTo(pos);
            updateProgress();
            show(Integer.MAX_VALUE);
        }
    };

    /**
     * Normal refresh path; it returns 0 and changes nothing while syncSuspended is set.
     */
    public final int updateProgress()
    {
        return updateProgressUi(false);
    }

    /**
     * Shared by all three seek bars; drags pause playback and seek only on release.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        private void syncSlimSeekbar()
        {
            setSlimSeekbar(mediaPlayer.isPlaying() || slimMode);
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar)
        {
            if (externalSeekListener != null) {
                externalSeekListener.onStartTrackingTouch(bar);
            }
            // A one-hour timeout (3600000 ms) keeps the controller up for the length of a drag.
            show(3600000);

            // Stops the player and the ticker so periodic updates do not move the thumb away from
            // the finger.
            resumeAfterSeek = mediaPlayer.isPlaying();
            mediaPlayer.pause();
            removeCallbacks(progressRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar)
        {
            if (externalSeekListener != null) {
                externalSeekListener.onStopTrackingTouch(bar);
            }
            int progress = bar.getProgress();
            long duration = mediaPlayer.getDuration();
            // Converts the bar scale to milliseconds, e.g. progress 250 of duration 600000 gives
            // 250 * 600000 / 1000 = 150000 ms, shown as "02:30".
            seekNewPosition = (progress * duration) / 1000L;
            mediaPlayer.seekTo((int) seekNewPosition);
            if (resumeAfterSeek) {
                mediaPlayer.start();
            }
            if (timeView != null) {
                timeView.setText(formatTime((int) duration));
            }
            if (endTimeView != null) {
                endTimeView.setText(formatTime((int) duration));
            }
            if (currentTimeView != null) {
                currentTimeView.setText(formatTime((int) seekNewPosition));
            }
            if (seekTimeView != null) {
                seekTimeView.setText(formatTime((int) seekNewPosition));
            }
            // Clears touching before restarting the ticker, then re-checks the slim state 100 ms
            // later.
            touching = false;
            post(progressRunnable);

            postDelayed(() -> syncSlimSeekbar(), 100);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
        {
            // Programmatic setProgress calls from updateProgressUi arrive with fromUser false and
            // are ignored, so only drags change the preview.
            if (!fromUser) {
                return;
            }
            long duration = mediaPlayer.getDuration();
            // Only previews the target time in the labels; the actual seek happens in
            // onStopTrackingTouch.
            seekNewPosition = (int) ((progress * duration) / 1000L);
            if (currentTimeView != null) {
                currentTimeView.setText(formatTime((int) seekNewPosition));
            }
            if (timeView != null) {
                timeView.setText(formatTime((int) duration));
            }
            if (endTimeView != null) {
                endTimeView.setText(formatTime((int) duration));
            }
            if (seekTimeView != null) {
                seekTimeView.setText(formatTime((int) seekNewPosition));
            }
        }
    };
    /**
     * Show the controller on screen. It will go away automatically after
     * 'timeout' milliseconds of inactivity.
     *
     * @param timeout The timeout in milliseconds. Use 0 to show the
     *                controller until hide() is called.
     */
    public void show(int timeout)
    {
        // First-time setup runs once per showing cycle and only with an anchor, refreshing the UI
        // as a seek update so it bypasses syncSuspended.
        if (!showing && anchorView != null) {
            updateProgressUi(true);
            if (pauseButton != null) {
                pauseButton.requestFocus();
            }
            updateButtonStates();
            showRootView(this, layoutParams);
            showing = true;
            onShowing();
        }
        refreshPlayState();
        // Posted on every call, so the ticker restarts whenever the controller is shown again.
        post(progressRunnable);
        // A timeout of 0 neither removes nor posts hideRunnable, so a hide scheduled by an earlier
        // call still runs.
        if (timeout != 0) {
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, timeout);
        }
    }

    /**
     * Steps 5000 ms back from the current position, refreshes at once and keeps the controller up.
     */
    public final View.OnClickListener rewindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            int pos = mediaPlayer.getCurrentPosition();
            pos -= 5000; // milliseconds
            mediaPlayer.seekTo(pos);
            updateProgress();
            show(Integer.MAX_VALUE);
        }
    };

    /**
     * 横屏->竖屏
     */
    private void onHorizontalPortraitClick(View view)
    {
        // Called from the horizontal portrait icon; does nothing without a listener.
        if (portraitClickListener != null) {
            portraitClickListener.onPortraitClicked();
        }
    }

    private void onPortraitClick(View view)
    {
        // Same forwarding as onHorizontalPortraitClick, used by the icon set up in bindViews.
        if (portraitClickListener != null) {
            portraitClickListener.onPortraitClicked();
        }
    }

    /**
     * Both constructors call this, so layoutParams and the touch listener exist before any anchor
     * is set.
     */
    public final void initLayout(Context context)
    {
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        setOnTouchListener(touchListener);
    }

    /**
     * Fired when either portrait icon is tapped.
     */
    public interface OnPortraitClickListener {
        void onPortraitClicked();
    }

    /*视频底部控制栏*/
    public VideoMediaControllerBinding binding;

    /**
     * XML path: seeking allowed and standalone set, so setAnchorView never re-parents this view.
     */
    public KltMediaController(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initLayout(context);
        canSeek = true;
        standalone = true;
    }

    /**
     * Programmatic path: standalone stays false, so setAnchorView moves this view into the
     * anchor's hierarchy; the flag decides whether fast-forward and rewind are shown.
     */
    public KltMediaController(Context context, boolean useFastForward)
    {
        super(context);
        this.context = context;
        initLayout(context);
        canSeek = useFastForward;
    }

    /**
     * Receives start and stop tracking events before this controller's own handling.
     */
    public SeekBar.OnSeekBarChangeListener externalSeekListener;
    /**
     * Fixed at construction; read by bindViews for the fast-forward and rewind buttons.
     */
    public final boolean canSeek;
    public OnPlayStateListener horizontalStateListener;

    /**
     * 横屏后的播放暂停
     */
    public interface OnPlayStateListener {
        /**
         * isPlaying is the player state read after togglePlayPause has paused or started it.
         */
        void onPlayStateChanged(boolean isPlaying);
    }
}
