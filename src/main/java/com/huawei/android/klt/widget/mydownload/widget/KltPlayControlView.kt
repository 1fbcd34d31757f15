/*
 * Builds a full-size overlay with replay, previous and next buttons and a time label, and forwards
 * each button press to a ControlListener supplied by the caller. Construction inflates the layout,
 * binds the child views, attaches click listeners and then hides the overlay, and that order is
 * required because the listeners attach only to views that are already bound. setPlayerState swaps
 * the replay icon unless applyHiddenState reports that the hidden state is active. In that state
 * the replay button and time label are removed and the background becomes transparent.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.ColorResources
import unnamed.ControlListener
import unnamed.DrawableResources
import unnamed.IdRes
import unnamed.LayoutIds

class KltPlayControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var replayButton: ImageView? = null
    private var prevButton: ImageView? = null
    private var nextButton: ImageView? = null
    private var videoTimeView: TextView? = null

    private var controlListener: ControlListener? = null

    private var viewFetched: Boolean = false
    // When set, the replay button and time label are hidden instead of showing the play state
    private var hideWhenIdle: Boolean = false

    /**
     * bindViews has to follow the inflate call because findViewById only finds inflated children.
     * setClickListeners has to follow bindViews, because before binding the button fields are null
     * and the safe calls would attach nothing.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.host_layout_control_view, this)
        bindViews()
        setClickListeners()
        hide()
    }

    fun hide() { visibility = GONE }
    fun show() { visibility = VISIBLE }
    /**
     * Returns this view and records that it was handed out, which isViewFetched reports
     * afterwards.
     */
    fun getView(): View? { viewFetched = true; return this }
    val isViewFetched: Boolean get() = viewFetched

    fun setControlListener(listener: ControlListener?) { controlListener = listener }

    fun setClickListeners() {
        // The listener is notified first and the hidden state is applied afterwards, so with
        // hideWhenIdle set the replay button disappears after the callback runs.
        replayButton?.setOnClickListener { controlListener?.onReplayClick(); applyHiddenState() }
        prevButton?.setOnClickListener { controlListener?.onPrevClick() }
        nextButton?.setOnClickListener { controlListener?.onNextClick() }
    }

    fun bindViews() {
        replayButton = findViewById(IdRes.imgReplay)
        prevButton = findViewById(IdRes.imgPrev)
        nextButton = findViewById(IdRes.imgNext)
        videoTimeView = findViewById(IdRes.video_time)
        // Both start as true, so previous and next begin INVISIBLE and unclickable until the
        // caller says otherwise. INVISIBLE keeps their layout space, so the other controls do not
        // shift.
        setIsFirstVideo(true)
        setIsLastVideo(true)
    }

    /**
     * Returns true only when it applied the hidden state, which lets setPlayerState skip the icon
     * change. When it returns false, nothing is touched.
     */
    fun applyHiddenState(): Boolean {
        if (hideWhenIdle) {
            replayButton?.visibility = GONE
            setBackgroundColor(ContextCompat.getColor(context, ColorResources.host_transparent))
            if (videoTimeView?.visibility == VISIBLE) videoTimeView?.visibility = GONE
            return true
        }
        return false
    }

    fun setPlayerState(playing: Boolean) {
        if (applyHiddenState()) return
        if (playing) replayButton?.setImageResource(DrawableResources.host_icon_micro_video_playx)
        else replayButton?.setImageResource(DrawableResources.host_icon_micro_video_pause)
    }

    fun setIsFirstVideo(first: Boolean) {
        if (first) { prevButton?.visibility = INVISIBLE; prevButton?.isClickable = false }
        else { prevButton?.visibility = VISIBLE; prevButton?.isClickable = true }
    }

    fun setIsLastVideo(last: Boolean) {
        if (last) { nextButton?.visibility = INVISIBLE; nextButton?.isClickable = false }
        else { nextButton?.visibility = VISIBLE; nextButton?.isClickable = true }
    }

    /**
     * Builds a new match-parent, centred parameter object on every call, for adding this overlay
     * to a RelativeLayout parent.
     */
    fun getViewLayoutParams(): RelativeLayout.LayoutParams? {
        return RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }

}
