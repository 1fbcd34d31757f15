/*
 * Offline course package player built on the unit player. newInstance only stores the arguments.
 * The previous and next buttons follow whether the host activity is playing. A seek goes ahead
 * only when it targets a position other than the shared manager's current one. Each playUrl then
 * tries to resume background play. Pausing the fragment turns off auto-start after prepare, and
 * resuming turns it back on.
 */
package com.huawei.android.klt.widget.mydownload.offline

import android.os.Bundle
import android.view.View
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager

/**
 * 离线课程包播放界面
 */

class KltOfflineVideoFragment : KltUnitVideoFragment() {

    companion object {
        fun newInstance(args: Bundle): KltOfflineVideoFragment {
            val fragment = KltOfflineVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVideoView(view: View) {
        super.initVideoView(view)
        setNavigationVisible(isVideoPlaying())
    }

    override fun seekTo(time: Long) {
        // Skips the seek when the target equals the shared manager's current position.
        if (time != KltExoVideoManager.instance.currentPosition) {
            videoView?.seekTo(time)
        }
    }

    override fun playUrl(id: String?, url: String?, start: Int) {
        super.playUrl(id, url, start)
        tryResumeBackgroundPlay()
    }

    override fun onPause() {
        super.onPause()
        // Media prepared while the fragment is paused does not start on its own.
        videoView?.setStartAfterPrepared(false)
    }

    override fun onResume() {
        super.onResume()
        videoView?.setStartAfterPrepared(true)
    }

    /**
     * 隐藏或展示播放器上一节下一节按钮
     *
     * @param visible 视频是否播放
     */
    fun setNavigationVisible(visible: Boolean) {
        videoView?.mediaControlView?.setShowNavigation(visible)
    }
}
