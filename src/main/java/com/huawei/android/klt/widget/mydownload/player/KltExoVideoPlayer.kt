/*
 * Wraps a media3 player so callers work through a URI and a MediaStatusListener rather than the
 * player itself. setDataSource builds a MediaSource up front, and prepareAsync posts initPlayer to
 * the main looper. initPlayer creates the player, registers this object and an EventLogger as
 * listeners, binds any PlayerView and prepares the pending source paused. Player and analytics
 * callbacks are turned into listener calls such as onPrepared, onReady and onCompletion. The
 * source and view must be set before prepareAsync, because initPlayer reads them only once, when
 * the posted block runs.
 */
package com.huawei.android.klt.widget.mydownload.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

import com.huawei.android.klt.widget.mydownload.utils.EventLogger

import unnamed.MediaSourceHelper
import unnamed.MediaStatusListener
import unnamed.PlayerProvider
import unnamed.VideoPlayer

/**
 * A wrapper around the player that sets the data source from a URI,
 * forwards player state to a [MediaStatusListener] and manages the
 * player's lifecycle.
 */
@UnstableApi
class KltExoVideoPlayer(context: Context?) : VideoPlayer, Player.Listener, AnalyticsListener {
    private var mediaStatusListener: MediaStatusListener? = null
    private var dataUrl: String? = null
    private var appContext: Context? = null
    private var playbackParameters: PlaybackParameters? = null
    private var mediaSource: MediaSource? = null
    private var mediaSourceFactory: MediaSourceHelper? = null
    private var player: SimpleExoPlayer? = null
    private var eventLogger: EventLogger? = null
    /**
     * Cleared after the first READY state, so onPrepared fires at most once for this instance;
     * releasePlayer does not set it back.
     */
    private var firstReady = true
    private var playerView: PlayerView? = null

    private var videoWidth = 0
    private var videoHeight = 0
    private var playWhenReady = false
    /**
     * Together with playWhenReady, holds the last reported pair so that repeated identical state
     * callbacks do not re-notify the listener.
     */
    private var playbackState = Player.STATE_IDLE

    init {
        appContext = context?.applicationContext
        mediaSourceFactory = MediaSourceHelper.getInstance(context)
    }

    /**
     * Creates the player, attaches the listeners and the view, and prepares
     * the pending media source without starting playback.
     */
    private fun initPlayer(context: Context, exoVideoPlayer: KltExoVideoPlayer) {
        val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        exoVideoPlayer.eventLogger = EventLogger(trackSelector)
        exoVideoPlayer.player = PlayerProvider.createPlayer(context, 1)
        exoVideoPlayer.player?.addListener(this)
        exoVideoPlayer.player?.addAnalyticsListener(this)
        exoVideoPlayer.player?.addListener(exoVideoPlayer.eventLogger!!)
        // The stored parameters are applied only when present; otherwise the player keeps its
        // defaults.
        exoVideoPlayer.playbackParameters?.let { exoVideoPlayer.player?.playbackParameters = it }
        exoVideoPlayer.playerView?.player = exoVideoPlayer.player
        // With no source set yet, the player is created but left unprepared. When a source exists,
        // playWhenReady is forced false so nothing plays until play() is called.
        exoVideoPlayer.mediaSource?.let { source ->
            exoVideoPlayer.player?.setMediaSource(source)
            exoVideoPlayer.player?.prepare()
            exoVideoPlayer.player?.playWhenReady = false
        }
    }

    fun restorePlayback() {
        // The position is read before the source is reset. Passing false as resetPosition then
        // keeps that seek instead of starting at zero.
        val startMs = getCurrentPosition()
        this.player?.seekTo(startMs)
        this.mediaSource?.let { this.player?.setMediaSource(it, false) }
    }

    fun isPlaying(): Boolean {
        // With no player this returns false. A player in READY with playWhenReady false, that is
        // paused, also gives false.
        val state = player ?: return false
        return (state.playbackState == Player.STATE_BUFFERING ||
            (player?.playbackState == Player.STATE_READY)) && (player?.playWhenReady == true)
    }

    fun initPlayerAsync() {
        // A null context at construction leaves appContext null, so this does nothing and no
        // player is ever created.
        appContext?.also { context ->
            Handler(Looper.getMainLooper()).post {
                initPlayer(context, this)
            }
        }
    }

    fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }
        playerView = null
        dataUrl = null
        videoWidth = 0
        videoHeight = 0
    }

    /**
     * Builds the media source for the given URI; it is set on the player
     * when the player is prepared.
     */
    fun setDataSource(uri: Uri, msc: Int) {
        this.dataUrl = uri.toString()
        mediaSource = mediaSourceFactory?.buildMediaSource(uri, msc)
    }

    override fun onPlayerError(error: PlaybackException) {
        mediaStatusListener?.onError(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playerState: Int) {
        // Listener events fire only when either value changed. For example, READY with
        // playWhenReady going from true to false counts as a change and calls onReady again.
        // onStateChanged is called on every callback regardless.
        if (this.playWhenReady != playWhenReady || this.playbackState != playerState) {
            if (firstReady && playerState == Player.STATE_READY) {
                mediaStatusListener?.onPrepared()
                firstReady = false
            }
            when (playerState) {
                Player.STATE_BUFFERING -> mediaStatusListener?.onBuffering()
                Player.STATE_READY -> mediaStatusListener?.onReady()
                Player.STATE_ENDED -> mediaStatusListener?.onCompletion()
            }
        }
        this.playWhenReady = playWhenReady
        this.playbackState = playerState
        mediaStatusListener?.onStateChanged()
    }


    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        // The size is cached and forwarded together with two fixed trailing arguments.
        this.videoWidth = width
        this.videoHeight = height
        mediaStatusListener?.onVideoSizeChanged(width, height, 1, 1)
    }

    override fun prepareAsync() {
        if (player != null) {
            // Guards against preparing twice. It only trips once the posted initPlayer has
            // assigned the player.
            throw IllegalStateException("can't prepare a prepared player")
        } else {
            initPlayerAsync()
        }
    }

    fun release() {
        // Does nothing without a player. Otherwise releasePlayer also clears the view, the URL and
        // the cached size.
        if (player != null) {
            releasePlayer()
            eventLogger = null
        }
    }

    override fun setMediaStatusListener(mediaStatusListener: MediaStatusListener) {
        this.mediaStatusListener = mediaStatusListener
    }

    fun getCurrentPosition(): Long {
        // Returns 0 when there is no player, and getDuration below does the same.
        return player?.currentPosition ?: 0L
    }

    fun getDuration(): Long {
        return player?.duration ?: 0L
    }

    fun getPlayer(): SimpleExoPlayer? {
        return this.player
    }

    fun pause() {
        player?.playWhenReady = false
    }

    fun play() {
        player?.playWhenReady = true
    }

    fun seekTo(time: Long) {
        player?.seekTo(time)
    }

    fun setPlayerView(playerView: PlayerView?) {
        this.playerView = playerView
    }

    fun setSpeed(speed: Float) {
        // The pitch stays at 1.0. The speed goes only to a live player, so it is dropped when
        // there is none and is not reapplied after re-creation.
        player?.playbackParameters = PlaybackParameters(speed, 1.0f)
    }
}
