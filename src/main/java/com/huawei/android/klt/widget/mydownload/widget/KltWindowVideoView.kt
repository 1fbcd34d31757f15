/*
 * A video view that goes fullscreen without starting a new activity. enterFullscreen builds a
 * second instance of the same runtime class, wraps it in a black FrameLayout added to the activity
 * content view, copies this view's state into it and moves the shared player's output to it. The
 * overlay is found again by getFullId(); exitFullscreen removes its wrapper, copies the state back
 * and moves the output back. The video manager's currentPlayer and lastPlayer record which view is
 * active, and the pause, resume and background calls act on the overlay whenever one exists.
 * System UI visibility is saved on enter and restored on exit, so enter must come before exit.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import app.analytics.view.ActivityUtils
import unnamed.OrientContract
import unnamed.VideoUtils
import unnamed.isTrue
import unnamed.orFalse
import unnamed.orZero

/**
 * 增加小窗模式，从小窗模式可以打开全屏页面。
 *
 * - 全屏全新创建演示View(KltWindowVideoView), 添加到activity顶层container中
 * - 从小窗切换到全屏，直接显示;没有进入新的activity，小窗和全屏引用的是同一个播放器对象
 */
@UnstableApi
open class KltWindowVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KltStandVideoView(context, attrs, defStyleAttr) {

    /**
     * System UI visibility flags read from the activity window in enterFullscreen and given back
     * to VideoUtils.restoreSystemUi on exit; zero until the first enter.
     */
    private var savedSystemUiVisibility: Int = 0

    /**
     * Null when no view has the full id or the view found is of another type, which callers treat
     * as the small window being shown.
     */
    fun findWindowView(): KltWindowVideoView? =
        getViewGroup()?.findViewById<View>(getFullId())
            ?.takeIf { it is KltWindowVideoView }?.let { it as KltWindowVideoView }

    /**
     * With an overlay, pauses it only if the manager's currentPlayer is that overlay; without one,
     * pauses this view only when it is the current player.
     */
    fun pauseWindowView() {
        findWindowView()?.run {
            if (this@KltWindowVideoView.getVideoManager()?.currentPlayer == this) {
                onPause()
            }
        } ?: run {
            if (isCurrentPlayer()) {
                super.onPause()
            }
        }

    }

    /**
     * With an overlay that is the current player, has a URL and is not playing, starts playback
     * before resuming it; without an overlay, the same start needs currentPlayer to be null.
     */
    fun releaseWindowView() {
        findWindowView()?.run {
            if (this@KltWindowVideoView.getVideoManager()?.currentPlayer == this && hasUrl() && !isInPlayingState()) {
                togglePlay()
            }
            onResume()
        } ?: run {
            if (getVideoManager()?.currentPlayer == null && hasUrl() && !isInPlayingState()) {
                togglePlay()
            }
            super.onResume()
        }
    }

    /**
     * Removes the parent of the matching view, not the view itself, because the fullscreen view
     * sits inside a wrapper FrameLayout that was added directly to group.
     */
    fun removeChildView(group: ViewGroup?, viewId: Int) {
        val oldView = group?.findViewById<View>(viewId)
        if (oldView != null && oldView.parent != null) {
            val contentView = oldView.parent as ViewGroup
            group?.removeView(contentView)
        }
    }

    /**
     * Precondition: fullVideo must already be in a FrameLayout so the cast succeeds, and the
     * manager must hold a player.
     */
    fun setupFullscreenLayout(fullVideo: KltWindowVideoView, decorView: FrameLayout) {
        val fullPlayerViewParams = fullVideo.layoutParams as FrameLayout.LayoutParams
        fullPlayerViewParams.setMargins(0, 0, 0, 0)
        fullPlayerViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        fullPlayerViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        fullPlayerViewParams.gravity = Gravity.CENTER
        fullVideo.layoutParams = fullPlayerViewParams

        //必须设置这个，否则全屏返回时不会显示全屏
        fullVideo.mIfCurrentIsFullscreen = true

        PlayerView.switchTargetView(getVideoManager()?.player!!, playerView, fullVideo.playerView)

        // Both were made INVISIBLE in enterFullscreen and are only shown once the player output
        // has been switched.
        fullVideo.visibility = View.VISIBLE
        decorView.visibility = View.VISIBLE

        mIfCurrentIsFullscreen = true
    }

    /**
     * Reverses enterFullscreen: drops the overlay's wrapper, copies the overlay state back to this
     * view, clears currentPlayer and moves the player output back here. With null views, only the
     * manager and the system UI are reset.
     */
    fun restoreFromWindow(oldView: View?, decorView: ViewGroup?, fullVideo: KltWindowVideoView?) {
        // oldView is KltWindowVideoView
        oldView?.let {
            if (it.parent != null) {
                val contentView = it.parent as ViewGroup
                decorView?.removeView(contentView)
            }
        }
        fullVideo?.let { video -> copyPlayerState(video, this) }
        getVideoManager()?.lastPlayer = getVideoManager()?.lastPlayer
        getVideoManager()?.currentPlayer = null

        getVideoManager()?.player?.let {
            PlayerView.switchTargetView(it, fullVideo?.playerView, playerView)
        }

        mIfCurrentIsFullscreen = false
        VideoUtils.restoreSystemUi(mContext, savedSystemUiVisibility)
        VideoUtils.resetFullscreenFlags(mContext, true, true)
    }

    override fun enterFullscreen() {
        savedSystemUiVisibility = (mContext as Activity).window.decorView.systemUiVisibility
        VideoUtils.hideSystemUi(mContext)
        VideoUtils.setFullscreenFlags(mContext, true, true)
        val decorView = getViewGroup()

        // Clears any leftover overlay from an earlier enter so that only one view carries the full
        // id.
        removeChildView(decorView, getFullId())

        // Reflection needs the runtime class to have a public (Context) constructor; otherwise
        // getConstructor throws.
        val fullVideo =
            javaClass.getConstructor(Context::class.java).newInstance(mContext) as KltWindowVideoView
        fullVideo.id = getFullId()

        fullVideo.mIfCurrentIsFullscreen = true
        fullVideo.setVideoAllCallBack(mVideoAllCallBack)
        fullVideo.setNavigationCallback(getNavigationCallback())

        copyPlayerState(this, fullVideo)

        fullVideo.mediaControlView?.enterFullScreen()
        fullVideo.getPlayEndView()?.showBackButton()
        fullVideo.mediaControlView?.setFullScreenListener {
            exitFullscreen()
        }
        fullVideo.mediaControlView?.setCustomView(getCustomTitleView())
        fullVideo.observeEvents()

        val fullLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val oldF = FrameLayout(context)
        //将全屏的View放入黑色背景的容器中，再把容器加到内容根布局里
        oldF.setBackgroundColor(Color.BLACK)
        // The overlay starts at this view's current size; setupFullscreenLayout then sets it to
        // MATCH_PARENT.
        oldF.addView(fullVideo, FrameLayout.LayoutParams(width, height))
        decorView?.addView(oldF, fullLayoutParams)
        fullVideo.visibility = View.INVISIBLE
        oldF.visibility = View.INVISIBLE
        setupFullscreenLayout(fullVideo, oldF)
        stopProgressUpdates()
        // While fullscreen is shown, currentPlayer points at the overlay and lastPlayer at
        // the small window; restoreFromWindow clears currentPlayer again.
        getVideoManager()?.currentPlayer = fullVideo
        getVideoManager()?.lastPlayer = this
        hideSpeedView()

         // If the hosting activity implements OrientContract and its orientation controller is
         // locked, the overlay's controls start locked too.
         ActivityUtils.getActivity(context).let {
             val con = it as? OrientContract
             val controller = con?.orientationController()
             if (controller?.isLocked == true) {
                 fullVideo.mediaControlView?.setIsLocked(true)
             }
         }
    }

    override fun exitFullscreen() {
        val decorView = getViewGroup()
        val oldView = decorView?.findViewById<View>(getFullId())
        // The overlay's disposables are released before restoring; if no overlay is found,
        // restoreFromWindow still resets the manager and the system UI.
        if (oldView is KltWindowVideoView) {
            oldView.releaseDisposables()
            restoreFromWindow(oldView, decorView, oldView)
        } else {
            restoreFromWindow(null, decorView, null)
        }
    }

    override fun tryResumeInBackground(): Boolean {
        // 检查设备是否允许后台播放
        if (!VideoUtils.isBackgroundPlayAllowed()) return false
        // 检查组件是否启用后台播放
        if (!enableBackgroundPlay) return false
        // 检查是否分离后台播放（需要处理两种视图状态）
        val enableBg = findWindowView()?.isCurrentPlayer() ?: isCurrentPlayer()
        // Checks the overlay when it exists, else this view; if the manager reports playing,
        // setStateAndUi(2) is applied before returning true.
        if (enableBg) {
            // 标记需要恢复播放
            if (getVideoManager()?.isPlaying.isTrue()) {
                setStateAndUi(2)
            }
            return true
        }
        return false
    }

    override fun onPrepared() {
        super.onPrepared()

        // When shouldKeepPlayer() is true, preparation leads straight into fullscreen.
        if (shouldKeepPlayer()) {
            enterFullscreen()
        }
    }

    /**
     * Runs this→overlay on enter and overlay→this on exit; setUp with the source URL, title and
     * content type comes before the state and end-view settings are applied.
     */
    open fun copyPlayerState(from: KltWindowVideoView, to: KltWindowVideoView) {
        to.mSpeed = from.mSpeed
        to.mCtlVisibleListener = from.mCtlVisibleListener
        to.setOpenVideoListener(from.getOpenVideoListener())
        to.setTricks(from.getTricks())
        to.setOnOpenTrickClick(from.getOnOpenTrickClick())

        to.enableBackgroundPlay = from.enableBackgroundPlay
        to.pauseForClick = from.pauseForClick
        to.updatePlaybackSpeed(mSpeed)

        to.setUp(from.mUrl, from.mTitle, from.mContentType)
        to.setAllowControlView(from.getMAllControlView())
        to.setAllowPlayEndView(from.getMAllowPlayEndView())
        to.setStateAndUi(from.mCurrentState)
        to.setPlayEndViewState(from.getPlayEndView())
    }

    /**
     * Copies the countdown delay and right-button flags into this view's end view, using 0 and
     * false when the source is null, then refreshes the button text.
     */
    fun setPlayEndViewState(playEndView: KltPlayEndView?) {
        this@KltWindowVideoView.getPlayEndView()?.updateCountDownDelay(playEndView?.countDownDelay.orZero())
        this@KltWindowVideoView.getPlayEndView()?.showRightButtonView =
            playEndView?.showRightButtonView.orFalse()
        this@KltWindowVideoView.getPlayEndView()?.setRightButtonCountDown =
            playEndView?.setRightButtonCountDown.orFalse()
        this@KltWindowVideoView.getPlayEndView()?.updateRightButtonText()
    }

    private fun getViewGroup(): ViewGroup? =
        ActivityUtils.getActivity(context)?.findViewById<ViewGroup>(android.R.id.content)
}
