/*
 * Adds touch and overlay controls to a standard video player: a playback control bar, a play-end
 * screen, a speed panel, a mobile-data prompt, a centred toast, and lazily built dialogs for
 * definition, seek, brightness, volume and fast-forward gestures. Every state change goes through
 * setStateAndUi, which fans the same state code out to listener callbacks, the progress ticker,
 * the play button, dialog cleanup, the end screen and the trick markers. While the state is 2, a
 * self-reposting runnable reports progress about once per second of media time and checks whether
 * a trick point has been reached. When a trick point is reached, playback pauses, open dialogs
 * close and the trick callback fires. Definition switches change the source URL in place and store
 * the chosen level in preferences.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import app.util.DensityUtils
import app.util.PreferenceUtils
import app.widget.util.ToastUtils
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.mydownload.model.KltVideoAudibilityUris
import com.huawei.android.klt.widget.mydownload.model.KltVideoTrick
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager
import com.huawei.android.klt.widget.mydownload.service.KltVideoBackgroundService
import com.huawei.android.klt.widget.mydownload.utils.VideoLifeCycle
import java.util.Locale
import unnamed.AudibilityDialog
import unnamed.ControlListener
import unnamed.GestureDialog
import unnamed.NavigationCallback
import unnamed.PlayEndListener
import unnamed.SeekDialog
import unnamed.SpeedPreferences
import unnamed.VideoProgressListener
import unnamed.VolumeDialog
import unnamed.isTrue
import unnamed.nullToEmpty

/**
 * Standard video view implementation.
 */
open class KltStandVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : KltBridgeVideoView(context, attrs, defStyle), ControlListener {
    // listener of the playing progress
    private var progressListener: VideoProgressListener? = null

    // This is a small window that displays text
    private var toastView: KltVideoToastView? = null

    // This window is used to set the play speed
    private var speedView: KltSpeedView? = null

    // Dialog for choosing the video definition
    private var audibilityDialog: AudibilityDialog? = null

    // This dialog box is used to adjust the volume during video playback.
    private var volumeDialog: VolumeDialog? = null

    // This dialog box is used to modify the brightness during video playback
    private var brightnessDialog: VolumeDialog? = null

    // adjust the seek dialog box during video playback.
    private var seekDialog: SeekDialog? = null

    // the pop-up dialog of the fast speed gesture
    private var gestureDialog: GestureDialog? = null

    // Asks whether to keep playing the current video over mobile data.
    private var flowView: KltFlowView? = null

    // Custom video title view
    private var customTitle: View? = null

    // player-controlled view
    private var playControlView: KltPlayControlView? = null

    // Playback urls for each definition
    private var audibility: KltVideoAudibilityUris? = null

    // now video definition.
    private var audibilityLevel: Int = 0

    // allow to display control views.
    private var allowControlView: Boolean = false

    // Current video operation view, including the play/pause controller and end view
    // they are all in the layout.
    private var operationLayout: RelativeLayout? = null

    // Allow to display play end views.return true if allowed.
    private var allowPlayEndView: Boolean = false

    // View shown when playback ends
    private var playEndView: KltPlayEndView? = null

    // Called to open the video list when this is the current player.
    private var openVideoListener: (() -> Unit)? = null

    // callback of click last and next.
    private var navigationCallback: NavigationCallback? = null

    // Save the default trick points
    private var tricks: List<KltVideoTrick>? = null

    // Click the trick point callback
    private var onOpenTrickClick: ((KltStandVideoView, Int) -> Unit)? = null

    // Periodically refreshes the playing progress
    private var progressUpdater: Runnable? = Runnable { startProgressUpdates() }

    /**
     * Layout inflated by the base view; it must contain rlt_operation, because initViews looks
     * that container up.
     */
    override fun getLayoutId(): Int {
        return R.layout.host_video_layout_standard
    }

    override fun initViews() {
        super.initViews()
        // The container has to be found before initAllViews, because every init method adds its
        // view into it; if it is null, those addView calls are skipped through the safe calls.
        operationLayout = findViewById(R.id.rlt_operation)
        initAllViews()
    }

    override fun isLast(): Boolean {
        return navigationCallback?.isLast().isTrue()
    }

    override fun onPrevClick() {
        navigationCallback?.onPrevious()
    }

    override fun onNextClick() {
        // Only the player that is currently active may move to the next item; clicks on other
        // instances are ignored.
        if (!isCurrentPlayer()) return
        navigationCallback?.onNext()
    }

    override fun onReplayClick() {
        navigationCallback?.onReplay()
        // The callback is told first, and then playback restarts through the normal start path.
        onStartClick()
    }

    override fun onPlayStateChanged() {
        // The dialog is built again whenever it is null, and dismissAudibilityDialog always sets
        // it back to null, so each opening measures the view's current size and screen position.
        if (audibilityDialog == null && mContext != null) {
            initAudibilityDialog()
        }
        // The dialog only opens when it is not already showing; the media control bar is hidden
        // first, and the current URI set and level are passed in so the right entry is selected.
        if (null != audibilityDialog && !audibilityDialog?.isShowing!!) {
            mediaControlView?.hide()
            audibilityDialog?.setAudibility(audibility, audibilityLevel)
            audibilityDialog?.show()
        }
    }

    fun initAudibilityDialog() {
        // mContext must be non-null here; onPlayStateChanged checks this before calling.
        audibilityDialog = AudibilityDialog(mContext!!)
        val locationOnView = getLocationOnView()
        audibilityDialog?.attachTo(width, height, locationOnView, needsKeepPlayer())
        audibilityDialog?.contentView()?.setOnClickListener {
            dismissAudibilityDialog()
        }
        // The dialog reports the level first and then its text label, and applyDefinition takes
        // them in that order.
        audibilityDialog?.setOnDefinitionChange { level, definition ->
            this.applyDefinition(level, definition)
        }
    }

    override fun showControls() {
        // Both conditions are needed: controls must be allowed by the owner and the player must
        // not be locked.
        if (allowControlView && !isLocked()) {
            playControlView?.show()
        }
    }

    override fun showFlowTip() {
        // The speed panel and the definition dialog are closed first, so the data prompt is not
        // shown underneath them.
        hideSpeedView()
        dismissAudibilityDialog()
        flowView?.showFlowView()
    }

    override fun onLockedAction() {
        navigationCallback?.onNext()
    }

    /**
     * Opens the speed panel with the current speed and the saved switch value, and hides both
     * control bars so only the panel is visible.
     */
    override fun onFullScreenToggle() {
        mediaControlView?.hide()
        speedView?.setSpeed(mSpeed)
        speedView?.setSpeedSwitch(SpeedPreferences.isSpeedSwitchOn(context))
        speedView?.showWithAnimation()
        hideControls()
    }

    override fun hideControls() {
        playControlView?.hide()
    }

    override fun onEnterFullscreen() {
        speedView?.animateHide()
        speedView?.updateGuidelines(true)
        playEndView?.showBackButton()
    }

    override fun onEnterBackground() {
        super.onEnterBackground()
        KltVideoBackgroundService.stopService(context)
    }

    /**
     * The notice carries the title, or an empty string when there is no title; turning background
     * play off only removes the notice.
     */
    override fun setBackgroundPlay(backgroundPlay: Boolean) {
        if (backgroundPlay) {
            KltVideoBackgroundService.sendStartNotice(context, mTitle.nullToEmpty())
        } else {
            KltVideoBackgroundService.stopNotice(context)
        }
    }

    override fun onExitFullscreen() {
        audibilityDialog?.dismiss()
        speedView?.animateHide()
        speedView?.updateGuidelines(false)
        playEndView?.hideBackButton()
    }

    override fun startPlayer() {
        // When the manager's enabled flag is set, only the mobile-data toast is shown. Otherwise,
        // only the current player shows the data prompt and pauses; other instances do nothing.
        // The flag is set to true by the prompt's allow click in initOperationFlowView.
        if (KltExoVideoManager.instance.enabled) showMobileDataTip() else if (isCurrentPlayer()) {
            showFlowTip()
            this.onPause()
        }
    }

    override fun showMobileDataTip() {
        toastView?.showText(R.string.host_tip_video_4g)
    }

    fun applyDefinition(definition: Int, content: String?) {
        // The dialog is always closed first, so choosing the level already in use just closes it,
        // and the early return skips the source switch, the save and the toast.
        dismissAudibilityDialog()
        if (audibilityLevel == definition) {
            return
        }
        audibilityLevel = definition
        mediaControlView?.setAudibilityLevel(definition)
        applyAudibility(definition)
        // The level is saved as a string under a fixed preference file and key.
        PreferenceUtils.putString(
            "preferences_klt",
            "COMMON_SHARE_VIDEODEFINITION_MARK",
            definition.toString()
        )
        // The label is wrapped in a red font tag inside the localized message, and then the whole
        // message is parsed as HTML for the toast.
        val message: Spanned = HtmlCompat.fromHtml(
            context.resources.getString(
                R.string.host_video_definition_change_msg,
                "<font color='red'>$content</font>"
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        ToastUtils.makeToast(context, message).show()
    }

    fun applyAudibility(pos: Int) {
        // The URL is null when no URI set has been supplied. mUrl is updated before changeSource,
        // so the view's own URL matches the new source.
        val url = audibility?.getAudibility(pos)
        mUrl = url
        getVideoManager()?.changeSource(url, mContentType)
    }

    fun dismissAudibilityDialog() {
        if (null != audibilityDialog) {
            // Setting the dialog to null forces onPlayStateChanged to build a new one next time.
            audibilityDialog?.dismiss()
            audibilityDialog = null
        }
    }

    fun onStatusCallback(state: Int) {
        // Only the current player forwards state events, so several instances on one screen do not
        // report twice.
        if (!isCurrentPlayer()) {
            return
        }
        when (state) {
            // State codes map to callbacks as follows: 1 calls onStart, 2 calls onVideoPlaying, 5
            // calls onVideoPaused and 6 calls onVideoCompleted. Each receives the duration and the
            // current position. Any other code is only logged.
            1 -> mVideoAllCallBack?.onStart(duration, getCurrentPositionWhenPlaying())
            2 -> mVideoAllCallBack?.onVideoPlaying(duration, getCurrentPositionWhenPlaying())
            5 -> mVideoAllCallBack?.onVideoPaused(duration, getCurrentPositionWhenPlaying())
            6 -> mVideoAllCallBack?.onVideoCompleted(duration, getCurrentPositionWhenPlaying())
            else -> LogTool.info("VideoBackgroundService", "onStatusCallback:[$state]")
        }
    }

    override fun onPlayerStateChanged() {
        // The play button follows the manager's real isPlaying value rather than the stored state,
        // and the background notification is refreshed with the title.
        if (getVideoManager()?.isPlaying == true) {
            playControlView?.setPlayerState(true)
        } else {
            playControlView?.setPlayerState(false)
        }
        KltVideoBackgroundService.sendRefreshNotice(context, mTitle.nullToEmpty())
    }

    override fun syncPlayState() {
        // Turns the manager's isPlaying value into state 2 or 5, so the whole setStateAndUi chain
        // runs again.
        setStateAndUi(if (getVideoManager()?.isPlaying == true) 2 else 5)
    }

    override fun onHorizontalSeek(message: Long): Boolean {
        if (seekDialog == null && mContext != null) {
            // The seek dialog is created lazily, only when mContext is present, and is placed
            // against this view's size and screen position.
            seekDialog = SeekDialog(mContext!!)
            val locationOnView = getLocationOnView()
            seekDialog?.attachTo(width, height, locationOnView, needsKeepPlayer())
        }
        if (null != seekDialog && !seekDialog?.isShowing!!) {
            seekDialog?.show()
        }
        // The offset is added to the current position and the result is clamped to the range from
        // 0 to the duration. For example, 5000 plus -8000 gives -3000, which becomes 0; 58000 plus
        // 5000 with a duration of 60000 becomes 60000. Only the dialog is updated here.
        var newPosition = getCurrentPositionWhenPlaying() + message
        if (newPosition > duration) {
            newPosition = duration
        }
        if (newPosition < 0) {
            newPosition = 0
        }
        seekDialog?.updateSeek(newPosition, duration)

        // Always reports the gesture as handled.
        return true
    }

    override fun adjustBrightness(percent: Float): Boolean {
        // Brightness is shown in the dialog held by volumeDialog, which clearSeek dismisses and
        // sets to null.
        if (volumeDialog == null && mContext != null) {
            volumeDialog = VolumeDialog(mContext!!)
            val locationOnView = getLocationOnView()
            volumeDialog?.attachTo(width, height, locationOnView, needsKeepPlayer())
        }
        if (null != volumeDialog && !volumeDialog?.isShowing!!)
            volumeDialog?.show()
        volumeDialog?.setBrightness(percent)
        return true
    }

    fun initPlayControlView() {
        if (null == playControlView) playControlView = KltPlayControlView(context)
        // The view is added to the container and given this view as its listener unless it reports
        // that it is already fetched.
        if (null == playControlView || !playControlView!!.isViewFetched) {
            operationLayout?.addView(
                playControlView?.getView(),
                playControlView?.getViewLayoutParams()
            )
            playControlView?.setControlListener(this)
        }
    }

    fun initOperationFlowView() {
        if (flowView == null) flowView = KltFlowView(context)
        if (null == flowView || !flowView!!.isViewFetched()) {
            operationLayout?.addView(flowView?.getView(), flowView?.getViewLayoutParams())
            // Allowing mobile data sets the manager's global flag, so a later startPlayer shows
            // only the toast. Playback then starts, and resumePlayback hides the prompt.
            flowView?.onAllowUseFlowClick = {
                KltExoVideoManager.instance.enabled = true
                onStartClick()
                resumePlayback()
            }
        }
    }

    override fun resumePlayback() {
        // Playback is set to start as soon as preparation finishes, and the data prompt is hidden.
        setStartAfterPrepared(true)
        flowView?.hideFlowView()
    }

    fun initPlayEndView() {
        if (null == playEndView)
            playEndView = KltPlayEndView(context)
        // The view is added and its listener attached only once, while it is not yet fetched.
        if (null != playEndView && !playEndView!!.isViewFetched) {
            operationLayout?.addView(playEndView?.getView(), playEndView?.getViewLayoutParams())
            playEndView?.playEndListener = object : PlayEndListener {
                override fun onBack() {
                    onRetry()
                }

                override fun onOpenVideoList() {
                    // Auto-show was turned off by onPlayEndState when playback ended, so both the
                    // list action and the restart action turn it back on.
                    playerView?.controllerAutoShow = true
                    playEndView?.hide()
                    if (isCurrentPlayer()) {
                        // The list is opened only for the current player, but the control bar is
                        // shown again in either case.
                        openVideoListener?.invoke()
                    }
                    mediaControlView?.show()
                }

                override fun onRestart() {
                    playerView?.controllerAutoShow = true
                    playEndView?.hide()
                    this@KltStandVideoView.onStartClick()
                }
            }
        }
    }

    fun initOperationSpeedView() {
        if (null == speedView) {
            speedView = KltSpeedView(context)
        }
        // When the speed view reports isKltSpeedSwitch as true, the method returns, so the view is
        // not added and no listeners are attached.
        if (null != speedView && speedView!!.isKltSpeedSwitch()) return

        operationLayout?.addView(speedView?.getView(), speedView?.getViewLayoutParams())
        // Selecting a speed updates the control bar label, applies and saves the speed only when
        // it is non-null, closes the panel, and then shows a toast.
        speedView?.onSpeedSelect = { speed, speedText ->
            mediaControlView?.setSpeedText(speedText)
            speed?.let {
                setSpeed(it)
                SpeedPreferences.saveSpeed(context, it)
            }
            hideSpeedView()
            mContext?.resources?.let { resources ->
                val speedInfo = resources.getString(R.string.host_toastspeed)
                // Locale.US fixes how the template is formatted no matter what the device locale
                // is; the result is parsed as legacy HTML.
                val showContent: String = String.format(
                    Locale.US,
                    speedInfo,
                    speedText
                )
                ToastUtils.makeToast(
                    context,
                    HtmlCompat.fromHtml(showContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                ).show()
            }
        }
        // The switch state is always saved; when it is turned on, the current speed is saved as
        // well.
        speedView?.speedSwitchListener = { _, open ->
            SpeedPreferences.saveSwitch(context, open)
            if (open) {
                SpeedPreferences.saveSpeed(context, mSpeed)
            }
        }
        speedView?.setOnClickListener { this.hideSpeedView() }
    }

    fun hideSpeedView() {
        speedView?.animateHide()
    }

    fun initAllViews() {
        // Order matters: each view is added to the RelativeLayout after the one before it, so it
        // draws on top. The toast ends up above everything else and the play control view at the
        // bottom.
        initPlayControlView()
        initPlayEndView()
        initOperationSpeedView()
        initOperationFlowView()
        initToastView()
    }

    fun initToastView() {
        if (null == toastView) {
            toastView = KltVideoToastView(context)
            toastView?.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        toastView?.let { toastView ->
            operationLayout?.run {
                // Checking indexOfChild stops repeated calls from adding the same toast view
                // twice; the 15dp side margins and centring are set only on the first add.
                if (indexOfChild(toastView) == -1) {
                    this.addView(toastView)
                    val params = toastView.layoutParams as RelativeLayout.LayoutParams
                    params.marginStart = DensityUtils.dpToPx(15f)
                    params.marginEnd = DensityUtils.dpToPx(15f)
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    toastView.layoutParams = params
                }
            }
        }
    }

    fun checkTrickAtPosition(pos: Long) {
        // The position is in milliseconds and tricks are in whole seconds, so integer division
        // drops the remainder. For example, 12999 becomes 12.
        val secondPos = pos / 1000
        tricks?.let { tricks ->
            val tricksSize = tricks.size
            for (i in 0 until tricksSize) {
                if (tricks[i].position == secondPos) {
                    // A trick that has already played is skipped and the search moves on. Only the
                    // first unplayed trick at this second fires, and then the loop stops.
                    if (tricks[i].played) continue
                    triggerTrick(tricks[i], i)
                    break
                }
            }
        }
    }

    override fun onControllerVisibilityChanged(visible: Boolean) {
        super.onControllerVisibilityChanged(visible)
    }

    fun triggerTrick(trick: KltVideoTrick, seq: Int) {
        playerView?.controllerAutoShow = false
        // The trick is marked as played before pausing. Progress ticks come about once per media
        // second, so later ticks in the same second will not trigger it again.
        trick.played = true

        // Pause the playback and close the open dialogs and views
        this.onPause()
        resetSeekState()
        dismissAudibilityDialog()
        resetProgress()
        clearSeek()
        hideEndView()
        mediaControlView?.hide()
        // The callback receives this view and the trick's index in the tricks list.
        onOpenTrickClick?.invoke(this, seq)
    }

    fun dismissDialogsOnEnd(state: Int) {
        // Cleanup only happens for state 6, the code that onStatusCallback reports as completed.
        if (6 != state) {
            return
        }
        resetSeekState()
        dismissAudibilityDialog()
        resetProgress()
        clearSeek()
    }

    fun onPlayEndState(state: Int) {
        // The end screen appears only when it is allowed and the state is 6. Every other state
        // hides it, so leaving the completed state always removes it.
        if (6 == state && allowPlayEndView) {
            playerView?.controllerAutoShow = false
            mediaControlView?.hide()

            playControlView?.hide()
            playEndView?.show()
        } else {
            hideEndView()
        }
    }

    fun setCustomTitle(view: View?) {
        customTitle = view
        mediaControlView?.setCustomView(customTitle)
    }

    override fun setStateAndUi(state: Int) {
        // The base class updates the state first. Each handler below then gets the same code in a
        // fixed order: callbacks, progress, play button, dialog cleanup, end screen, trick
        // markers.
        super.setStateAndUi(state)
        onStatusCallback(state)
        handleStateProgress(state)
        updatePlayControlState(state)
        dismissDialogsOnEnd(state)
        onPlayEndState(state)
        refreshTricks(state)
    }

    fun hideEndView() {
        playEndView?.hide()
    }

    /**
     * 更新进度播放状态
     */
    fun handleStateProgress(state: Int) {
        // Any state other than 2 cancels the pending tick; state 2 starts the loop right away.
        if (2 != state) {
            progressUpdater?.let { updater ->
                removeCallbacks(updater)
            }
        } else {
            startProgressUpdates()
        }
    }

    fun startProgressUpdates() {
        val progress = getCurrentPositionWhenPlaying()
        val duration = duration
        if (this.isCurrentPlayer()) {
            progressListener?.onProgress(progress, duration)
        }
        // Uses the manager's position for trick checks and passes -1 when there is no manager or
        // no position.
        getVideoManager()?.currentPosition?.also(::checkTrickAtPosition) ?: (-1L).also(
            ::checkTrickAtPosition
        )
        // The pending tick is removed before a new one is posted, so at most one tick is ever
        // queued.
        progressUpdater?.let { progressUpdater ->
            removeCallbacks(progressUpdater)
        }
        if (mCurrentState == 2) {
            // one second of media time at the current speed
            var delayed = if (mSpeed == 0f) 1000L else (1000 / mSpeed).toLong()
            // Near the end, the delay is cut to the time that remains. For example, a duration of
            // 60000 with progress 59700 gives a delay of 300 ms.
            if (duration - progress < delayed) {
                delayed = duration - progress
            }
            progressUpdater?.let { progressUpdater ->
                postDelayed(progressUpdater, delayed)
            }
        }
    }

    /**
     * 更新播放器播放状态
     */
    fun updatePlayControlState(state: Int) {
        if (2 != state) {
            playControlView?.setPlayerState(false)
        } else {
            playControlView?.setPlayerState(true)
        }
    }

    override fun onPlayerReset() {
        // Only acts while the data prompt is showing. The prompt is hidden, and playback restarts
        // only for the current player.
        if (flowView?.isShowing() == true) {
            resumePlayback()
            if (isCurrentPlayer()) {
                onStartClick()
            }
        }
    }

    override fun adjustVolume(message: Float): Boolean {
        // Volume is shown in the dialog held by brightnessDialog, built from activityContext;
        // resetSeekState dismisses it and sets it to null.
        if (brightnessDialog == null && activityContext != null) {
            brightnessDialog = VolumeDialog(activityContext!!)
            val locationOnView = getLocationOnView()
            brightnessDialog?.attachTo(width, height, locationOnView, needsKeepPlayer())
        }
        if (null != brightnessDialog && !brightnessDialog?.isShowing!!)
            brightnessDialog?.show()
        brightnessDialog?.setVolume(message)
        return true
    }

    override fun setFastSpeed(speed: Float) {
        if (gestureDialog == null && mContext != null) {
            // Built once for each gesture and placed against this view. Every call after that only
            // updates the speed shown.
            gestureDialog = GestureDialog(mContext!!).apply {
                attachTo(
                    this@KltStandVideoView.width,
                    this@KltStandVideoView.height,
                    getLocationOnView(),
                    needsKeepPlayer()
                )
            }
        }
        gestureDialog?.let { gestureDialog ->
            if (!gestureDialog.isShowing) {
                gestureDialog.show()
            }
            gestureDialog.setSpeed(speed)
        }
    }

    override fun resetFastForwardUi() {
        gestureDialog?.dismiss()
        // Setting it to null means the next fast-forward gesture builds and places a new dialog.
        gestureDialog = null
    }

    override fun resetProgress() {
        // Closes and drops the seek dialog, so the next seek rebuilds it at the current size and
        // position.
        seekDialog?.dismiss()
        seekDialog = null
    }

    override fun resetSeekState() {
        brightnessDialog?.dismiss()
        brightnessDialog = null
    }

    override fun clearSeek() {
        volumeDialog?.dismiss()
        volumeDialog = null
    }

    fun refreshTricks(state: Int) {
        // Markers are redrawn only when the state is 2, so played flags set by triggerTrick show
        // up after playback resumes.
        if (state == 2) updateTrickMarkers()
    }

    fun updateTrickMarkers() {
        tricks?.let { tricks ->
            val size = tricks.size
            val playedFlags = BooleanArray(size)
            val positions = LongArray(size)
            tricks.forEachIndexed { index, it ->
                playedFlags[index] = it.played
                // Trick positions are in seconds and the marker bar expects milliseconds, so a
                // trick at 30 becomes 30000.
                positions[index] = it.position * 1000
            }
            // The two arrays are parallel: index i describes tricks[i].
            mediaControlView?.setExtraAdGroupMarkers(positions, playedFlags)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ticks that were cancelled on detach start again only if the view is reattached while in
        // state 2.
        if (mCurrentState == 2) startProgressUpdates()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching cancels the pending tick so the runnable does not keep running for a view that
        // is off screen; the speed panel and definition dialog are closed too.
        progressUpdater?.let { progressUpdater ->
            removeCallbacks(progressUpdater)
        }
        hideSpeedView()
        dismissAudibilityDialog()
    }

    fun stopProgressUpdates() {
        progressUpdater?.let { progressUpdater ->
            removeCallbacks(progressUpdater)
        }
    }

    fun getAudibilityLevel() = audibilityLevel

    fun setAudibilityAndLevel(audibility: KltVideoAudibilityUris?, level: Int) {
        this.audibility = audibility
        this.audibilityLevel = level
        // This setter also updates the level in the control bar; setAudibilityLevel below only
        // changes the field.
        mediaControlView?.setAudibilityLevel(level)
    }

    private fun getLocationOnView(): IntArray {
        val location = IntArray(2)
        // Fills in the view's x and y screen coordinates, which each dialog uses to place itself
        // over the player.
        this.getLocationOnScreen(location)
        return location
    }

    fun setAudibilityLevel(audibilityLevel: Int) {
        this.audibilityLevel = audibilityLevel
    }

    fun getMAudibility(): KltVideoAudibilityUris? {
        return this.audibility
    }

    fun setMAudibility(audibility: KltVideoAudibilityUris?) {
        this.audibility = audibility
    }

    fun getMAllControlView(): Boolean {
        return this.allowControlView
    }

    fun setMAllControlView(allControlView: Boolean) {
        this.allowControlView = allControlView
    }

    fun setAllowControlView(allowControlView: Boolean) {
        // Writes the same field as setMAllControlView; showControls checks this field.
        this.allowControlView = allowControlView
    }

    fun getCustomTitleView(): View? {
        return this.customTitle
    }

    fun setCustomTitleView(customTitleView: View?) {
        this.customTitle = customTitleView
    }

    fun getKltPlayControlView(): KltPlayControlView? {
        return this.playControlView
    }

    fun setKltPlayControlView(playControlView: KltPlayControlView?) {
        this.playControlView = playControlView
    }

    fun getMAllowPlayEndView(): Boolean {
        return this.allowPlayEndView
    }

    fun setMAllowPlayEndView(allowPlayEndView: Boolean) {
        this.allowPlayEndView = allowPlayEndView
    }

    fun setAllowPlayEndView(allowPlayEndView: Boolean) {
        // Writes the same field as setMAllowPlayEndView; onPlayEndState checks it when the state
        // is 6.
        this.allowPlayEndView = allowPlayEndView
    }

    fun getPlayEndView(): KltPlayEndView? {
        return this.playEndView
    }

    fun setPlayEndView(playEndView: KltPlayEndView?) {
        this.playEndView = playEndView
    }

    fun getOpenVideoListener(): (() -> Unit)? {
        return this.openVideoListener
    }

    fun setOpenVideoListener(openVideoListener: (() -> Unit)?) {
        this.openVideoListener = openVideoListener
    }

    fun getNavigationCallback(): NavigationCallback? {
        return this.navigationCallback
    }

    fun setNavigationCallback(navigationCallback: NavigationCallback?) {
        this.navigationCallback = navigationCallback
    }

    fun getTricks(): List<KltVideoTrick>? {
        return this.tricks
    }

    fun setTricks(tricks: List<KltVideoTrick>?) {
        // The list is kept by reference, and triggerTrick sets played on its items directly, so a
        // trick does not fire again unless the caller resets it.
        this.tricks = tricks
    }

    fun getOnOpenTrickClick(): ((KltStandVideoView, Int) -> Unit)? {
        return this.onOpenTrickClick
    }

    fun setOnOpenTrickClick(onOpenTrickClick: ((KltStandVideoView, Int) -> Unit)?) {
        this.onOpenTrickClick = onOpenTrickClick
    }

    /**
     * Created on first access and bound to this view.
     */
    val videoLiftCycle: VideoLifeCycle by lazy { VideoLifeCycle(this) }

    fun setProgressListener(progressListener: VideoProgressListener?) {
        // Writes the same field as setMProgressListener; only the current player's ticks call it.
        this.progressListener = progressListener
    }

    fun getMProgressListener(): VideoProgressListener? {
        return this.progressListener
    }

    fun setMProgressListener(progressListener: VideoProgressListener?) {
        this.progressListener = progressListener
    }

}
