/*
 * Video presenter that passes play, pause and stop callbacks on to its base class, ignores the
 * load, progress and seek callbacks, and cancels its coroutine scope when the lifecycle is
 * destroyed.
 */
package com.huawei.android.klt.widget.mydownload.presenter

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel
import unnamed.VideoPlaybackCallback

open class KltEdxVideoPresenter(view: VideoPlaybackCallback) :
    KltBaseVideoPresenter(view) {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs after the base class's own teardown and cancels the coroutine scope this presenter
        // is, along with any jobs still running in it.
        cancel()
    }

    override fun onVideoLoaded(videoTitle: String?, url: String?, duration: Long) {

    }

    override fun onPlaying(currentPosition: Long) {
        super.onPlaying(currentPosition)
    }

    override fun onProgressUpdate(currentPosition: Long, bufferPercentage: Long) {

    }

    override fun onPaused(currentPosition: Long) {
        super.onPaused(currentPosition)
    }

    override fun onStopped(currentPosition: Long) {
        super.onStopped(currentPosition)
    }

    override fun onSeekProgress(progress: Long) {

    }
}
