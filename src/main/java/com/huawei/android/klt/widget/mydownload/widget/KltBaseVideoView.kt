/*
 * Abstract video view that attaches itself to a shared VideoManager and reacts to the player's
 * listener callbacks. startPreparing hands the manager over to this view: it registers the view as
 * listener, requests transient audio focus, keeps the screen on and asks the manager to prepare
 * mUrl. onPrepared then subscribes to bus events, applies the saved speed and either starts
 * playback or leaves it paused, depending on startAfterPrepared. Completion, auto-completion and
 * error all abandon audio focus, clear the keep-screen-on flag and clear the bus subscriptions.
 * mCurrentState holds the numeric state, subclasses update the UI through setStateAndUi, and many
 * calls act only while the manager's current player is this exact instance.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import app.analytics.view.ActivityUtils
import app.ui.ids.RouteUtils
import app.util.NetworkUtils
import app.widget.util.ToastUtils
import com.huawei.android.klt.core.log.LogTool
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.PlayerListener
import unnamed.RxBus
import unnamed.SpeedPreferences
import unnamed.StringIds
import unnamed.VideoAllCallback
import unnamed.VideoManager
import unnamed.VideoUtils
import unnamed.ViewIds
import unnamed.isTrue

@UnstableApi
abstract class KltBaseVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerListener {
    /**
     * Looked up in initViews from the subclass layout; it stays null if the layout lacks the
     * matching id.
     */
    override var playerView: KltExoPlayerView? = null
    var mContext: Context? = null
    private var audioManager: AudioManager? = null

    companion object {
        // The view's states: 0 normal, 1 preparing, 2 playing, 5 paused, 6 played to the end, 7 error.
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_AUTO_COMPLETE = 6
        const val CURRENT_STATE_ERROR = 7

        // A non-empty url that is neither http nor rtmp is treated as a local path
        fun isLocalPath(url: String?): Boolean =
            !url.isNullOrEmpty() && !url.startsWith("http") && !url.startsWith("rtmp")
    }

    open var mCover: String? = null
    override var enableBackgroundPlay: Boolean = false
    var mVideoAllCallBack: VideoAllCallback? = null
    open var mUrl: String? = null
    var mContentType: Int = 0
    open var mTitle: String? = null
    var mPlayTag = ""
    /**
     * Copied into the manager's playPosition by startPreparing, together with mPlayTag.
     */
    var mPlayPosition = -22

    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private var playDisposable: Disposable? = null

    var needAutoPlayAfterFragmentResume = false
    var pauseForClick = false
    var mediaControlView: KltMediaControlView? = null
    private var coverImage: ImageView? = null
    var mSpeed = 1f

    /**
     * Stays -1 until setUp sets it to 0; isInPlayingState treats negative values as not playing.
     */
    var mCurrentState: Int = -1

    val currentState: Int
        get() = mCurrentState

    /**
     * When false, onPrepared leaves the video paused instead of starting it; changed through
     * setStartAfterPrepared.
     */
    private var startAfterPrepared = true

    /**
     * This runs inside the constructor, before subclass property initializers and before
     * audioFocusListener below is assigned, so overrides of initViews or initExtras must not
     * depend on either.
     */
    init {
        initViews()
        initExtras()
    }

    /**
     * Maps focus changes to the overridable hooks; any other focus code is ignored.
     */
    private var audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                onAudioFocusLossTransient()
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                onAudioFocusGain()
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                onAudioFocusLoss()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                onAudioFocusDuck()
            }
        }
    }

    fun inflateLayout(context: Context?) {
        inflate(context, getLayoutId(), this)
    }

    /**
     * Hook for subclasses, called after the views are initialized.
     */
    open fun initExtras() {
    }

    open fun initViews() {
        // Prefers the Activity resolved from the view's context, so the window flag code later
        // sees an Activity when one exists.
        mContext = if (activityContext != null) activityContext else context
        inflateLayout(mContext)
        playerView = findViewById(ViewIds.player_view)
        coverImage = findViewById(ViewIds.exo_artwork)
        mediaControlView = playerView?.findViewById(ViewIds.exo_controller)
        audioManager = mContext?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Returns true only when background play is allowed globally, enabled on this view, this view
     * is the current player and the manager reports playing; in that case the state is set to 2.
     */
    open fun keepPlayingInBackground(): Boolean {
        if (!VideoUtils.isBackgroundPlayAllowed()) {
            return false
        }
        if (!enableBackgroundPlay) {
            return false
        }
        if (isCurrentPlayer()) {
            if (getVideoManager()?.isPlaying.isTrue()) {
                setStateAndUi(2)
                return true
            }
        }
        return false
    }

    fun reportPlayStatus(originSpeed: String?, newSpeed: String?) {
        if (isCurrentPlayer()) {
            mVideoAllCallBack?.onReport(
                originSpeed,
                newSpeed,
                getCurrentPositionWhenPlaying()
            )
        }
    }

    /**
     * doStartPlay acts only in state 5, so this resumes a paused video unless the pause came from
     * a click. Example: pauseForClick true and state 5 does nothing; pauseForClick false and state
     * 5 starts playback; state 2 reaches doStartPlay and returns there.
     */
    open fun resumeIfNotPaused(reportPlay: Boolean) {
        val resumeFailStatus = pauseForClick
        if (resumeFailStatus) {
            if (mCurrentState == 5) return
        }
        doStartPlay()
    }

    open fun seekTo(timeInMs: Long) {
        // Negative positions are ignored, and exceptions from the manager are logged, not thrown.
        if (timeInMs < 0) return

        try {
            getVideoManager()?.seekTo(timeInMs)
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "seekTo err:" + e.message)
        }
    }

    /**
     * Only records the source and resets the state to 0; nothing is prepared until startPreparing.
     */
    open fun setUp(url: String?, title: String?, contentType: Int): Boolean {
        LogTool.info("video player: url = $url")
        this.mUrl = url
        mCurrentState = 0
        this.mTitle = title
        this.mContentType = contentType
        return true
    }

    /**
     * Unlike keepPlayingInBackground, this returns true whenever this view is the current player,
     * even if the manager is not playing; the state changes only when it is playing.
     */
    override fun tryResumeInBackground(): Boolean {
        if (!VideoUtils.isBackgroundPlayAllowed()) {
            return false
        }
        if (!enableBackgroundPlay) {
            return false
        }
        if (isCurrentPlayer()) {
            if (getVideoManager()?.isPlaying.isTrue()) {
                setStateAndUi(2)
            }
            return true
        }
        return false
    }

    fun startPreparing() {
        // The previous owner is completed before this view registers. If that owner is a view of
        // this class, its onCompletion may set the listener to null, so doing this after
        // setListener(this) would drop this registration.
        getVideoManager()?.currentPlayer?.onCompletion()

        getVideoManager()?.setListener(this)
        getVideoManager()?.playTag = mPlayTag
        getVideoManager()?.playPosition = mPlayPosition
        audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)

        try {
            if (mContext is Activity) {
                (mContext as Activity).window
                    .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "startPrepare err:" + e.message)
        }

        getVideoManager()?.prepare(mUrl, mContentType)
        // onPrepared proceeds only while the state is 1, so this marks the view as waiting for
        // preparation.
        setStateAndUi(1)

        mVideoAllCallBack?.onVideoRestore()
    }

    override fun onRelease() {

    }

    override fun onStart() {
        if (isCurrentPlayer()) {
            mVideoAllCallBack?.onStart()
        }
    }

    override fun onCompletion() {
        if (isCurrentPlayer()) {
            val duration = this.duration
            // Counts as finished only for videos longer than one second whose position reached the
            // end. Example: duration 60000 and position 60000 gives true; a duration of 800 always
            // gives false.
            val isComplete = duration > 1000 && getCurrentPositionWhenPlaying() >= duration

            mVideoAllCallBack?.onVideoStopped(isComplete, this.duration, getCurrentPositionWhenPlaying())
        }
        setStateAndUi(0)
        // Subclasses that keep the player keep their listener and play callback attached; either
        // way, the seek position and offset are reset.
        if (!needsKeepPlayer()) {
            getVideoManager()?.setListener(null)
            getVideoManager()?.setPlayCallback(null)
        }
        getVideoManager()?.seekPosition = 0
        getVideoManager()?.playbackOffset = 0

        audioManager?.abandonAudioFocus(audioFocusListener)
        try {
            if (mContext is Activity) {
                (mContext as Activity).window
                    .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "onCompletion err:" + e.message)
        }
        releaseDisposables()
    }

    abstract fun needsKeepPlayer(): Boolean

    open fun shouldKeepPlayer(): Boolean {
        return needsKeepPlayer()
    }

    override fun onPause() {
        try {
            // The state changes only if the manager reports playing, so pausing an idle player
            // leaves the state as it is.
            if (getVideoManager()?.isPlaying == true) {
                setStateAndUi(5)
                getVideoManager()?.pause()
            }
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "onVideoPause err:" + e.message)
        }
    }

    override fun onResume() {
        resumeIfNotPaused(true)
    }

    override fun onAutoCompletion() {
        setStateAndUi(6)
        // Unlike onCompletion, the listener stays attached here and the seek position is not
        // reset.
        if (!needsKeepPlayer()) {
            getVideoManager()?.setPlayCallback(null)
        }

        audioManager?.abandonAudioFocus(audioFocusListener)
        try {
            if (mContext is Activity) {
                (mContext as Activity).window
                    .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "onAutoCompletion err:" + e.message)
        }
        releaseDisposables()
    }

    override fun onError(error: PlaybackException?) {
        setStateAndUi(7)
        playerView?.videoSurfaceView?.visibility = View.GONE
        // The toast depends on connectivity; the url and cause are logged only when a network is
        // connected.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeText(
                context,
                context?.resources?.getString(StringIds.host_network_unconnected)
            ).show()
        } else {
            ToastUtils.makeText(context, context.getString(StringIds.host_video_play_failed)).show()
            LogTool.error("url: $mUrl, exception: ${(error?.cause?.toString() ?: "")}")
        }
        audioManager?.abandonAudioFocus(audioFocusListener)
        try {
            if (mContext is Activity) {
                (mContext as Activity).window
                    .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "onError err:" + e.message)
        }
        releaseDisposables()
    }

    override fun onVideoSizeChanged() {
        val mVideoWidth: Int = getVideoManager()?.getVideoWidth() ?: 0
        val mVideoHeight: Int = getVideoManager()?.getVideoHeight() ?: 0
        // A missing manager gives 0 for both sizes, so the layout is requested only when both
        // sizes are known.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            playerView?.requestLayout()
        }
    }

    abstract fun setStateAndUi(state: Int)

    override fun onPrepared() {
        // Callbacks that arrive when the view is not preparing are ignored, for example after an
        // error or completion reset the state.
        if (mCurrentState != 1) return

        playerView?.videoSurfaceView?.visibility = View.VISIBLE
        observeEvents()
        initSpeed()
        // The order matters: the subscriptions and speed are set up before the choice between
        // pausing and starting.
        if (!startAfterPrepared) {
            setStateAndUi(5)
            onPause()
            return
        }
        startAfterPrepared()
    }

    open fun startAfterPrepared() {
        try {
            getVideoManager()?.start()
            setStateAndUi(2)
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "startAfterPrepared err:" + e.message)
        }
    }

    fun doStartPlay() {
        // Starts only from the paused state; the request for audio focus comes after the start
        // succeeds.
        if (mCurrentState != 5) return
        try {
            getVideoManager()?.start()
            setStateAndUi(2)
            audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "startDoPlay err:" + e.message)
        }
    }

    fun getCurrentPositionWhenPlaying(): Long {
        // Returns 0 when another view owns the manager, when there is no manager, or when the call
        // throws.
        return if (!isCurrentPlayer()) 0 else try {
            getVideoManager()?.getCurrentPosition() ?: 0
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "getCurrentPositionWhenPlaying err:" + e.message)
            0
        }
    }

    fun isLocalUrl() = isLocalPath(mUrl)

    open fun isCurrentPlayer(): Boolean {
        return getVideoManager()?.currentPlayer === this
    }

    fun isInPlayingState(): Boolean {
        val state = mCurrentState
        // True for states 1, 2 and 5 and any other positive value except 6 and 7. Example: -1 and
        // 0 give false, 5 gives true.
        return state >= 0 && state != 0 && state != 6 && state != 7
    }

    val duration: Long
        get() = getVideoManager()?.duration ?: -1

    fun setVideoCover(coverUrl: String?) {
        val image = coverImage
        // The cover is applied only when the image view exists and the url is non-empty; mCover is
        // updated even if no Activity is found to load the image.
        if (image != null) {
            if (!coverUrl.isNullOrEmpty()) {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                mCover = coverUrl
                (activityContext as Activity?)?.let {
                    RouteUtils.loadImage(it, image, coverUrl)
                }
            }
        }
    }

    fun setVideoAllCallBack(videoAllCallBack: VideoAllCallback?) {
        this.mVideoAllCallBack = videoAllCallBack
    }

    fun setCoverUrl(coverUrl: String?) {
        this.mCover = coverUrl
    }

    abstract fun getVideoManager(): VideoManager?

    abstract fun getLayoutId(): Int

    fun resetPlayer() {
        onPlayerReset()
    }

    abstract fun onPlayerReset()

    val activityContext: Context?
        get() {
            // May be null when the view's context does not resolve to an Activity.
            return ActivityUtils.getActivity(context)
        }

    fun playIfUrlValid() {
        // A null or empty url counts as not local, so it still passes this check. Example:
        // "/sdcard/a.mp4" does nothing, while an https url starts the player if this view is
        // current.
        if (!isLocalUrl()) {
            if (isCurrentPlayer())
                startPlayer()
        }
    }

    abstract fun startPlayer()

    /**
     * 监听事件
     */
    fun observeEvents() {
        // Disposing the previous subscription first keeps repeated onPrepared calls from stacking
        // subscribers on the bus.
        playDisposable?.dispose()
        playDisposable =
            RxBus.getInstance().toObservable().subscribe { event ->
                if (event.code == 4) {
                    event.data.also {
                        if (it is Int) {
                            when (it) {
                                1 -> {
                                    playIfUrlValid()
                                }
                                3 -> {
                                    resetPlayer()
                                }
                            }
                        }
                    }
                }
            }
        // Adding it to the composite lets releaseDisposables stop it on completion,
        // auto-completion or error.
        playDisposable?.let {
            compositeDisposable.add(it)
        }
    }

    open fun initSpeed() {
        mSpeed =
            if (SpeedPreferences.hasSavedSpeed(context)) {
                SpeedPreferences.getSavedSpeed(context)
            } else {
                1f
            }
        // The Float is formatted directly, so a speed of 1f shows as "1.0X".
        val speedText = "${mSpeed}X"
        mediaControlView?.setSpeedText(speedText)
        setSpeed(mSpeed)
    }

    fun setSpeed(speed: Float?) {
        // The old and new speeds are reported before mSpeed is overwritten, and only when this
        // view is current. Example: mSpeed 1.0 and setSpeed(2f) reports "1.0" and "2.0"; null
        // reports null and falls back to 1f.
        reportPlayStatus(mSpeed.toString(), speed?.toString())
        mSpeed = speed ?: 1f
        getVideoManager()?.setSpeed(mSpeed)
    }

    /**
     * 释放Disposables
     */
    fun releaseDisposables() {
        // clear() disposes the members but leaves the composite usable, so observeEvents can add
        // to it again on the next preparation.
        compositeDisposable.clear()
    }

    open fun onAudioFocusGain() {
    }

    open fun onAudioFocusLoss() {
        // Posted to the main looper so the pause runs on the main thread; unlike a transient loss,
        // it does not check isCurrentPlayer.
        Handler(Looper.getMainLooper()).post {
            onPause()
        }
    }

    open fun onAudioFocusLossTransient() {
        try {
            // A transient loss pauses only the view that owns the manager.
            if (isCurrentPlayer()) {
                onPause()
            }
        } catch (e: Exception) {
            LogTool.errorWithTag("MediaPositionHelper", "onLossTransientAudio err:" + e.message)
        }
    }

    open fun onAudioFocusDuck() {
    }

    fun setStartAfterPrepared(startAfterPrepared: Boolean) {
        this.startAfterPrepared = startAfterPrepared
    }

    fun hasUrl(): Boolean {
        return !mUrl.isNullOrEmpty()
    }
}
