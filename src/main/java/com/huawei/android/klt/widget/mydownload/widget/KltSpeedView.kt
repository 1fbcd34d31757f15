/*
 * Shows a playback-speed panel of five radio buttons and a switch that fades in and then hides
 * itself. The constructor inflates the layout, then runs findViews, initSpeeds and bindListeners
 * in that order, because the click listeners look up the button ids that initSpeeds writes into
 * speedViewIds. speeds and speedViewIds are parallel arrays, so one index links a rate to its
 * button: a click maps a button id to a rate, and setSpeed maps a rate to a button.
 * showWithAnimation fades the panel in and then starts a delayed runnable that sends message 0 to
 * SpeedHandler, which fades the panel out. cancelPending stops the fade and the timer, so a new
 * show or a detach starts from a clean state.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import java.lang.ref.WeakReference

import app.util.DensityUtils
import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.SpeedPreferences

class KltSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Rates in button order, where index i is the rate for button speedViewIds[i]; all values are
     * 0 until initSpeeds fills them.
     */
    private val speeds = FloatArray(5)
    private val speedViewIds = IntArray(5)
    /**
     * Created lazily on first use; the handler holds the panel only through a WeakReference.
     */
    private val speedHandler by lazy { SpeedHandler(WeakReference(this)) }
    /**
     * removeCallbacks in cancelPending must get the same instance that was posted, and the lazy
     * delegate always returns that one instance.
     */
    private val speedRunnable by lazy { Runnable { speedHandler.sendEmptyMessage(0) } }
    /**
     * Set by getView and read back by isKltSpeedSwitch.
     */
    private var viewRequested: Boolean = false
    private var globalSettingLabel: TextView? = null
    private var switchButton: KltSwitchButton? = null
    private var leftGuideline: Guideline? = null
    private var rightGuideline: Guideline? = null
    private var speedRadioGroup: RadioGroup? = null
    var speedSwitchListener: ((View, Boolean) -> Unit)? = null
    /**
     * Receives the rate and its label; for example 1.25f gives "1.25X", and 1.0f gives "1.0X"
     * because Float.toString keeps the ".0".
     */
    var onSpeedSelect: ((Float, String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.host_layout_speed_setting, this)
        findViews()
        initSpeeds()
        bindListeners()
        // The panel starts hidden, and only showWithAnimation makes it visible.
        visibility = GONE
        // Restores the stored switch state from SpeedPreferences.
        setSpeedSwitch(SpeedPreferences.isSpeedSwitchOn(context))
    }

    companion object {
        private fun onSpeedClicked(view: KltSpeedView, speedView: View) {
            // An id that is not in speedViewIds falls back to index 0, so the rate used is 0.75.
            val index = view.indexOfId(speedView.id)
            val speed = view.speeds[index]
            val label = "${speed}X"
            view.onSpeedSelect?.invoke(speed, label)
        }

        private fun onSwitchChanged(view: KltSpeedView, switchBtn: KltSwitchButton, checked: Boolean) {
            view.speedSwitchListener?.invoke(switchBtn, checked)
        }
    }

    /**
     * Fills a RelativeLayout parent and centres the panel in it.
     */
    fun getViewLayoutParams() = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        .apply { addRule(RelativeLayout.CENTER_IN_PARENT) }

    // Remembers that this view has been handed out
    fun getView(): View = apply { viewRequested = true }

    /**
     * Without this, a timer left from an earlier show could hide a panel that was just shown
     * again.
     */
    fun cancelPending() {
        animate().cancel()
        speedHandler.removeCallbacks(speedRunnable)
    }

    fun indexOfId(viewId: Int): Int {
        for (i in speedViewIds.indices) {
            if (speedViewIds[i] == viewId) return i
        }
        return 0
    }

    /**
     * Uses exact float equality, so 1.5f matches index 3, but a computed value such as 1.4999f
     * matches nothing and returns 0.
     */
    fun indexOfSpeed(speed: Float): Int {
        for (i in speeds.indices) {
            if (speeds[i] == speed) return i
        }
        return 0
    }

    fun animateHide() {
        cancelPending()
        // Fades to transparent over 500 ms and sets GONE only at the end; alpha stays 0 until
        // showWithAnimation resets it.
        animate().alpha(0F).setDuration(500).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = GONE
                }
            })
    }

    fun bindListeners() {
        // Needs initSpeeds to have run first, so that speedViewIds holds the real button ids.
        for (viewId in speedViewIds) {
            findViewById<RadioButton>(viewId)?.setOnClickListener { onSpeedClicked(this, it) }
        }
        switchButton?.setOnCheckedChangeListener { button, checked -> onSwitchChanged(this, button, checked) }
    }

    /**
     * Keep the two arrays in step, because speeds[i] is the rate for button speedViewIds[i].
     */
    fun initSpeeds() {
        speeds[0] = 0.75f
        speeds[1] = 1.0f
        speeds[2] = 1.25f
        speeds[3] = 1.5f
        speeds[4] = 2.0f
        speedViewIds[0] = IdRes.rb_speed_1
        speedViewIds[1] = IdRes.rb_speed_2
        speedViewIds[2] = IdRes.rb_speed_3
        speedViewIds[3] = IdRes.rb_speed_4
        speedViewIds[4] = IdRes.rb_speed_5
    }

    fun findViews() {
        leftGuideline = findViewById(IdRes.guideline_left)
        rightGuideline = findViewById(IdRes.guideline_right)
        switchButton = findViewById(IdRes.switch_btn)
        speedRadioGroup = findViewById(IdRes.rgp_multiple_speed)
        globalSettingLabel = findViewById(IdRes.global_setting_label)
    }

    fun showWithAnimation() {
        cancelPending()
        // Resetting alpha to 0 makes the fade start from transparent, even if a cancelled fade
        // left the alpha partway.
        alpha = 0F
        visibility = VISIBLE
        animate().alpha(1F).setDuration(500).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The auto-hide timer starts only after the panel is fully shown: 500 ms fade-in,
                // a 3000 ms wait, then a 500 ms fade-out, about 4 s in all.
                speedHandler.postDelayed(speedRunnable, 3000L)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPending()
    }

    fun updateGuidelines(isHorizontal: Boolean) {
        if (isHorizontal) {
            // A percent of -1 turns off percentage placement, so the begin and end offsets in dp
            // apply: 30 dp when horizontal, 25 dp otherwise.
            leftGuideline?.setGuidelinePercent(-1f)
            rightGuideline?.setGuidelinePercent(-1f)
            leftGuideline?.setGuidelineBegin(DensityUtils.dpToPx(30f))
            rightGuideline?.setGuidelineEnd(DensityUtils.dpToPx(30f))
        } else {
            leftGuideline?.setGuidelinePercent(-1f)
            rightGuideline?.setGuidelinePercent(-1f)
            leftGuideline?.setGuidelineBegin(DensityUtils.dpToPx(25f))
            rightGuideline?.setGuidelineEnd(DensityUtils.dpToPx(25f))
        }
    }

    fun setGlobalSettingVisibility(visible: Boolean) {
        switchButton?.visibility = if (visible) VISIBLE else GONE
        globalSettingLabel?.visibility = if (visible) VISIBLE else GONE
    }

    fun setSpeed(speed: Float) {
        val index = indexOfSpeed(speed)
        if (index >= 0 && index < speeds.size) {
            speedRadioGroup?.apply {
                // Clears the group first so that only the matching button ends up checked; a rate
                // with no match checks the first button (0.75).
                clearCheck()
                check(speedViewIds[index])
            }
        }
    }

    fun setSpeedSwitch(checked: Boolean) {
        switchButton?.isChecked = checked
    }

    /**
     * Reports whether getView has been called, not the state of the switch.
     */
    fun isKltSpeedSwitch() = viewRequested

    // Hides the view when the delayed message 0 arrives
    class SpeedHandler(private val view: WeakReference<KltSpeedView>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Does nothing once the panel has been garbage-collected; the handler uses the main
            // looper, so animateHide runs on the UI thread.
            if (msg.what == 0) view.get()?.animateHide()
        }
    }
}
