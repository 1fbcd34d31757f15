/*
 * Shows an end-of-playback overlay with back, restart and open-list buttons, each forwarded to a
 * PlayEndListener. When shown with both showRightButtonView and setRightButtonCountDown true, it
 * counts down once per second on the open-list label and then calls onOpenVideoList by itself. The
 * loop works like this: updateCountDown posts countDownRunnable one second later, the runnable
 * decrements countDownDelay and sends MSG_COUNT_DOWN, and PlayEndHandler calls updateCountDown
 * again on the main looper. Calling hide, stopCountDown or detaching the view removes the pending
 * steps.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.PlayEndListener

@SuppressLint("SetTextI18n")
class KltPlayEndView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MSG_COUNT_DOWN = 0
    }

    private var backButton: ImageView? = null
    private var restartButton: TextView? = null
    private var openListButton: TextView? = null
    private var rootLayout: ConstraintLayout? = null

    /**
     * Starts at 5, and resetCountDown, which hide calls, puts it back to 5. A value from
     * updateCountDownDelay therefore survives only if it is set after hide and before show.
     */
    var countDownDelay: Int = 5
        private set
    /**
     * The setter keeps the open-list button's visibility in step with the flag. During init,
     * openListButton is still null, so the assignment there only stores the value.
     */
    var showRightButtonView: Boolean = true
        set(value) {
            field = value
            openListButton?.visibility = if (value) VISIBLE else GONE
        }
    var setRightButtonCountDown: Boolean = false
    private var backButtonVisible: Boolean = false
    var playEndListener: PlayEndListener? = null

    private var rightButtonText: String? = null

    /**
     * The handler reaches the view through a WeakReference. If the view is gone, a queued tick
     * does nothing.
     */
    private val handler: PlayEndHandler by lazy { PlayEndHandler(WeakReference(this)) }

    private val countDownRunnable: Runnable by lazy {
        Runnable {
            // The value is decremented before the message is sent, so the next updateCountDown
            // sees the new value. Starting from 5, the label reads 5s, 4s, 3s, 2s and 1s, and on
            // the fifth tick it reaches 0 and the list opens.
            countDownDelay--
            handler.sendEmptyMessage(MSG_COUNT_DOWN)
        }
    }

    private var viewFetched: Boolean = false

    init {
        showRightButtonView = true
        countDownDelay = 5
        LayoutInflater.from(context).inflate(LayoutIds.host_layout_video_play_end_view, this)
        backButton = findViewById(IdRes.img_back)
        restartButton = findViewById(IdRes.tvw_restart)
        openListButton = findViewById(IdRes.tvw_open_video_list)
        rootLayout = findViewById(IdRes.play_end_root)
        // The layout's label becomes the base text that updateRightButtonText appends the seconds
        // to.
        rightButtonText = openListButton?.text?.toString()
        setClickListeners()
        hide()
    }

    fun hide() {
        visibility = GONE
        resetCountDown()
    }

    fun show() {
        visibility = VISIBLE
        updateCountDown()
    }

    fun showBackButton() { backButtonVisible = true; backButton?.visibility = VISIBLE }
    fun hideBackButton() { backButtonVisible = false; backButton?.visibility = GONE }

    fun getView(): View { viewFetched = true; return this }
    val isViewFetched: Boolean get() = viewFetched

    fun updateCountDownDelay(delay: Int) { countDownDelay = delay }

    @SuppressLint("ClickableViewAccessibility")
    fun setClickListeners() {
        restartButton?.setOnClickListener { playEndListener?.onRestart() }
        openListButton?.setOnClickListener { playEndListener?.onOpenVideoList() }
        backButton?.setOnClickListener { playEndListener?.onBack() }
        // Consume touches so they do not reach the player underneath
        rootLayout?.setOnTouchListener { _, _ -> true }
    }

    /**
     * Cancels any pending tick and restores the label and the delay, so the next show starts a
     * fresh countdown.
     */
    fun resetCountDown() {
        stopCountDown()
        openListButton?.visibility = if (showRightButtonView) VISIBLE else GONE
        countDownDelay = 5
        updateRightButtonText()
    }

    fun stopCountDown() {
        handler.removeMessages(MSG_COUNT_DOWN)
        handler.removeCallbacks(countDownRunnable)
    }

    fun updateCountDown() {
        // If either flag is off, the loop ends without opening the list automatically.
        if (showRightButtonView.not()) { stopCountDown(); return }
        if (setRightButtonCountDown.not()) { stopCountDown(); return }
        updateRightButtonText()
        // The callback fires once, when the count is below 1. The label was already reset to the
        // plain text by the call above.
        if (countDownDelay < 1) {
            stopCountDown()
            playEndListener?.onOpenVideoList()
        } else {
            handler.postDelayed(countDownRunnable, 1000)
        }
    }

    fun updateRightButtonText() {
        if (setRightButtonCountDown && countDownDelay > 0) {
            // For example, a delay of 3 gives the base label, a space and "3s".
            openListButton?.text = "$rightButtonText $countDownDelay" + "s"
        } else {
            openListButton?.text = rightButtonText.toString()
        }
    }

    /**
     * Replaces the base label, and later countdown ticks append the seconds to this new text.
     */
    fun setRightButtonText(@StringRes textRes: Int) {
        rightButtonText = context.getString(textRes)
        openListButton?.text = rightButtonText.toString()
    }

    fun getViewLayoutParams(): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }

    /**
     * Removes queued ticks so that onOpenVideoList cannot fire after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    private class PlayEndHandler(private val weakView: WeakReference<KltPlayEndView>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages with any other what value are ignored.
            if (msg.what == MSG_COUNT_DOWN) weakView.get()?.updateCountDown()
        }
    }

}
