/*
 * Extends the media3 PlayerView so it returns false for every touch, leaving gestures to the
 * parent view, and adds two helpers that directly show the artwork view or hide the buffering
 * view.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.media3.ui.PlayerView
import unnamed.ViewIds

class KltExoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /**
     * Both views are looked up once at construction; if the inflated layout lacks the id the field
     * is null and the helpers do nothing.
     */
    private val artworkView = findViewById<View>(ViewIds.exo_artwork)

    private val bufferingView = findViewById<View>(ViewIds.exo_buffering)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    fun hideBuffering() {
        bufferingView?.let {
            it.visibility = GONE
        }
    }

    fun showArtwork (){
        artworkView?.let {
            it.visibility = VISIBLE
        }
    }
}
