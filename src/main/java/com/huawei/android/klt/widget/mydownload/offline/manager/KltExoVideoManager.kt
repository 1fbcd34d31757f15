/*
 * A single shared video manager that supplies an ExoPlayerManager as its player source. It
 * forwards last-video checks and next and previous requests to the listener from
 * getCurrentListener, and reaches the player through getPlayerManager.
 */
package com.huawei.android.klt.widget.mydownload.offline.manager

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.SimpleExoPlayer
import kotlin.LazyThreadSafetyMode
import unnamed.ExoPlayerManager
import unnamed.PlayerManager
import unnamed.isTrue

@UnstableApi
class KltExoVideoManager : BaseVideoManager() {

    companion object {
        /**
         * The synchronized lazy builds the instance on first access and keeps concurrent first
         * calls from creating two.
         */
        val instance: KltExoVideoManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KltExoVideoManager()
        }
    }

    var enabled: Boolean = false

    override fun createDataSourceFactory(): PlayerManager? = ExoPlayerManager()

    fun isLastVideo(): Boolean {
        val mux = getCurrentListener()
        return mux?.isLast().isTrue()
    }

    fun playNext() {
        getCurrentListener()?.onNextClick()
    }

    fun playPrevious() {
        getCurrentListener()?.onPrevClick()
    }

    fun stopCurrent() {
        // Pauses rather than releases the player, and does nothing when no player is current.
        currentPlayer?.onPause()
    }

    override fun getPlayer(): SimpleExoPlayer? {
        val cache = getPlayerManager()
        // Null when getPlayerManager yields no manager.
        return cache?.getPlayer()
    }
}
