/*
 * Works as a toast inside the player: showText fades a string resource in over 500 ms and waits
 * 3000 ms, then ToastHandler receives message 0 and fades the toast out over 500 ms before setting
 * it GONE. Every show, and every detach, first calls hideImmediately, which cancels the running
 * fade and the pending hide, so a timer from an older message cannot cut a new one short. The
 * handler keeps only a weak reference to the view.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import java.lang.ref.WeakReference

import app.util.DensityUtils
import unnamed.DrawableResources

class KltVideoToastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Created lazily, and the no-argument Handler constructor binds the handler to the looper of
     * the thread that first uses it.
     */
    private val toastHandler by lazy { ToastHandler(WeakReference(this)) }
    private val toastRunnable by lazy { Runnable { toastHandler.sendEmptyMessage(0) } }

    init {
        setBackgroundResource(DrawableResources.host_shape_toast_bg_conor)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // 15 dp padding on the left and right, 12 dp on the top and bottom.
        setPadding(DensityUtils.dpToPx(15f), DensityUtils.dpToPx(12f), DensityUtils.dpToPx(15f), DensityUtils.dpToPx(12f))
        setGravity(Gravity.CENTER)
        // Starts hidden, and only showText makes it visible.
        visibility = GONE
    }

    fun hideImmediately() {
        visibility = GONE
        animate().cancel()
        // Removes the same runnable instance that showText posted.
        toastHandler.removeCallbacks(toastRunnable)
    }

    fun animateHide() {
        // Only fades the toast out; the alpha stays 0 until the next showText resets it.
        animate().alpha(0F).setDuration(500).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = GONE
                }
            })
    }

    fun showText(@StringRes textId: Int) {
        hideImmediately()
        setText(textId)
        // Starting from alpha 0 makes every fade-in begin from transparent, even after a cancelled
        // fade.
        alpha = 0F
        visibility = VISIBLE
        animate().alpha(1F).setDuration(500).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The 3000 ms hide timer starts only after the fade-in has finished.
                toastHandler.postDelayed(toastRunnable, 3000L)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideImmediately()
    }

    // Fades the toast out when the delayed message 0 arrives
    class ToastHandler(private val view: WeakReference<KltVideoToastView>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Does nothing once the toast view has been garbage-collected.
            if (msg.what == 0) view.get()?.animateHide()
        }
    }
}
