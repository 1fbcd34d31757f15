/*
 * Provides an image button whose icon follows a PlayerStatus callback once one is set: the play
 * icon while paused and the pause icon otherwise. Without a status, it shows whatever drawable it
 * is given.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import unnamed.DrawableResources

@UnstableApi
class KltPlayPauseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private var playerStatus: PlayerStatus? = null

    /**
     * Every setImageDrawable call is redirected when a status exists, so any caller's drawable is
     * replaced by the icon that matches the current state.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        var finalDrawable = drawable
        if (playerStatus != null) {
            finalDrawable = if (playerStatus!!.isPaused()) {
                Util.getDrawable(context, resources, DrawableResources.host_mediacontroller_play)
            } else {
                Util.getDrawable(context, resources, DrawableResources.host_mediacontroller_pause)
            }
        }
        super.setImageDrawable(finalDrawable)
    }

    /**
     * Setting the status does not redraw the button. The icon changes on the next setImageDrawable
     * call.
     */
    fun setPlayerStatus(status: PlayerStatus?) {
        playerStatus = status
    }

    fun interface PlayerStatus {
        fun isPaused(): Boolean
    }

}
