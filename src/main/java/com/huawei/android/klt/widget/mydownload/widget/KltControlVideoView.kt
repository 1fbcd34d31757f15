package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.UnstableApi
import com.huawei.android.klt.core.log.LogTool
import app.util.NetworkUtils
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager
import unnamed.ControlVisibilityListener
import unnamed.MediaDispatcher
import unnamed.VideoUtils
import kotlin.math.abs
import kotlin.math.max

/**
 * 功能扩展的视频播放器抽象类。
 * Function extended video player abstract class.
 * 该类在基础播放器上增加了以下功能：
 * This class adds the following features to the basic player :
 * 1、开启或关闭滑动快进 / 开启或关闭双击播放或暂停 / 开启或关闭触摸控件(快进 / 音量 / 亮度)等手势。
 * 1, turn on or off sliding fast forward, turn on or off double-click to play or pause, turn on or off touch controls (fast forward / volume / brightness) and other gestures.
 * 2、开启或关闭长按三倍速播放快进 / 快退功能。
 * 2. Turn on or off the function of fast forward / fast reverse by three times speed.
 * 3、提供了亮度、音量调节操作方法，供子类重写。
 * 3. Provide the operation method of brightness and volume adjustment for subclass rewriting.
 */
@UnstableApi
abstract class KltControlVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KltBaseVideoView(context, attrs, defStyleAttr) {

    /**
     * 视频播放器锁
     * lock player
     */
    private var locked = false

    /**
     * 触摸手势事件识别器（主要用于识别双击，长按，滑动等）。
     * Touch gesture event recognizer (mainly used to recognize double-click, long press, slide, etc.).
     */
    private var gestureDetector: GestureDetector? = null

    /**
     * 竖向手势（声音 / 亮度调节）标志。
     * Vertical gesture (sound / brightness adjustment) flag.
     */
    private var isVerticalGesture = false

    /**
     * 是否允许触摸快进视图操作标志。
     * Whether to allow touch fast forward view operation flag.
     */
    var allowTouchWiget = true

    /**
     * 是否允许双击视图操作标志。
     * Whether to allow double-click view operation flag.
     */
    var allowDoubleClick = true

    /**
     * 是否允许滑动快进标志。
     * Whether to allow sliding fast forward flag.
     */
    var allowGestureSeek = true

    /**
     * 滑动到的快进时间标志。
     * Slide to the fast forward time mark.
     * 如果[allowGestureSeek]为假，则[seekPosition]无效。
     * If [allowgestureseek] is false, [seekPosition] is invalid.
     */
    private var seekPosition = -1L

    /**
     * 播放速度
     * play speed
     */
    var playbackSpeed = 1.0F

    /**
     * 是否允许长按三倍速播放。true：允许；false：不允许。
     * Allow long press three times to play. true: allowed; false: not allowed.
     */
    var canLongPressFastSpeed = true

    /**
     * 是否处于快进状态，长按手势可触发该状态。
     * Whether it is in fast forward state, which can be triggered by long press.
     */
    private var isFastForwarding = false

    /**
     * 横向手势（快进 / 快退）标志。
     * Is there a horizontal fast gesture (fast forward / fast backward) flag.
     */
    private var isHorizontalSeek = false

    /**
     * 任务：快退，每长按一(N)秒，快退 N*4(倍)。
     * Task: press and hold to rewind for one (N) second, rewind N * 4 (times).
     */
    private val rewindTask = RewindRunnable()

    /**
     * 控制栏的状态改变监听者。
     * Control bar state change listener.
     */
    var mCtlVisibleListener: ControlVisibilityListener? = null

    /**
     * 初始化界面控件及事件监听。
     * Initialize interface controls and event listening.
     */
    override fun initViews() {
        super.initViews()
        mediaControlView?.addVisibilityListener { visibility ->
            when (visibility) {
                View.VISIBLE -> {
                    showControls()
                    // While locked, the control bar can show without notifying the listener.
                    if (!locked) {
                        mCtlVisibleListener?.onShown()
                    }
                }
                View.GONE -> {
                    hideControls()
                    mCtlVisibleListener?.onHidden()
                }
            }
        }
        // 设置控制栏事务监听
        mediaControlView?.setMediaDispatcher(object : MediaDispatcher {
            override fun onLockStateChanged(isLocked: Boolean) {
                locked = isLocked
                // isLocked() reads the value just assigned, so the listener hears onHidden only
                // when locking.
                if (this@KltControlVideoView.isLocked()) {
                    mCtlVisibleListener?.onHidden()
                }
                onTouchHidden(isLocked)
            }

            override fun onFullScreenClick() {
                this@KltControlVideoView.switchOrientation()
            }

            override fun onPlayPauseClick() {
                this@KltControlVideoView.onStartClick()
            }

            override fun onSpeedClick() {
                this@KltControlVideoView.onFullScreenToggle()
            }

            override fun onAudibilityClick() {
                this@KltControlVideoView.onPlayStateChanged()
            }

            override fun onBackClick() {
                this@KltControlVideoView.onRetry()
            }

            override fun onNextClick() {
                this@KltControlVideoView.onLockedAction()
            }
        })
    }

    /**
     * 快进 / 快退 [progress] 毫秒。
     * Fast forward / fast backward by [progress] milliseconds.
     */
    fun seekBy(progress: Long) {
        val currentPosition = getCurrentPositionWhenPlaying()
        var tagPosition = progress + currentPosition
        // The target is clamped to the range 0 through the duration, so an overshooting offset
        // lands at the start or end instead of out of range.
        if (tagPosition <= 0) {
            tagPosition = 0
        }
        if (tagPosition >= duration) {
            tagPosition = duration
        }
        seekTo(tagPosition)
        // The callback receives the position from before the seek along with the clamped target.
        mVideoAllCallBack?.onVideoSeek(currentPosition, tagPosition)
    }

    /**
     * 准备并开始播放。
     * Prepare and start playback.
     */
    open fun togglePlay() {
        if (canPlayWithoutWarning()) {
            resumePlayback()
        } else {
            // When a data warning applies, playback is started without auto-start after prepare.
            setStartAfterPrepared(false)
            showFlowTip()
        }
        startPreparing()
    }

    /**
     * 更新播放速度并刷新速度文本。
     * Update the playback speed and refresh the speed text.
     */
    fun updatePlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        mediaControlView?.setSpeedText("${speed}X")
    }

    /**
     * 设置视频播放地址。
     * Set video playback address.
     * @param title 视频标题
     */
    override fun setUp(url: String?, title: String?, screenMode: Int): Boolean {
        mediaControlView?.setTitle(title)
        return super.setUp(url, title, screenMode)
    }

    /**
     * 本地视频或用户允许使用流量播放即可播放。
     * Local video or users are allowed to use traffic playback to play.
     * @return true：可以播放；false：不可播放。
     *          true: can be played; false: cannot be played.
     */
    open fun canPlayWithoutWarning(): Boolean {
        // 如果是本地视频、已连接WiFi或未使用移动网络，返回true；否则由是否允许流量播放决定。
        // If it is a local video, WiFi is connected or no mobile network is in use, return true; Otherwise, whether traffic playback is allowed decides.
        var canPlayEnabled = isLocalUrl() || VideoUtils.isWifiConnected(context) ||
                !NetworkUtils.isMobileNetwork()
        // On mobile data, the player's enabled flag stands for user consent; when it is set, the
        // data tip is shown and playback proceeds.
        if (!canPlayEnabled) {
            canPlayEnabled = KltExoVideoManager.instance.enabled
            if (canPlayEnabled) { // 同意流量播放，显示流量提示。
                // Agree to play with mobile data and show the data tip.
                showMobileDataTip()
            }
        }
        return canPlayEnabled
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (allowTouchWiget) {
            // 不允许父控件拦截子控件的触摸事件(如 SwipeRefreshLayout 等)。
            // The parent control is not allowed to intercept the touch events of the child control（such as SwipeRefreshLayout ）
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 计算触摸快进时间。
     * Calculate touch fast forward time.
     */
    fun computeSeekDuration(viewWidth: Float, moveX: Float): Long {
        // A full-width swipe seeks at most 60 s, or the whole duration if it is shorter; for
        // example, a 1080 px view with moveX 540 and a 10-minute video gives 30000 ms, and a
        // negative moveX seeks backward.
        val maxDuration = if (duration <= MS_60) duration else MS_60
        // The result is kept in seekPosition so that endTouch can apply it with seekBy on
        // ACTION_UP.
        seekPosition = ((maxDuration / viewWidth) * moveX).toLong()
        return seekPosition
    }

    /**
     * 重置界面。
     * Reset interface.
     */
    fun resetUi() {
        mediaControlView?.hide()
        showControls()
        setVideoCover(mCover)
        playerView?.showArtwork()
        playerView?.hideBuffering()
    }

    /**
     * 点击播放或暂停按钮。
     * Click the play or pause button.
     */
    fun onStartClick() {
        if (TextUtils.isEmpty(mUrl)) {
            return
        }
        when (mCurrentState) {
            CURRENT_STATE_NORMAL, CURRENT_STATE_ERROR -> {
                togglePlay()
            }
            CURRENT_STATE_PLAYING -> {
                // The flag records that the pause came from the user's click rather than from the
                // system.
                pauseForClick = true
                onPause()
            }
            CURRENT_STATE_PAUSE -> {
                pauseForClick = false
                doStartPlay()
            }
            CURRENT_STATE_AUTO_COMPLETE -> {
                // After completion, a player that is still playing is paused; otherwise playback
                // is prepared again.
                if (getVideoManager()?.isPlaying == true) onPause() else togglePlay()
            }
            else -> {
                // nothing to do.
            }
        }
    }

    override fun onVideoReset() {
        super.onVideoReset()
        restoreSpeed()
    }

    /**
     * 重置所有滑动相关因子。
     * Reset all sliding correlation factors.
     */
    fun resetTouchState() {
        seekPosition = -1
        isVerticalGesture = false
        isHorizontalSeek = false
        resetSeekState()
        clearSeek()
        resetProgress()
        restoreSpeed()
    }

    /**
     * 触摸时间分发。
     * Touch time distribution.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Outside the playing, paused, completed and error states, the view consumes all touches
        // and does no gesture handling.
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE &&
            mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR
        ) {
            return true
        }
        // While locked, gestures are swallowed; only a lift forwards a click to playerView so the
        // lock control can still appear.
        if (locked) {
            if (event?.action == MotionEvent.ACTION_UP) {
                playerView?.performClick()
            }
            return true
        }
        var result = false
        event?.let {
            result = gestureDetector?.onTouchEvent(it) ?: false
        }
        // endTouch runs on both paths, so an ACTION_UP or ACTION_CANCEL always resets the touch
        // state, whether or not the detector consumed the event.
        if (!result) {
            endTouch(event)
            return super.onTouchEvent(event)
        }
        endTouch(event)
        return true
    }

    /**
     * 恢复正常速度
     * recover to normal speed
     */
    fun restoreSpeed() {
        // The guard makes repeated calls cheap; resetTouchState calls this on every finger lift.
        if (!isFastForwarding) return
        isFastForwarding = false
        removeCallbacks(rewindTask)
        // Speed returns to mSpeed, not to the playbackSpeed property.
        playerView?.player?.playbackParameters = PlaybackParameters(mSpeed, 1f)
        resetFastForwardUi()
    }

    /**
     * 触摸手指离开屏幕触发。
     * Triggered when the touch finger leaves the screen.
     */
    fun endTouch(event: MotionEvent?) {
        // The !! means a null event throws here; onTouchEvent reaches this call even when event is
        // null.
        when (event!!.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                // The seek is applied only once, on finger lift, not during the drag.
                if (isHorizontalSeek && allowGestureSeek) {
                    seekBy(seekPosition)
                }
                resetTouchState()
            }
            MotionEvent.ACTION_CANCEL -> {
                resetTouchState()
            }
            else -> {
                LogTool.infoWithTag(TAG, "endTouch:[${event.action}]")
            }
        }
    }

    /**
     *任务：快退
     * Task: rewind.
     * 每隔1秒执行一次，每执行一次退4秒
     * Execute once every 1 second, and retreat 4 seconds each time.
     */
    private inner class RewindRunnable : Runnable {
        override fun run() {
            playerView?.let { exoPlayer->
                exoPlayer.player?.let {
                    // Each tick steps back 4000 ms, never below 0, and reschedules itself 1 s
                    // later while fast-forwarding is on; restoreSpeed stops the loop by clearing
                    // the flag and removing the callback.
                    it.seekTo(max(it.currentPosition - 4 * 1000, 0L))
                    // 开启run循环.
                    if (isFastForwarding)
                        postDelayed(this, 1000)
                }
            }
        }
    }

    /**
     * 长按事件发生时，触发快进 / 快退。
     * When the long press event occurs, click fast forward / fast reverse.
     * 如果[canLongPressFastSpeed]为假，则操作无效。
     * If [canLongPressFastSpeed] is false, the operation is invalid.
     */
    fun startFastForward(event: MotionEvent) {
        if (!canLongPressFastSpeed) return
        // Long press works only while playWhenReady is true, so a paused player ignores it.
        val isPlaying = playerView?.player?.playWhenReady ?: false
        if (!isPlaying) {
            return
        }
        mediaControlView?.hide()
        isFastForwarding = true
        // A press on the left half rewinds by repeated seeks, because the player is given a
        // positive speed only; a press on the right half plays at 3x speed.
        if (event.x < width / 2F) { // 左半屏，快退，每一秒退4秒
            // left half screen, fast back, 4 seconds per second
            setFastSpeed(-3f)
            post(rewindTask)
        } else { // 右半屏，快进，快速播放
            // Right half screen, fast forward, fast play
            setFastSpeed(3f)
            playerView?.player?.playbackParameters = PlaybackParameters(3f, 1f)
        }
    }

    override fun setStateAndUi(state: Int) {
        mCurrentState = state
        when (state) {
            CURRENT_STATE_AUTO_COMPLETE -> {
                showArtwork()
            }
            CURRENT_STATE_NORMAL -> {
                resetUi()
            }
        }
        mediaControlView?.setCenterStatView(state == CURRENT_STATE_PLAYING)
    }

    /**
     * 通过滑动手势事件切换调整播放进度位置、亮度、音量。
     * Switch and adjust the playback progress position, brightness and volume through sliding gesture events.
     */
    fun handleScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        moveY: Float
    ): Boolean {
        var currentSlide = false
        if (e1 == null || e2 == null) {
            return currentSlide
        }

        // 不允许触摸视频控件操作时直接返回。
        // Return directly when touching the video control operation is not allowed.
        if (!allowTouchWiget) {
            // With the flag off, every scroll reports unhandled, so onTouchEvent falls through to
            // endTouch and the superclass handler.
            return currentSlide
        }

        val startX = e1.x
        val startY = e1.y
        val endY = e2.y.toInt()
        val endX = e2.x.toInt()
        // A non-positive width, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), falls back to the
        // display width, so the seek and the left and right thirds are measured against the
        // screen.
        val width = layoutParams.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val height = layoutParams.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
        // The first scroll of a gesture only picks its axis and claims the event; later scrolls
        // adjust seek, brightness or volume until resetTouchState clears both flags on ACTION_UP
        // or ACTION_CANCEL.
        when {
            isHorizontalSeek -> {  // 处理快进 / 快退。

                mediaControlView?.hide()
                if (allowGestureSeek) currentSlide = onHorizontalSeek(
                    computeSeekDuration(width.toFloat(), endX - startX)
                )
            }
            isVerticalGesture -> {
                // Only the outer thirds adjust anything: the right third sets brightness, the left
                // third sets volume, and a vertical drag in the middle third returns false.
                if (startX > width * 2 / 3.0) {
                    // Dragging up gives a positive fraction of the height; for example, 300 px up
                    // on a 1200 px view passes 0.25.
                    currentSlide = adjustBrightness((startY - endY) / height)
                } else if (startX < width / 3.0) {
                    currentSlide = adjustVolume((startY - endY) / height)
                }
            }
            else -> {
                if (abs(distanceX) > abs(moveY)) {
                    isHorizontalSeek = true
                    isVerticalGesture = false
                } else {
                    isHorizontalSeek = false
                    isVerticalGesture = true
                }
                currentSlide = true
            }
        }
        return currentSlide
    }

    /**
     * 双击事件发生时触发。
     * Triggered when a double tap event occurs.
     */
    open fun onDoubleTapAction() {
        if (allowDoubleClick) {
            onStartClick()
        }
    }

    /**
     * 初始化附加功能，如添加触摸手势事件。
     * Initialize additional functions, such as adding touch gesture events.
     */
    override fun initExtras() {
        // 触摸手势事件监听。
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onSingleTap()
                    return super.onSingleTapConfirmed(e)
                }

                override fun onDown(e: MotionEvent): Boolean {
                    // Each new touch clears the flag without calling restoreSpeed, so the speed
                    // and the rewind loop set by a long press stay active until the finger-lift
                    // reset.
                    isFastForwarding = false
                    // Returning true from onDown is required, or GestureDetector would not report
                    // the later scroll, long-press and double-tap events.
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    return handleScroll(e1, e2, distanceX, distanceY)
                }

                override fun onLongPress(e: MotionEvent) {
                    startFastForward(e)
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    onDoubleTapAction()
                    return super.onDoubleTap(e)
                }
            })
    }

    open fun onSingleTap() {
       playerView?.performClick()
    }

    /**
     * 触摸后隐藏控件时的回调接口。
     * Callback interface when hiding controls after touch.
     */
    open fun onTouchHidden(hideControlView: Boolean) {
        if (hideControlView) hideControls()
    }

    /**
     * 显示封面图。
     * Show the artwork.
     */
    fun showArtwork() {
        playerView?.showArtwork()
    }

    /**
     * 当前是否锁住控制栏。
     * Is the control bar currently locked.
     */
    fun isLocked() = locked

    /**
     * 设置是否锁住控制栏。
     * Set whether the control bar is locked.
     */
    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * 设置控制栏的状态改变监听者。
     * Set the control bar state change listener.
     */
    fun setControlVisibleListener(listener: ControlVisibilityListener?) {
        mCtlVisibleListener = listener
    }

    /**
     * 流量播放弹出提示框
     * Traffic broadcasting pop-up prompt box.
     */
    protected abstract fun showMobileDataTip()

    /**
     * 启动播放 并更新相关界面。
     * Start playing and update the relevant interface.
     */
    protected abstract fun showFlowTip()

    /**
     * 恢复播放 并更新相关界面。
     * Resumed playback and updated the relevant interface.
     */
    protected abstract fun resumePlayback()

    /**
     * 滑动到 [progress] 时的回调。
     * Callback at [progress].
     */
    protected abstract fun onHorizontalSeek(progress: Long): Boolean

    /**
     * 抽象方法: 当视频当前的播放状态变更时，执行的操作。
     * Abstract method: the operation to be performed when the current playing status of the video changes.
     */
    abstract fun onPlayStateChanged()

    /**
     * 点击全屏按钮时的回调。
     * Callback when the full screen button is clicked.
     */
    protected abstract fun onFullScreenToggle()

    /**
     * 重置滑动状态。
     * Reset the seek state.
     */
    protected abstract fun resetSeekState()

    /**
     * 清除滑动操作对象，即隐藏滑动控件。
     * Clear the sliding operation object, that is, hide the sliding widget.
     * 比如左右滑动时，关闭快进View 上下左/右滑动时，关闭音量 / 亮度 View。
     * For example, when swiping left and right, close the fast forward view; When swiping up, down, left, and right, close the volume / brightness view.
     */
    protected abstract fun clearSeek()

    /**
     * 触摸屏幕结束后，恢复默认的进度状态。
     * After touching the screen, the default progress status is restored.
     */
    protected abstract fun resetProgress()

    /**
     * 重新播放。
     * Replay.
     */
    protected abstract fun onRetry()

    protected abstract fun hideControls()

    protected abstract fun showControls()

    protected abstract fun onLockedAction()

    protected abstract fun adjustVolume(distanceY: Float): Boolean

    protected abstract fun adjustBrightness(distanceY: Float): Boolean

    protected abstract fun setFastSpeed(speed: Float)

    protected abstract fun resetFastForwardUi()

    companion object {
        private const val TAG = "KltControlVideoView"

        /**
         * 控制快进的最大长度。该长度以屏幕宽(竖屏)来算(单位：毫秒)。
         * Controls the maximum length of fast forward. This length is calculated according to the screen width (vertical screen) (unit: ms).
         */
        private const val MS_60 = 60000L
    }
}
