/*
 * Moves the inherited media controls between two arrangements based on the base class's
 * full-screen flag: in full screen it runs applyPortraitLayout, otherwise applyLandscapeLayout.
 * Each arrangement edits the ConstraintLayout params of the play/pause box, time labels and
 * progress bar in place, and shows or hides the next, speed/audibility and full-screen views. The
 * arrangement is applied at construction and again whenever enterFullScreen or exitFullScreen
 * calls updateFullScreenIcon. landscapeGroup and portraitGroup are shown and hidden alongside the
 * base mask in showMaskBottom and hideControls.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar
import unnamed.DimenResources
import unnamed.IdRes
import unnamed.visibleGone
import unnamed.visibleVisible

/**
 * description LMS 播放器控制器
 */
@UnstableApi
class KltLmsMediaControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KltMediaControlView(context, attrs, defStyleAttr) {

    //view
    private var playPauseLayout: FrameLayout? = findViewById(IdRes.rlt_play_pause)
    private var speedAudibilityLayout: LinearLayoutCompat? = findViewById(IdRes.llt_speed_audibility)
    private var durationView: TextView? = findViewById(IdRes.exo_duration)
    private var positionView: TextView? = findViewById(IdRes.exo_position)
    private var progressBar: DefaultTimeBar? = findViewById(IdRes.exo_progress)
    /**
     * Shown by showMaskBottom only in full screen, and hidden by applyLandscapeLayout and by
     * hideControls in full screen.
     */
    private var landscapeGroup: Group? = findViewById(IdRes.group_landscape)
    /**
     * Shown by showMaskBottom only outside full screen, and hidden by applyPortraitLayout and by
     * hideControls outside full screen.
     */
    private var portraitGroup: Group? = findViewById(IdRes.group_portrait)

    init {
        // The base constructor has already run and left fullScreen false, so construction always
        // takes the applyLandscapeLayout branch.
        applyLayout()
    }

    private fun applyLandscapeLayout() {
        //非全屏播放布局
        playPauseLayout?.let {
            // The cast requires a ConstraintLayout parent, and reassigning layoutParams afterwards
            // requests a new layout pass.
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.marginStart = resources.getDimensionPixelSize(DimenResources.host_8dp)
            constraintLayoutParams.bottomMargin = resources.getDimensionPixelSize(DimenResources.host_8dp)
            it.layoutParams = constraintLayoutParams
        }

        durationView?.let {
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.endToStart = IdRes.exo_full_screen
            it.layoutParams = constraintLayoutParams
        }

        positionView?.let {
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.startToEnd = IdRes.rlt_play_pause
            // Clears the start-to-start anchor set by applyPortraitLayout, so the label follows
            // only the play/pause box.
            constraintLayoutParams.startToStart = ConstraintSet.UNSET
            it.layoutParams = constraintLayoutParams
        }

        progressBar?.let {
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Top and bottom both anchor to the play/pause box, centring the bar vertically in the
            // same row with no margin.
            constraintLayoutParams.bottomToBottom = IdRes.rlt_play_pause
            constraintLayoutParams.topToTop = IdRes.rlt_play_pause
            constraintLayoutParams.bottomToTop = ConstraintSet.UNSET
            constraintLayoutParams.bottomMargin = 0
            it.layoutParams = constraintLayoutParams
        }

        // In this mode only the full-screen button stays reachable. The next and speed/audibility
        // views are hidden.
        landscapeGroup?.visibleGone()
        navigationNext?.visibleGone()
        speedAudibilityLayout?.visibleGone()
        exoFullScreen?.visibleVisible()
    }

    private fun applyPortraitLayout() {
        //全屏播放布局
        playPauseLayout?.let {
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.marginStart = resources.getDimensionPixelSize(DimenResources.host_20dp)
            constraintLayoutParams.bottomMargin =
                resources.getDimensionPixelSize(DimenResources.host_16dp)
            it.layoutParams = constraintLayoutParams
        }

        durationView?.let {
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Drops the end-to-start anchor set by applyLandscapeLayout before anchoring to the
            // speed/audibility row.
            constraintLayoutParams.endToStart = ConstraintSet.UNSET
            constraintLayoutParams.endToEnd = IdRes.llt_speed_audibility
            it.layoutParams = constraintLayoutParams
        }

        positionView?.let {
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.startToEnd = ConstraintSet.UNSET
            constraintLayoutParams.startToStart = IdRes.rlt_play_pause
            it.layoutParams = constraintLayoutParams
        }

        progressBar?.let {
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Removes the centring anchors so the bar sits above the play/pause box with an 8dp
            // gap.
            constraintLayoutParams.topToTop = ConstraintSet.UNSET
            constraintLayoutParams.bottomToBottom = ConstraintSet.UNSET
            constraintLayoutParams.bottomToTop = IdRes.rlt_play_pause
            constraintLayoutParams.bottomMargin = resources.getDimensionPixelSize(DimenResources.host_8dp)
            it.layoutParams = constraintLayoutParams
        }

        portraitGroup?.visibleGone()
        navigationNext?.visibleVisible()
        speedAudibilityLayout?.visibleVisible()
        // The full-screen button is hidden here, and next and speed/audibility become visible.
        exoFullScreen?.visibleGone()
    }

    private fun applyLayout() {
        if (isFullScreen()) {
            applyPortraitLayout()
        } else {
            applyLandscapeLayout()
        }
    }

    override fun updateFullScreenIcon(isFull: Boolean) {
        // Does not call super, so the button background is not swapped. Because isFullScreen() is
        // read inside applyLayout, the flag must already hold its new value, which enterFullScreen
        // and exitFullScreen ensure.
        applyLayout()
    }

    override fun hideControls() {
        super.hideControls()
        // super.hideControls() hides the mask, title and centre view first. This hides only the
        // group used by the current mode.
        if (isFullScreen()) {
            landscapeGroup?.visibility = View.GONE
        } else {
            portraitGroup?.visibility = View.GONE
        }
    }

    override fun showMaskBottom() {
        super.showMaskBottom()
        // A locked screen keeps the group hidden. Unlike the base mask, the group does not depend
        // on showMaskBottomView.
        if (!lockCurScreen) {
            if (isFullScreen()) {
                landscapeGroup?.visibility = View.VISIBLE
            } else {
                portraitGroup?.visibility = View.VISIBLE
            }
        }
    }
}
