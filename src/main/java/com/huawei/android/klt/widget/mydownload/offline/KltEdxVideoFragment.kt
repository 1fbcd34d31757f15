/*
 * Ties the player to its host: onAttach keeps the context as navigation callback and video manager
 * listener when it implements those interfaces, and initVideoView passes the navigation callback
 * to the player view. Player progress goes through onPlayProgress, which shows a countdown tip in
 * the last five seconds when continuous play is allowed. Full-screen entry and exit resize the
 * player and hide or show the rotate message layout. The fragment lifecycle runs onAttach before
 * view setup, so a callback taken from the context is ready when initVideoView needs it.
 */
package com.huawei.android.klt.widget.mydownload.offline

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.PreferenceUtils
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.mydownload.model.KltVideoTrick
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager
import com.huawei.android.klt.widget.mydownload.presenter.KltEdxVideoPresenter
import unnamed.IVideoManagerContract
import unnamed.NavigationCallback
import unnamed.VideoManagerListener
import unnamed.VideoProgressListener
import unnamed.orFalse
import kotlin.math.roundToInt

/**
 * 视频播放界面
 *
 */
open class KltEdxVideoFragment : KltBaseVideoFragment<KltEdxVideoPresenter>() {

    companion object

    /**
     * Filled in onAttach when the context implements the interface; getVideoManager returns it.
     */
    var videoManagerListener: VideoManagerListener? = null
    var rotateMessageLayout: LinearLayout? = null
    /**
     * Set by onAttach or setNavigationCallback, but it reaches the player only in initVideoView,
     * so a later change does not reach an existing view.
     */
    private var navigationCallback: NavigationCallback? = null

    private val videoTrick: ArrayList<KltVideoTrick> by lazy {
        ArrayList()
    }

    /**
     * The shared manager is released only when the base class handled back and this view is the
     * current player. A null videoView counts as not current, through orFalse.
     */
    override fun handleBackPressed(): Boolean {
        val isVideoBackPressed = super.handleBackPressed()
        if (isVideoBackPressed) {
            if (videoView?.isCurrentPlayer().orFalse()) {
                KltExoVideoManager.instance.release()
            }
        }
        return isVideoBackPressed
    }

    override fun setVideoListeners() {
        super.setVideoListeners()
        // Forwards each progress callback to onPlayProgress.
        videoView?.setProgressListener(object : VideoProgressListener {
            override fun onProgress(current: Long, total: Long) {
                onPlayProgress(current, total)
            }
        })
    }

    override fun initVideoView(view: View) {
        super.initVideoView(view)
        rotateMessageLayout = view.findViewById(R.id.lly_rotate_mes)
        videoView?.enableBackgroundPlay = true
        if (navigationCallback != null) {
            videoView?.setNavigationCallback(navigationCallback)
        }
    }

    /**
     * When the host activity has its own playing player, that player is paused once this one
     * starts.
     */
    override fun onPlayStarted() {
        if (activity is IVideoManagerContract) {
            val videoManager = activity as IVideoManagerContract
            if (videoManager.isPlaying()) {
                videoManager.pause()
            }
        }
    }

    override fun enterFullScreen() {
        super.enterFullScreen()
        rotateMessageLayout?.visibility = View.GONE
        // Full screen stretches the player in both directions. exitFullScreen restores the height
        // to videoHeight.
        videoView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        videoView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        videoView?.requestLayout()
        videoView?.invalidate()
        videoView?.requestFocus()
    }

    override fun exitFullScreen() {
        super.exitFullScreen()
        rotateMessageLayout?.visibility = View.VISIBLE
        videoView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        videoView?.layoutParams?.height = videoHeight
        videoView?.requestLayout()
        videoView?.invalidate()
        videoView?.requestFocus()
    }

    fun onPlayProgress(currentPlayTime: Long, totalTime: Long) {
        // Remaining time is rounded to whole seconds. For total 60000 and current 55600, 4.4
        // rounds to 4 and a tip can show. At 59600, 0.4 rounds to 0, and at 54400, 5.6 rounds to
        // 6, so neither shows a tip.
        val timeLeft = ((totalTime - currentPlayTime) / 1000.0).roundToInt()
        // isVideoPlaying asks the host activity, and the preference defaults to true. A callback
        // that arrives off the main thread shows no tip and is not posted for later.
        if ((timeLeft in 1..5) && isVideoPlaying() && PreferenceUtils.getBoolean(
                "preferences_klt",
                "isAllowContinuousPlay",
                true
            )
            && Thread.currentThread() === Looper.getMainLooper().thread
        ) {
            showSurplusTip(timeLeft)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationCallback)
            navigationCallback = context
        if (context is VideoManagerListener)
            videoManagerListener = context
    }

    fun getVideoManager(): VideoManagerListener? {
        return videoManagerListener
    }

    /**
     * Returns false when the host activity does not implement IVideoManagerContract.
     */
    open fun isVideoPlaying(): Boolean {
        if (activity is IVideoManagerContract) {
            val videoManager = (activity as IVideoManagerContract)
            return videoManager.isPlaying()
        }
        return false
    }

    override val layoutId: Int
        get() = R.layout.host_fragment_edx_video

    override fun createPresenter(): KltEdxVideoPresenter {
        return KltEdxVideoPresenter(this)
    }

    fun setNavigationCallback(callback: NavigationCallback?) {
        this.navigationCallback = callback
    }
}
