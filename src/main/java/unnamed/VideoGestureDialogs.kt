/*
 * A base Dialog subclass gives every overlay a translucent theme with no dimming, attachTo to size
 * and place it over the video, and a text setter for its single label. The picker shows or hides
 * one view per definition level. The volume, seek and speed dialogs turn a gesture value into that
 * label's text.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.mydownload.model.KltVideoAudibilityUris
import kotlin.math.roundToInt

/**
 * The small windows the player shows over its video while a gesture or a choice is under way: each
 * is placed over the video's area on screen (attachTo) and shows one thing.
 */
abstract class VideoOverlayDialog(context: Context, layoutId: Int) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    init {
        setContentView(layoutId)
        // A transparent background and no dim behind keep the video fully visible around the
        // overlay's content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Places the window over the video: its size and its top-left corner on screen.
     */
    fun attachTo(width: Int, height: Int, location: IntArray, fullScreen: Boolean) {
        window?.let { window ->
            val params = window.attributes
            // START|TOP gravity makes x and y offsets from the screen's top-left, so location is
            // the window's top-left corner in screen coordinates.
            params.gravity = Gravity.START or Gravity.TOP
            // A width of 0 or less fills the screen, and a height of 0 or less wraps the content.
            // A location with fewer than two entries uses 0 for the missing ones.
            params.width = if (width > 0) width else WindowManager.LayoutParams.MATCH_PARENT
            params.height = if (height > 0) height else WindowManager.LayoutParams.WRAP_CONTENT
            params.x = location.getOrElse(0) { 0 }
            params.y = location.getOrElse(1) { 0 }
            if (fullScreen) {
                // FULLSCREEN is only added here; nothing in this class clears it.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            window.attributes = params
        }
    }

    fun contentView(): View? = window?.decorView?.findViewById(android.R.id.content)

    protected fun text(text: CharSequence?) {
        findViewById<TextView>(R.id.tv_video_overlay)?.text = text
    }
}

/**
 * The definitions of a video (faster, smooth, standard, high) to pick from.
 */
class AudibilityDialog(context: Context) : VideoOverlayDialog(context, R.layout.host_layout_video_audibility) {
    private val levels = intArrayOf(R.id.tv_audibility_faster, R.id.tv_audibility_smooth,
        R.id.tv_audibility_standard, R.id.tv_audibility_high)
    private var onDefinitionChange: ((Int, String?) -> Unit)? = null

    fun setOnDefinitionChange(listener: (Int, String?) -> Unit) {
        onDefinitionChange = listener
    }

    /**
     * Shows the levels the video has an address for, the current one marked.
     */
    fun setAudibility(audibility: KltVideoAudibilityUris?, level: Int) {
        levels.forEachIndexed { index, id ->
            val view = findViewById<TextView>(id) ?: return@forEachIndexed
            // Level indexes 0 to 3 follow the levels array. A level shows only when
            // matchAudibility gives it a non-empty address, and all levels hide when audibility is
            // null.
            val available = audibility != null && !audibility.matchAudibility(index).isNullOrEmpty()
            view.visibility = if (available) View.VISIBLE else View.GONE
            view.isSelected = index == level
            // The listener is read at click time, so setOnDefinitionChange may be called before or
            // after this. The click passes the index and the label's text.
            view.setOnClickListener { onDefinitionChange?.invoke(index, view.text?.toString()) }
        }
    }
}

/**
 * Brightness or volume while a finger slides up or down one side of the video: the change is a
 * fraction of the video's height, from where the slide began.
 */
class VolumeDialog(context: Context) : VideoOverlayDialog(context, R.layout.host_layout_video_volum_bright) {
    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    /**
     * Volume and brightness are captured once, when the dialog is made, and each call adds to
     * those starting values, not to the last value set.
     */
    private val startVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
    /**
     * A negative window brightness means no override is set, so 0.5 is used as the starting point.
     */
    private val startBrightness = (context as? Activity)?.window?.attributes?.screenBrightness
        ?.takeIf { it >= 0f } ?: 0.5f

    fun setVolume(percent: Float) {
        val manager = audioManager ?: return
        val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // With max 15 and a start volume of 6, percent 0.2 gives 9 (shown as 60%). Percent -0.6
        // gives -3, which is clamped to 0.
        val volume = (startVolume + percent * max).roundToInt().coerceIn(0, max)
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        text("${if (max > 0) volume * 100 / max else 0}%")
    }

    fun setBrightness(percent: Float) {
        // From 0.5, percent 0.3 gives 0.8 (shown as 80%). Percent -0.7 gives -0.2, which is held
        // at 0.01 (shown as 1%).
        val brightness = (startBrightness + percent).coerceIn(0.01f, 1f)
        (context as? Activity)?.window?.let { window ->
            val params = window.attributes
            params.screenBrightness = brightness
            window.attributes = params
        }
        text("${(brightness * 100).roundToInt()}%")
    }
}

/**
 * Where a sideways slide will take the video, against its length.
 */
class SeekDialog(context: Context) : VideoOverlayDialog(context, R.layout.host_layout_video_seek) {
    fun updateSeek(position: Long, duration: Long) {
        // Milliseconds become seconds before formatting, so 75000 of 600000 shows 01:15 / 10:00.
        text(DateUtils.formatElapsedTime(position / 1000) + " / " + DateUtils.formatElapsedTime(duration / 1000))
    }
}

/**
 * The speed of a long press: forward (3x) on the right half, back on the left.
 */
class GestureDialog(context: Context) : VideoOverlayDialog(context, R.layout.host_layout_video_speed_playing) {
    fun setSpeed(speed: Float) {
        // A negative speed means backwards: -3 shows << 3.0X and 3 shows 3.0X >>.
        text(if (speed < 0) "<< ${-speed}X" else "${speed}X >>")
    }
}
