/*
 * Customises the player control overlay with full-screen, lock, title, speed, audibility, next and
 * centre-play views, and forwards their clicks to a MediaDispatcher. State lives in plain flags
 * (fullScreen, lockCurScreen, title and navigation switches) set by public setters. Most setters
 * do not touch views: show() recomputes every element's visibility from the flags before calling
 * super.show(), so changes appear on the next show. Locking is toggled locally and reported to the
 * dispatcher, and animations are turned off at construction.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.ui.PlayerControlView
import unnamed.DrawableResources
import unnamed.IdRes
import unnamed.MediaDispatcher
import unnamed.StringResources
import unnamed.orFalse
import unnamed.visibleOrGone

/**
 * description ：PlayerControlView 定制化播放控制器
 */
@UnstableApi
open class KltMediaControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {

    // 播放器事件分发
    private var mediaDispatcher: MediaDispatcher? = null

    //是否是全屏状态
    private var fullScreen = false

    // 是否锁屏状态
    var lockCurScreen = false

    // 是否强制隐藏顶部标题
    var mNotShowTitle = false

    // 是否非全屏时也显示顶部标题
    var mAlwaysShowTitle = false

    // 音效资源
    var mSupportAudiblity = false
    /**
     * Four labels, filled by loadAudibilityLevels. Their indices are the level numbers passed to
     * setAudibilityLevel.
     */
    private val audibilityLevels = arrayOfNulls<String>(4)

    //是否显示下一节按钮
    private var showNavigation = false

    /**
     * When false, both updateCenterPlayState and setCenterStatView keep the centre view hidden.
     */
    var showCenterPlayView = false
    /**
     * Unless the screen is locked, showMaskBottom makes the bottom mask visible on each show().
     */
    var showMaskBottomView = true
    /**
     * Only gates maskTop becoming visible in updateTitleVisibility. Hiding it does not depend on
     * this flag.
     */
    var showMaskTopView = false

    // view
    var exoFullScreen: Button? = findViewById(IdRes.exo_full_screen)
    /**
     * The views are looked up once. Any view missing from the layout stays null, and every use
     * goes through ?. so that view is simply skipped.
     */
    var exoSpeed: TextView? = findViewById(IdRes.exo_speed)
    var exoLock: ImageView? = findViewById(IdRes.exo_lock)
    var maskBottom: View? = findViewById(IdRes.mask_bottom)
    var maskTop: View? = findViewById(IdRes.mask_top)
    var titleView: RelativeLayout? = findViewById(IdRes.titleView)
    var exoPlayPause: KltPlayPauseView? = findViewById(IdRes.exo_play_pause)
    var navigationNext: View? = findViewById(IdRes.navigation_next)
    var exoAudibility: TextView? = findViewById(IdRes.exo_audibility)
    var centerPlayView: ImageView? = findViewById(IdRes.center_play_state)

    /**
     * The click lambdas read mediaDispatcher at click time, so a dispatcher set later still
     * receives events. With none set, clicks do nothing except the lock toggle.
     */
    init {
        //去除动画
        disableAnimation()
        loadAudibilityLevels()
        setupClickListeners()
    }

    private fun disableAnimation() {
        setAnimationEnabled(false)
    }

    /**
     * 工具方法
     */
    open fun updateFullScreenIcon(isFull: Boolean) {
        // enterFullScreen and exitFullScreen call this after updating fullScreen, and subclasses
        // may override it to re-lay out instead.
        if (isFull) {
            exoFullScreen?.background =
                ContextCompat.getDrawable(context, DrawableResources.host_meidacontroller_exitfullscreen)
        } else {
            exoFullScreen?.background =
                ContextCompat.getDrawable(context, DrawableResources.host_mediacontroller_fullscreen)
        }
    }

    open fun updateAudibilityVisibility() {
        // Visible only in full screen once audibility is supported. For example, after
        // setAudibilityLevel(1) in full screen it shows, and after exitFullScreen plus show() it
        // is hidden.
        if (fullScreen && mSupportAudiblity) {
            exoAudibility?.visibility = View.VISIBLE
        } else {
            exoAudibility?.visibility = View.GONE
        }
    }

    /**
     * Shown only when showCenterPlayView is set and the player is not reported as playing.
     */
    open fun updateCenterPlayState() {
        centerPlayView?.visibleOrGone(
            showCenterPlayView && !player?.isPlaying.orFalse()
        )
    }

    open fun updateLockVisibility() {
        if (fullScreen) {
            exoLock?.visibility = View.VISIBLE
        } else {
            exoLock?.visibility = View.GONE
        }
    }

    open fun updateTitleVisibility() {
        // 非全屏且未设置 mAlwaysShowTitle、锁屏或 mNotShowTitle 时隐藏
        if ((!fullScreen && !mAlwaysShowTitle) || lockCurScreen || mNotShowTitle) {
            titleView?.visibility = View.GONE
            maskTop?.visibility = View.GONE
        } else {
            titleView?.visibility = View.VISIBLE
            // When showMaskTopView is false, maskTop keeps whatever visibility it already had.
            if (showMaskTopView) {
                maskTop?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Locking calls the overridable hideControls, so subclass views hide too. Unlocking only swaps
     * the icon, and controls return on the next show(). The dispatcher receives the lockCurScreen
     * field, not the parameter, so callers set the field first.
     */
    private fun setLockState(isLocked: Boolean) {
        if (isLocked) {
            // 锁屏状态：切换锁屏view icon，隐藏控制栏
            exoLock?.setImageResource(DrawableResources.host_video_lock)
            hideControls()
        } else {
            // 取消锁屏状态：切换锁屏view icon
            exoLock?.setImageResource(DrawableResources.host_video_unlock)
        }
        // 通知锁屏状态
        mediaDispatcher?.onLockStateChanged(this.lockCurScreen)
    }

    /**
     * 公开api
     */
    fun setIsLocked(isLocked: Boolean) {
        // Assigned before setLockState because the notification reads the field.
        this.lockCurScreen = isLocked
        setLockState(isLocked)
    }

    open fun setNavigationNextEnableStatus(enable: Boolean) {
        // Only the enabled state changes. Visibility comes from updateNavigationVisibility.
        navigationNext?.isEnabled = enable
    }

    /**
     * Hides only these overlay views. PlayerControlView's own hide is not triggered here.
     */
    open fun hideControls() {
        maskBottom?.visibility = View.GONE
        titleView?.visibility = View.GONE
        maskTop?.visibility = View.GONE
        centerPlayView?.visibility = View.GONE
    }

    fun enterFullScreen() {
        // Lock, title and audibility visibility are refreshed only on the next show().
        fullScreen = true
        updateFullScreenIcon(true)
    }

    fun exitFullScreen() {
        fullScreen = false
        updateFullScreenIcon(false)
    }

    private fun loadAudibilityLevels() {
        audibilityLevels[0] = context.resources.getString(StringResources.host_str_audibility_faster)
        audibilityLevels[1] = context.resources.getString(StringResources.host_str_audibility_smooth)
        audibilityLevels[2] = context.resources.getString(StringResources.host_str_audibility_stardard)
        audibilityLevels[3] = context.resources.getString(StringResources.host_str_audibility_hight)
    }

    private fun getAudibilityText(audio: Int): String? {
        // Example: audio 5 or -1 falls outside 0..3 and yields the first label, while audio 2
        // yields index 2.
        return if (audio < 0 || audio >= audibilityLevels.size) {
            // 越界时取第一档
            audibilityLevels[0]
        } else audibilityLevels[audio]
    }

    private fun setupClickListeners() {
        exoSpeed?.setOnClickListener { mediaDispatcher?.onSpeedClick() }
        exoAudibility?.setOnClickListener { mediaDispatcher?.onAudibilityClick() }
        exoFullScreen?.setOnClickListener { mediaDispatcher?.onFullScreenClick() }
        // The back listener is bound once. After setCustomView clears titleView, the view it was
        // bound to is no longer shown.
        titleView?.findViewById<ConstraintLayout>(IdRes.iv_back)
            ?.setOnClickListener { mediaDispatcher?.onBackClick() }
        // The lambda is re-evaluated with the current player whenever the play/pause view asks
        // which icon to draw.
        exoPlayPause?.setPlayerStatus { Util.shouldShowPlayButton(player) }
        exoPlayPause?.setOnClickListener { mediaDispatcher?.onPlayPauseClick() }
        centerPlayView?.setOnClickListener { mediaDispatcher?.onPlayPauseClick() }
        exoLock?.setOnClickListener {
            // Toggles and reports even without show(). Locking also hides the controls.
            lockCurScreen = !lockCurScreen
            setLockState(lockCurScreen)
        }
        navigationNext?.setOnClickListener { mediaDispatcher?.onNextClick() }
    }

    /**
     * 重载父类方法
     */
    override fun show() {
        // 设置view显示隐藏
        updateLockVisibility()
        updateTitleVisibility()
        // All flag-driven visibility is set before super.show() displays the overlay.
        showMaskBottom()
        updateAudibilityVisibility()
        updateNavigationVisibility()
        updateCenterPlayState()
        super.show()
    }

    open fun setCenterStatView(invisible: Boolean) {
        // 不显示中间播放按钮时始终隐藏
        if (!showCenterPlayView) {
            centerPlayView?.visibility = View.GONE
            return
        }
        // A true argument hides the view. The background then matches the full-screen or small
        // size.
        centerPlayView?.visibility = if (!invisible) View.VISIBLE else View.GONE
        if (fullScreen) {
            centerPlayView?.setBackgroundResource(DrawableResources.host_bg_lms_play_state_bg_middle)
        } else {
            centerPlayView?.setBackgroundResource(DrawableResources.host_bg_lms_play_state_bg_small)
        }
    }

    open fun showMaskBottom() {
        // When locked, the mask is not shown but is also not hidden here.
        if (!lockCurScreen && showMaskBottomView) {
            maskBottom?.visibility = View.VISIBLE
        }
    }

    open fun updateNavigationVisibility() {
        // Example: full screen with showNavigation set but locked hides next. Unlocking and
        // calling show() again reveals it.
        if (fullScreen && showNavigation && !lockCurScreen) {
            navigationNext?.visibility = View.VISIBLE
        } else {
            navigationNext?.visibility = View.GONE
        }
    }

    fun setTitle(title: String?) {
        titleView?.findViewById<TextView>(IdRes.tv_title)?.text = title
    }

    fun setSpeedText(speed: String?) {
        exoSpeed?.text = speed
    }

    fun setAudibilityLevel(audio: Int) {
        exoAudibility?.text = getAudibilityText(audio)
        // Marks audibility as supported, so updateAudibilityVisibility shows the button in full
        // screen.
        mSupportAudiblity = true
    }

    fun setMediaDispatcher(dispatcher: MediaDispatcher?) {
        mediaDispatcher = dispatcher
    }

    fun setCustomView(view: View?) {
        view?.let { resourceView ->
            (resourceView.parent as? ViewGroup)?.removeView(resourceView)
            titleView?.removeAllViews()
            titleView?.addView(resourceView, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER_VERTICAL))
        }
    }

    fun setFullScreenListener(listener: View.OnClickListener) {
        // Replaces the dispatcher listener set in setupClickListeners, so onFullScreenClick is no
        // longer sent.
        exoFullScreen?.setOnClickListener(listener)
    }

    fun setFullScreen(fullScreen: Boolean) {
        // Unlike enterFullScreen and exitFullScreen, this does not call updateFullScreenIcon, so
        // icon and layout stay unchanged until something else refreshes them.
        this.fullScreen = fullScreen
    }

    fun setNotShowTitle(notShowTitle: Boolean) {
        mNotShowTitle = notShowTitle
    }

    fun setAlwaysShowTitle(alwaysShowTitle: Boolean) {
        mAlwaysShowTitle = alwaysShowTitle
    }

    fun setShowNavigation(showNavigation: Boolean) {
        this.showNavigation = showNavigation
    }

    fun isFullScreen(): Boolean {
        return fullScreen
    }
}
