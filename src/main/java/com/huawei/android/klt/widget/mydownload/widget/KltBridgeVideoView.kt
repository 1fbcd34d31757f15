/*
 * Connects the switch-view chain to the shared exo-backed manager singleton and exposes the
 * manager's full-screen and small ids.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.util.AttributeSet
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager
import com.huawei.android.klt.widget.mydownload.offline.manager.BaseVideoManager
import unnamed.VideoManager

abstract class KltBridgeVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KltSwitchVideoView(context, attrs, defStyleAttr) {

    override fun getVideoManager(): VideoManager? {
        // initViews runs on every lookup, and the base class calls getVideoManager repeatedly, so
        // it runs many times per playback.
        KltExoVideoManager.instance.initViews(context)
        return KltExoVideoManager.instance
    }

    fun getFullId(): Int {
        return BaseVideoManager.FULLSCREEN_ID
    }

    fun getSmallId(): Int {
        return BaseVideoManager.SMALL_ID
    }
}
