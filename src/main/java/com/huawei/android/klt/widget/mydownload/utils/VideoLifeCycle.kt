/*
 * Observes a Fragment lifecycle for one KltStandVideoView and turns resume, pause and destroy
 * events into playback actions. Resume and pause do nothing unless the view has a URL. The view's
 * background-playback checks decide between two paths: toggling the host activity's orientation
 * controller when that activity implements OrientContract, or pausing and resuming playback.
 * Window views are paused or released rather than resumed. Call observeFragment to register this
 * observer. setLifecycleCallback optionally supplies the canResume check that onPause consults
 * before playback continues in the background.
 */
package com.huawei.android.klt.widget.mydownload.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.view.ActivityUtils
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.mydownload.offline.KltBaseVideoFragment
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager
import com.huawei.android.klt.widget.mydownload.widget.KltStandVideoView
import com.huawei.android.klt.widget.mydownload.widget.KltWindowVideoView
import unnamed.OrientContract
import unnamed.VideoViewContract
import unnamed.isTrue

/**
 * @Description : 负责监听生命周期的事件分发
 */
class VideoLifeCycle
/**
 * 构造函数
 *
 * @param videoViewKlt KltStandVideoView
 */
    (
    private val videoViewKlt: KltStandVideoView
) : DefaultLifecycleObserver {
    // Read only in onPause when the view tries to keep playing in the background; it is set
    // through setLifecycleCallback.
    private var mLifecycleCallback: VideoViewContract? = null

    /**
     * 停止播放Video
     */
    private fun stopPlayback() {
        // A window view is always paused, while any other view is paused only when it holds the
        // current player.
        if (videoViewKlt is KltWindowVideoView) {
            videoViewKlt.pauseWindowView()
        } else if (videoViewKlt.isCurrentPlayer()) {
            videoViewKlt.onPause()
        }
    }

    /**
     * Called when resumed
     */
    override fun onResume(owner: LifecycleOwner) {
        logEvent("onResume")
        if (!isVideoEnabled) {
            return
        }

        // When playback continues in the background, resume only re-enables orientation tracking
        // and leaves playback as it is.
        if (videoViewKlt.keepPlayingInBackground()) {
            val activity = ActivityUtils.getActivity(videoViewKlt.context)
            val orientListener = if (activity is OrientContract) activity.orientationController() else null
            orientListener?.enable()
        } else {
            if (videoViewKlt is KltWindowVideoView) {
                videoViewKlt.releaseWindowView()
            } else {
                // The fragment restarts playback only when this view no longer holds the current
                // player and its auto-play flag is set. The view's onResume then runs in either
                // case.
                if (owner is KltBaseVideoFragment<*>
                    && !videoViewKlt.isCurrentPlayer()
                    && videoViewKlt.needAutoPlayAfterFragmentResume
                ) {
                    owner.startPlayback()
                }
                videoViewKlt.onResume()
            }
        }
    }

    /**
     * Called when paused
     */
    override fun onPause(owner: LifecycleOwner) {
        logEvent("onPause")
        if (!isVideoEnabled) {
            return
        }

        // Pairs with onResume: orientation tracking is disabled here and enabled again there.
        if (videoViewKlt.tryResumeInBackground()) {
            if (!mLifecycleCallback?.canResume().isTrue()) {
                stopPlayback()
                return
            }

            val activity = ActivityUtils.getActivity(videoViewKlt.context)
            val orientListener = if (activity is OrientContract) activity.orientationController() else null
            orientListener?.disable()
        } else {
            stopPlayback()
        }
    }

    /**
     * Called when destroyed
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        logEvent("onDestroy")
        // Only the current player triggers handleBackPressed on the shared manager, so destroying
        // a fragment whose view does not hold it leaves that playback untouched.
        if (videoViewKlt.isCurrentPlayer()) {
            KltExoVideoManager.instance.handleBackPressed()
        }
    }

    /**
     * Called when started
     *
     * @param owner LifecycleOwner
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Called when created
     *
     * @param owner LifecycleOwner
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Called when stopped
     *
     * @param owner LifecycleOwner
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logEvent("onStop")
    }

    /**
     * 注册监听Fragment的生命周期
     *
     * @param fragment Fragment
     */
    fun observeFragment(fragment: Fragment) {
        // The androidx lifecycle brings a newly added observer up to the fragment's current state,
        // so onCreate, onStart and onResume can fire right away. Adding the same observer a second
        // time has no effect.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * 是否可以使用的Video
     */
    private val isVideoEnabled: Boolean
        get() = videoViewKlt.hasUrl()

    // Each line carries the event name and the view's title under one tag.
    private fun logEvent(event: String) {
        LogTool.infoWithTag("Lifecycle-Video", "[$event] ${videoViewKlt.mTitle}")
    }

    /**
     * 是否后台自动播放音频
     *
     * @param callback VideoViewContract
     */
    fun setLifecycleCallback(callback: VideoViewContract?) {
        mLifecycleCallback = callback
    }

    companion object {
    }
}
