/*
 * Adds fullscreen state and screen-orientation control on top of the control video view.
 * mIfCurrentIsFullscreen is the shared flag: enterFullscreen and exitFullscreen set it and update
 * the control view, and switchOrientation, onRetry and needsKeepPlayer each branch on it.
 * Orientation is changed through the OrientationController of a hosting activity that implements
 * OrientContract; otherwise every orientation call is skipped. Subclasses supply onEnterFullscreen
 * and onExitFullscreen, which run after the flag and the controls are updated.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import app.analytics.view.ActivityUtils
import unnamed.OrientContract
import unnamed.OrientationController

abstract class KltSwitchVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KltControlVideoView(context, attrs, defStyleAttr) {

    /**
     * Within this class, only enterFullscreen and exitFullscreen write this flag.
     */
    var mIfCurrentIsFullscreen = false

    /**
     * 启用或停用方向监听
     */
    private fun setOrientEnable(enable: Boolean) {
        val context = activityContext
        // Does nothing when the context is not an OrientContract or when the controller is null.
        if (context is OrientContract) {
            if (enable) {
                context.orientationController()?.enable()
            } else {
                context.orientationController()?.disable()
            }
        }
    }

    fun getOrientationManagerKlt(): OrientationController? {
        // Returns null when the resolved activity does not implement OrientContract, so callers
        // use safe calls.
        return (ActivityUtils.getActivity(context) as? OrientContract)?.orientationController()
    }

    /**
     * 根据是否全屏切换屏幕方向
     */
    override fun switchOrientation() {
        val controller = getOrientationManagerKlt()
        // Fullscreen goes back to portrait; otherwise the page turns to landscape.
        if (mIfCurrentIsFullscreen) {
            controller?.unlockOrientation()
        } else {
            controller?.lockLandscape()
        }
    }

    /**
     * 全屏时切换方向，否则关闭页面
     */
    override fun onRetry() {
        // Back in fullscreen turns the page back to portrait; outside fullscreen it closes the
        // hosting activity.
        if (mIfCurrentIsFullscreen) {
            switchOrientation()
        } else if (activityContext is Activity) {
            (activityContext as Activity).finish()
        }
    }

    /**
     * 状态为 2 时延迟开启方向监听，其他状态关闭
     */
    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        if (state == 2) {
            // Listening is turned on 500 ms after state 2 is reached, and turned off at once for
            // every other state.
            postDelayed({ setOrientEnable(true) }, 500)
        } else {
            setOrientEnable(false)
        }
    }

    /**
     * 是否处于全屏
     */
    override fun needsKeepPlayer(): Boolean {
        return mIfCurrentIsFullscreen
    }

    /**
     * 进入全屏幕
     */
    open fun enterFullscreen() {
        val controller = getOrientationManagerKlt()
        /**
         * 视频锁定的时候，横竖屏需要保持一致
         */
        if (controller?.isLocked() == true) {
            mediaControlView?.setIsLocked(true)
        }
        // The flag is set before the control view and the subclass hook run, so both already see
        // the fullscreen state.
        mIfCurrentIsFullscreen = true
        mediaControlView?.enterFullScreen()
        mediaControlView?.hide()
        onEnterFullscreen()
    }

    /**
     * 退出全屏幕
     */
    open fun exitFullscreen() {
        mIfCurrentIsFullscreen = false
        mediaControlView?.exitFullScreen()
        // Controls are hidden on both entering and leaving fullscreen, so they start out hidden in
        // the new layout.
        mediaControlView?.hide()
        onExitFullscreen()
    }

    override fun onTouchHidden(isHidden: Boolean) {
        super.onTouchHidden(isHidden)
        val controller = this.getOrientationManagerKlt()
        // Passes the hidden state on to the orientation controller as well.
        controller?.setTouchHidden(isHidden)
    }

    abstract fun onEnterFullscreen()

    abstract fun onExitFullscreen()
}
