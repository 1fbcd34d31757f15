/*
 * Declares the callback interfaces between the offline player's parts; they hold no behaviour of
 * their own. Events flow from the ExoPlayer wrapper to the shared manager (MediaStatusListener),
 * then from the manager to its current view (PlayerListener), then from the view to the page
 * (VideoAllCallback). Controls and overlays report to their owners the same way. Members with
 * empty bodies are optional for implementers.
 */
package unnamed

import androidx.media3.common.PlaybackException
import com.huawei.android.klt.widget.mydownload.widget.KltExoPlayerView

/**
 * The offline player's contracts, as their callers and implementers in klt/widget/mydownload use
 * them: the video manager and the view that plays through it, the page's fragments and presenters,
 * the controls and the page that hosts them.
 */

/**
 * What the shared video manager tells the view that plays through it (its current player).
 */
interface PlayerListener {
    /**
     * The view exposes its KltExoPlayerView as a settable property, which is null while it has
     * none.
     */
    var playerView: KltExoPlayerView?
    var enableBackgroundPlay: Boolean

    fun onPrepared()
    fun onStart()
    fun onPause()
    fun onResume()
    /** The view gives the player up (another view takes it, or it stops). */
    fun onCompletion()
    /** The video played to its end. */
    fun onAutoCompletion()
    /**
     * error is nullable here, unlike in MediaStatusListener.onError, so a view may be told of an
     * error without a PlaybackException.
     */
    fun onError(error: PlaybackException?)
    fun onVideoSizeChanged()
    fun onRelease()
    /** The player plays or pauses (from the view, the manager or the notification). */
    fun onPlayerStateChanged()
    /** The manager was played or paused from outside the view: take its state. */
    fun syncPlayState()
    /** Whether the view keeps playing while its page is in the background. */
    fun tryResumeInBackground(): Boolean
    /** The page goes to the background (true: the video plays on there) or comes back (false). */
    fun setBackgroundPlay(backgroundPlay: Boolean)
    fun switchOrientation()
    /**
     * The three members with empty bodies are optional: an implementer overrides only the ones it
     * needs.
     */
    fun onVideoReset() {}
    fun onEnterBackground() {}
    fun onControllerVisibilityChanged(visible: Boolean) {}
}

/**
 * The player's own events, from the ExoPlayer wrapper to the manager.
 */
interface MediaStatusListener {
    /**
     * Each call reports one player event to the manager, and onError always carries a non-null
     * PlaybackException.
     */
    fun onPrepared()
    fun onBuffering()
    fun onReady()
    fun onCompletion()
    fun onStateChanged()
    fun onError(error: PlaybackException)
    fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int)
}

/**
 * A player that is handed a source and prepared in the background.
 */
interface VideoPlayer {
    /**
     * prepareAsync returns at once and the result arrives through the MediaStatusListener, so that
     * listener has to be set before preparing.
     */
    fun prepareAsync()
    fun setMediaStatusListener(mediaStatusListener: MediaStatusListener)
}

/**
 * What the view reports of its video to the page (times in ms).
 */
interface VideoAllCallback {
    /** A video is being prepared: its saved position is read back. */
    fun onVideoRestore()
    fun onVideoLoaded(url: String?, title: String?, duration: Long)
    fun onVideoPlaying(duration: Long, position: Long)
    fun onVideoPaused(duration: Long, position: Long)
    fun onVideoProgress(duration: Long, position: Long)
    fun onVideoSeek(from: Long, to: Long)
    fun onVideoCompleted(duration: Long, position: Long)
    /** The view gave the video up; complete when it had played to its end. */
    fun onVideoStopped(complete: Boolean, duration: Long, position: Long)
    /**
     * onStart comes in two forms, one with times and one without. Both default to doing nothing,
     * as does onReport, which passes the old and new speed as text.
     */
    fun onStart() {}
    fun onStart(duration: Long, position: Long) {}
    fun onReport(originSpeed: String?, newSpeed: String?, position: Long) {}
}

/**
 * Receives position before duration, the reverse of the order VideoAllCallback uses.
 */
interface VideoProgressListener {
    fun onProgress(position: Long, duration: Long)
}

/**
 * What a video presenter asks of its page.
 */
interface VideoPlaybackCallback {
    /** Plays a local file of the given content type. */
    fun playUrl(url: String?, title: String?, type: Int)

    /** Plays an online address, at the definition the user chose. */
    fun playLocalUrl(url: String?, title: String?)
    fun seekTo(time: Long)

    /** The video was downloaded meanwhile and plays on from its file. */
    fun switchToLocalResource()
    fun onVideoAddressNotFound()
    /**
     * onArgumentsParsed and onVideoEnd are optional, with empty defaults.
     */
    fun onArgumentsParsed() {}
    fun onVideoEnd() {}
}

/**
 * A unit's video page, told when the video it shows has been downloaded.
 */
interface UnitVideoView : VideoPlaybackCallback {
    fun onDownloadSuccess()
}

/**
 * Told when the controls appear or disappear.
 */
interface ControlVisibilityListener {
    fun onShown()
    fun onHidden()
}

/**
 * The media controls' buttons, handed to the view that owns them.
 */
interface MediaDispatcher {
    fun onLockStateChanged(isLocked: Boolean)
    fun onPlayPauseClick()
    fun onSpeedClick()
    fun onAudibilityClick()
    fun onFullScreenClick()
    fun onBackClick()
    fun onNextClick()
}

/**
 * The replay / previous / next overlay's buttons.
 */
interface ControlListener {
    /**
     * isLast tells the overlay whether any video follows the current one.
     */
    fun isLast(): Boolean
    fun onPrevClick()
    fun onNextClick()
    fun onReplayClick()
}

/**
 * The buttons of the view shown when a video has ended.
 */
interface PlayEndListener {
    fun onBack()
    fun onOpenVideoList()
    fun onRestart()
}

/**
 * The page's list of videos, as the player moves through it.
 */
interface NavigationCallback {
    fun isLast(): Boolean
    fun onNext()
    fun onPrevious()
    fun onReplay()
}

/**
 * The page behind the player's own top bar.
 */
interface VideoManagerListener {
    /**
     * view is nullable, so the click may be reported without the clicked view.
     */
    fun onLeftBtnClick(view: android.view.View?)
}

/**
 * A page that plays through the shared video manager.
 */
interface IVideoManagerContract {
    fun isPlaying(): Boolean
    fun pause()
}

/**
 * A page that lets its video play on while it is in the background.
 */
interface VideoViewContract {
    fun canResume(): Boolean
}

/**
 * A page that turns with its video (full screen in landscape).
 */
interface OrientContract {
    /**
     * Nullable: a page without an OrientationController returns null.
     */
    fun orientationController(): OrientationController?
}
