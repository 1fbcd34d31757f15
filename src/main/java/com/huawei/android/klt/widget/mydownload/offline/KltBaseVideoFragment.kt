/*
 * An abstract fragment that hosts a KltStandVideoView, relays its playback events to a presenter
 * of type T, and switches the view between fullscreen and normal layout as the screen orientation
 * changes. onViewCreated runs initVideoView, then initPresenter, then setVideoListeners, so the
 * presenter exists before any callback that reads it is installed. Play requests either start at
 * once while the fragment is resumed, or set a flag on the view so it autoplays after resume. A
 * screen broadcast receiver is registered in onResume and unregistered in onPause, and it forwards
 * screen on and off events to the view's video manager.
 */
package com.huawei.android.klt.widget.mydownload.offline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import app.widget.util.ToastUtils

import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.mydownload.model.KltVideoAudibilityUris
import com.huawei.android.klt.widget.mydownload.presenter.KltBaseVideoPresenter
import com.huawei.android.klt.widget.mydownload.widget.KltStandVideoView

import unnamed.ControlVisibilityListener
import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.OrientContract
import unnamed.StringRes
import unnamed.VideoAllCallback
import unnamed.VideoPlaybackCallback
import unnamed.VideoProgressListener
import unnamed.VideoUtils
import unnamed.VideoViewContract
import unnamed.isTrue
import unnamed.orFalse

/**
 * Subclasses supply the presenter through createPresenter, and the callbacks below report stops,
 * pauses, progress and positions to it.
 */
abstract class KltBaseVideoFragment<T : KltBaseVideoPresenter> : Fragment(), VideoPlaybackCallback,
        VideoProgressListener {
    var videoView: KltStandVideoView? = null
    var controlVisibilityListener: ControlVisibilityListener? = null
    /**
     * Records whether screenLockReceiver is currently registered, so that
     * unregisterScreenLockReceiver only unregisters after a matching register.
     */
    private var receiverRegistered = false
    /**
     * This is the 16:9 height taken from the screen's short side by updateVideoHeight;
     * onConfigurationChanged uses it as the portrait height for a LinearLayout parent.
     */
    var videoHeight = 0
        private set
    /**
     * The shown tip is kept so that each new surplus tip cancels the previous one instead of
     * queueing behind it.
     */
    private var surplusToast: Toast? = null
    /**
     * Optional hook that gets the video view after the orientation check and before lifecycle
     * observation is attached.
     */
    var viewInitializer: ((KltStandVideoView?) -> Unit)? = null

    var presenter: T? = null

    /**
     * Lazy creation gives one receiver instance, so the object that is unregistered is the same
     * one that was registered.
     */
    val screenLockReceiver: ScreenLockReceiver by lazy { ScreenLockReceiver() }

    /**
     * 视频播放布局资源id
     */
    open val layoutId: Int
        get() = LayoutIds.host_fragment_base_video

    /**
     * 初始化视频视图
     */
    open fun initVideoView(view: View) {
        // Computed first so that videoHeight is ready before any configuration change can use it.
        updateVideoHeight()
        videoView = view.findViewById(IdRes.videoView)

        // 根据当前屏幕宽高设置视频视图方向
        checkOrientation()
        viewInitializer?.invoke(videoView)
        videoView?.videoLiftCycle?.observeFragment(this)

        // Activity 实现了 VideoViewContract 接口时在这里进行注册
        val activity: Activity? = getActivity()
        if (activity is VideoViewContract) {
            videoView?.videoLiftCycle?.setLifecycleCallback(activity)
        }
    }

    /**
     * The presenter observes the view lifecycle rather than the fragment lifecycle, and it reads
     * the fragment arguments once here; viewLifecycleOwner requires the view to exist, so this
     * runs from onViewCreated.
     */
    open fun initPresenter() {
        presenter = createPresenter()
        presenter?.let {
            viewLifecycleOwner.lifecycle.addObserver(it)
            it.readArguments(arguments)
        }
    }

    open fun setVideoListeners() {
        videoView?.setControlVisibleListener(object : ControlVisibilityListener {
            override fun onShown() {
                notifyControlShown()
            }

            override fun onHidden() {
                notifyControlHidden()
            }
        })

        videoView?.setVideoAllCallBack(object : VideoAllCallback {
            // On completion the stop is reported with the duration, the position is saved as a
            // user action (fromUser true), and then the onPlayStarted hook runs.
            override fun onVideoCompleted(position: Long, duration: Long) {
                presenter?.onStopped(duration)
                presenter?.saveLastPosition(true, position, duration)
                onPlayStarted()
            }

            override fun onVideoStopped(fromUser: Boolean, position: Long, duration: Long) {
                presenter?.onStopped(duration)
                presenter?.saveLastPosition(fromUser, position, duration)

            }

            // A pause always saves the position with fromUser false.
            override fun onVideoPaused(position: Long, duration: Long) {
                presenter?.onPaused(duration)
                presenter?.saveLastPosition(false, position, duration)
            }

            override fun onVideoProgress(position: Long, duration: Long) {
                presenter?.onProgressUpdate(position, duration)
            }

            override fun onVideoLoaded(url: String?, title: String?, duration: Long) {
                presenter?.onVideoLoaded(url, title, duration)
            }

            override fun onVideoPlaying(position: Long, duration: Long) {
                presenter?.onPlaying(duration)
            }

            override fun onVideoSeek(position: Long, duration: Long) {
                presenter?.onSeekProgress(duration)
            }

            // When the view restores, the presenter reads back the last saved position.
            override fun onVideoRestore() {
                presenter?.readLastPosition()
            }
        })

        // Progress events go to this fragment's onProgress, which is empty here so that subclasses
        // can override it.
        videoView?.setProgressListener(this)
    }

    /**
     * 开始播放，非离线模式下播放本地视频时给出提示
     */
    open fun startPlayback() {
        // The local-video tip appears only when the presenter is not in offline mode, the source
        // is local and the fragment is resumed; a null presenter fails both checks, so no tip is
        // shown.
        if (presenter?.fromOffline != true && presenter?.isLocalSource == true && isResumed) {
            val message = context?.resources?.getString(
                StringRes.host_micro_local_video_play_tip
            )
            ToastUtils.makeToast(context, message).show()
        }
        videoView?.togglePlay()
    }

    override fun playUrl(url: String?, title: String?, type: Int) {
        videoView?.let {
            it.setUp(url, title, type)
            if (isResumed) {
                startPlayback()
            } else {
                // When the fragment is not resumed the view is only set up, and the flag defers
                // playback until the fragment resumes.
                it.needAutoPlayAfterFragmentResume = true
            }
        }
    }

    open fun notifyControlShown() {
        controlVisibilityListener?.onShown()
    }

    open fun notifyControlHidden() {
        controlVisibilityListener?.onHidden()
    }

    open fun onPlayStarted() {}

    override fun playLocalUrl(url: String?, title: String?) {
        LogTool.infoWithTag("VideoPresenter", " VideoFragment startPlay Video url: $url")
        videoView?.let {

            // The presenter resolves a URL for the audibility list, and updateAudibility matches
            // it to a level before the view is set up with the original URL.
            val videoDefinedUrl = presenter?.resolveAudibilityUrl(url, context)
            updateAudibility(presenter?.audibilityUris, videoDefinedUrl.toString())
            it.setUp(url, title, VideoUtils.getVideoType(url))
            if (isResumed) {
                startPlayback()
            } else {
                it.needAutoPlayAfterFragmentResume = true
            }
        }
    }

    override fun seekTo(time: Long) {
        videoView?.let {
            // 延迟 200ms 后再跳转进度
            it.postDelayed({
                it.seekTo(time)
            }, 200)
        }
    }

    /**
     * This is an empty hook; setVideoListeners routes the view's progress events here.
     */
    override fun onProgress(position: Long, duration: Long) {

    }

    override fun onVideoEnd() {
    }

    /**
     * 多窗口模式下不拦截返回键
     */
    open fun handleBackPressed(): Boolean {
        if (isInMultiWindow()) return true
        videoView?.let {
            if (it.needsKeepPlayer()) {
                val activity: Activity? = activity
                if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    exitFullScreen()
                }
                unlockScreen()
                return false
            }
        }
        return true
    }

    fun isInMultiWindow(): Boolean {
        // isInMultiWindowMode exists only from API 24, so older devices report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return false
        // If the context is not an Activity the check reports false.
        val context = context as? Activity ?: return false
        return context.isInMultiWindowMode
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun unlockScreen() {
        // An activity that implements OrientContract switches orientation through its controller;
        // any other activity is forced to portrait directly. In both cases the lock on the media
        // controls is cleared.
        if (activity is OrientContract) {
            (activity as OrientContract).orientationController()?.switchToPortrait()
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        videoView?.mediaControlView?.setIsLocked(false)
    }

    override fun switchToLocalResource() {
        ToastUtils.makeToast(context, context?.resources?.getString(StringRes.host_video_switch_local_resource))
                .show()
        presenter?.saveLastPosition(false, getDuration(), getCurrentPosition())
    }

    /**
     * Playback toggles only when every check passes in order: the fragment is not resumed, the
     * player is paused, the screen is on and background play is enabled. The first check that
     * fails returns early.
     */
    open fun tryResumeBackgroundPlay() {
        if (isResumed) {
            return
        }

        // orFalse makes a missing view or manager count as not paused.
        val shouldResumePlayback = videoView?.getVideoManager()?.isPaused().orFalse()
        if (shouldResumePlayback.not()) {
            return
        }

        val isScreenOn = VideoUtils.isScreenOn()
        if (isScreenOn.not()) {
            return
        }

        val shouldEnableBackground = videoView?.enableBackgroundPlay.orFalse()
        if (shouldEnableBackground.not()) {
            return
        }

        videoView?.togglePlay()
    }

    /**
     * 播放时长
     */
    fun getDuration(): Long {
        // Reports 0 when there is no video view.
        return videoView?.duration ?: 0
    }

    /**
     * 当前播放位置
     */
    fun getCurrentPosition(): Long {
        return videoView?.getCurrentPositionWhenPlaying() ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVideoView(view)
        initPresenter()
        setVideoListeners()
    }

    abstract fun createPresenter(): T

    /**
     * 检查当前界面的方向
     */
    open fun checkOrientation() {
        // The display counts as landscape when its width is greater than its height; with no
        // activity the result is null.
        val isLandscape = activity?.run {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels > metrics.heightPixels
        }
        if (isLandscape.isTrue()) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    open fun enterFullScreen() {
        videoView?.enterFullscreen()
        // Changes the window flags through the fragment context after the view enters fullscreen;
        // exitFullScreen reverses both steps.
        VideoUtils.setFullscreenFlags(context, true, true)
    }

    open fun exitFullScreen() {
        videoView?.exitFullscreen()
        VideoUtils.resetFullscreenFlags(context, true, true)
    }

    override fun onPause() {
        super.onPause()
        videoView?.hideSpeedView()
        // The speed view is hidden and the screen receiver is released on every pause, so it only
        // listens while the fragment is resumed.
        unregisterScreenLockReceiver()
    }

    override fun onResume() {
        super.onResume()
        registerScreenLockReceiver()
    }

    fun unregisterScreenLockReceiver() {
        // The flag is cleared before unregistering; while the screen is off this call does
        // nothing, and the receiver stays registered.
        if (VideoUtils.isScreenOn() && receiverRegistered) {
            receiverRegistered = false
            context?.unregisterReceiver(screenLockReceiver)
        }
    }

    fun registerScreenLockReceiver() {
        // Registration happens only while the screen is on, and the flag is set so that the next
        // pause can unregister.
        if (VideoUtils.isScreenOn()) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_USER_PRESENT)
            context?.registerReceiver(screenLockReceiver, filter)
            receiverRegistered = true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen dimensions may have changed, so the 16:9 height is computed again before layout
        // params are adjusted.
        updateVideoHeight()

        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT

        // Landscape always enters fullscreen, but portrait exits it only when the view
        // needsKeepPlayer.
        if (isLandscape) {
            enterFullScreen()
        } else if (isPortrait) {
            if (videoView?.needsKeepPlayer().isTrue()) {
                exitFullScreen()
            }
        }

        when (videoView?.layoutParams) {
            is RelativeLayout.LayoutParams -> {
                videoView?.let {
                    val params = it.layoutParams as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    it.layoutParams = params
                }
            }
            is LinearLayout.LayoutParams -> {
                // With a LinearLayout parent the height becomes MATCH_PARENT in landscape, or
                // videoHeight in portrait when the player is kept.
                if (isLandscape || (isPortrait && videoView?.needsKeepPlayer().isTrue())) {
                    videoView?.let {
                        val params = it.layoutParams as LinearLayout.LayoutParams
                        params.height =
                            if (isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else videoHeight
                        it.layoutParams = params
                    }
                }
            }
        }
        videoView?.requestLayout()
    }

    open fun updateVideoHeight() {
        // 视频高度 = 屏幕短边 * 9 / 16
        val metrics = resources.displayMetrics
        // Example: on a 1080 x 2340 screen the short side is 1080, and 0.5625 * 1080 + 0.5 =
        // 608.0, which gives a height of 608; adding 0.5 rounds to the nearest pixel.
        val aspect = metrics.heightPixels.coerceAtMost(metrics.widthPixels)
        videoHeight = (0.5625F * aspect + 0.5F).toInt()
    }

    /**
     * 显示剩余秒数提示
     */
    open fun showSurplusTip(position: Int) {
        // 增加生命周期是否处于onResume判断
        if (!isResumed) return
        // The seconds value is wrapped in a colored font tag and passed as a format argument, and
        // the result is parsed as legacy HTML so the number shows in color.
        val spannedMessage = HtmlCompat.fromHtml(
            getString(
                StringRes.host_tip_video_surplus_5_sec,
                "<font color=" + "#FF4c4c" + ">" + position + "</font>"
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        surplusToast?.cancel()
        // The application context is used for the toast instead of the fragment context.
        surplusToast = Toast.makeText(
            context?.applicationContext,
            spannedMessage,
            Toast.LENGTH_SHORT
        )
        surplusToast?.show()
    }

    /**
     * 根据视频地址匹配清晰度
     */
    open fun updateAudibility(audibilityUris: KltVideoAudibilityUris?, videoUrl: String?) {
        // Without audibility data the view's audibility setting stays unchanged.
        audibilityUris ?: return
        val videoUrlLevel = audibilityUris.matchAudibility(videoUrl)
        videoView?.setAudibilityAndLevel(audibilityUris, videoUrlLevel)
    }

    override fun onVideoAddressNotFound() {
        if (isResumed) {
            ToastUtils.makeToast(context, resources.getString(StringRes.host_video_address_not_find)).show()
        }
    }

    inner class ScreenLockReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Screen off tells the video manager about the screen going off; either user unlock or
            // screen on tells it the screen is on again.
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                videoView?.getVideoManager()?.onScreenOff()
            } else if (Intent.ACTION_USER_PRESENT == intent.action || Intent.ACTION_SCREEN_ON == intent.action) {
                videoView?.getVideoManager()?.onScreenOn()
            }
        }
    }
}
