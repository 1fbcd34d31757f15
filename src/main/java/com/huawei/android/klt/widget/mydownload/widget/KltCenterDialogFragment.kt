/*
 * Builds a centered dialog fragment with a title, a message, positive and negative buttons and a
 * close icon. createInstance (and newInstance, which calls it) packs the texts, flags and optional
 * negative color into the arguments Bundle. onCreate reads them back into the fields, and
 * onViewCreated applies them to the inflated binding. The listeners and callbacks are plain fields
 * set after construction and are not saved in the arguments. Width is recomputed in onStart and on
 * configuration change.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.huawei.android.klt.widget.databinding.HostLayoutDialogCenterBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import app.util.DensityUtils
import unnamed.ColorResources
import unnamed.DrawableResources

/**
 * A centered dialog with an optional title, a message, positive / negative buttons and a close button.
 *
 * This template use the view binding feature of Android Jetpack.
 */
class KltCenterDialogFragment : DialogFragment() {

    /**
     * positive / negative params
     */
    var title: String? = null
    var message: CharSequence? = null
    var positiveTitle: String? = null
    var negativeTitle: String? = null
    /**
     * A color resource id, resolved through ContextCompat.getColor, not a packed ARGB value.
     */
    var negativeColor: Int? = null
    /**
     * Applied in onViewCreated to back presses, outside touches and the fragment itself.
     */
    private var cancelable = false
    /**
     * When true the negative button is never bound, and the positive button gets a different
     * background.
     */
    var onlyPositive = false
    var showClose = false

    /**
     * Set through setPositiveListener after construction, so a fragment recreated from its
     * arguments has none until it is set again.
     */
    private var positiveListener: View.OnClickListener? = null
    var negativeListener: View.OnClickListener? = null
    /**
     * Runs from onDismiss, so it fires after button clicks, the close icon and any cancellation
     * alike.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Wrapping the user listeners keeps every button click dismissing the dialog before the
     * listener runs.
     */
    private val positiveClickHandler = View.OnClickListener { this.onPositiveClick(it) }
    private val negativeClickHandler = View.OnClickListener { this.onNegativeClick(it) }
    var viewCreatedListener: OnViewCreatedListener? = null

    /**
     * Called last in onViewCreated, after every bind step, so the receiver sees the final views.
     */
    interface OnViewCreatedListener {
        fun onViewReady(contentView: View)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses safe
     * calls.
     */
    private var binding: HostLayoutDialogCenterBinding? = null

    companion object {

        /**
         * Create KltCenterDialogFragment
         *
         * @param message            Content of dialog
         * @param title              Text of dialog title
         * @param positiveTitle      Text of positive button
         * @param negativeTitle      Text of negative button
         * @param negativeColor      Text color of dialog negative button
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(
            message: CharSequence,
            title: String?,
            positiveTitle: String?,
            negativeTitle: String?,
            negativeColor: Int? = null
        ): KltCenterDialogFragment {
            // newInstance always passes false for cancelable, onlyPositive and showClose.
            return createInstance(
                message, title, positiveTitle, negativeTitle, negativeColor, false, false, false
            )
        }

        @JvmOverloads
        @JvmStatic
        fun createInstance(
            message: CharSequence,
            title: String? = null,
            positiveTitle: String? = null,
            negativeTitle: String? = null,
            negativeColor: Int? = null,
            cancelable: Boolean = false,
            onlyPositive: Boolean = false,
            showClose: Boolean = false
        ): KltCenterDialogFragment {
            val frag = KltCenterDialogFragment()
            val bd = Bundle()
            bd.putCharSequence("message", message)
            bd.putString("title", title)
            bd.putString("positive_title", positiveTitle)
            bd.putString("negative_title", negativeTitle)
            // The key is written only for a non-null color, so onCreate can use containsKey to
            // tell absence apart from any int value.
            if (negativeColor != null) {
                bd.putInt("negative_color", negativeColor)
            }
            bd.putBoolean("cancel", cancelable)
            bd.putBoolean("only_positive", onlyPositive)
            bd.putBoolean("show_close", showClose)
            frag.arguments = bd
            return frag
        }
    }

    fun setPositiveListener(listener: View.OnClickListener?){
        positiveListener = listener
    }

    /**
     * Handle positive button click event
     */
    private fun onPositiveClick(v: View) {
        // Dismissing first means the listener runs after the dialog is already closing.
        dismiss()
        positiveListener?.onClick(v)
    }

    /**
     * Handle negative button click event
     */
    private fun onNegativeClick(v: View) {
        dismiss()
        negativeListener?.onClick(v)
    }

    /**
     * Handle close button click event
     */
    private fun onCloseClick(v: View) {
        // No user listener runs here; only onDismissCallback sees this close.
        dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation changes the screen width, so the 75% share must be recomputed.
        updateWidth()
    }

    /**
     * Calculate dialog suitable  width
     */
    private fun updateWidth() {
        var displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // 75%.
        var dialogWidth = (displayMetrics.widthPixels * 0.75).toInt()
        // The maximum width is 400dp,convert to pixel
        val maxWidth = DensityUtils.dp2px(400f)
        // For example, on a 1080-px-wide screen the dialog gets 810 px, unless that reaches the
        // pixel value of 400dp, in which case it is capped to that value.
        if (dialogWidth >= maxWidth) {
            dialogWidth = maxWidth
        }
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the platform window title, since the layout has its own tvwTitle.
        setStyle(STYLE_NO_TITLE, 0)
        arguments?.let {
            title = it.getString("title")
            message = it.getCharSequence("message")
            // A null title stored by createInstance reads back as null, so the button falls back
            // to the platform OK text and shows by default.
            positiveTitle = it.getString("positive_title")
                ?: context?.let { ctx ->
                    ctx.resources?.getString(android.R.string.ok)
                }
            // Likewise falls back to the platform Cancel text, so the negative button shows unless
            // onlyPositive is set.
            negativeTitle = it.getString("negative_title")
                ?: context?.let { ctx ->
                    ctx.resources?.getString(android.R.string.cancel)
                }
            // only set when a color was passed, so no color resource 0 is looked up
            negativeColor = if (it.containsKey("negative_color")) it.getInt("negative_color") else null
            // Missing boolean keys read as false.
            cancelable = it.getBoolean("cancel")
            onlyPositive = it.getBoolean("only_positive")
           showClose = it.getBoolean("show_close")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = HostLayoutDialogCenterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        updateWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        // Both the Dialog and the DialogFragment flags are set, so back and outside touches follow
        // the same rule.
        setCancelable(cancelable)
        bindTitle()
        bindMessage()
        bindNegativeButton()
        bindPositiveButton()
        setupCloseButton()
        viewCreatedListener?.onViewReady(view)
    }

    /**
     * Content of dialog
     */
    private fun bindMessage() {
        // The padding is applied whether or not there is a message, and only the close-icon
        // variant changes it.
        if (showClose) {
            binding?.tvwMessage?.setPadding(DensityUtils.dp2px(30f),DensityUtils.dp2px(30f),DensityUtils.dp2px(30f), DensityUtils.dp2px(16f))
        }
        // Views are only ever made visible here; an empty value leaves the layout's declared
        // visibility untouched.
        if (!message.isNullOrEmpty()) {
            binding?.tvwMessage?.visibility = View.VISIBLE
            binding?.tvwMessage?.text = message
        }
    }

    private fun bindTitle() {
        if (!title.isNullOrEmpty()) {
            binding?.tvwTitle?.visibility = View.VISIBLE
            binding?.tvwTitle?.text = title
        }
    }

    private fun bindPositiveButton() {
        if (!positiveTitle.isNullOrEmpty()) {
            binding?.btnPositive?.visibility = View.VISIBLE
            binding?.btnPositive?.text = positiveTitle
            // edx brand primary color
            context?.let {
                binding?.btnPositive?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        ColorResources.host_edx_brand_primary_base
                    )
                )
            }
            binding?.btnPositive?.setOnClickListener(positiveClickHandler)
            // With no negative button beside it, the positive button takes a different background
            // drawable.
            if (onlyPositive) {
                binding?.btnPositive?.setBackgroundResource(DrawableResources.host_selector_ilearning_dialog_middle)
            }
        }
    }

    /**
     * Negative button of dialog
     */
    private fun bindNegativeButton() {
        // Returning early also skips the negativeColor step below.
        if (onlyPositive) {
            return
        }
        if (!negativeTitle.isNullOrEmpty()) {
            binding?.btnNegative?.visibility = View.VISIBLE
            binding?.btnNegative?.text = negativeTitle
            binding?.btnNegative?.setOnClickListener(negativeClickHandler)
        }

        // The color is applied even when the negative title is empty and the button stays in its
        // layout state.
        context?.let { ctx ->
            negativeColor?.let {
                binding?.btnNegative?.setTextColor(ContextCompat.getColor(ctx, it))
            }
        }
    }

    /**
     * Setup close button of dialog
     */
    private fun setupCloseButton() {
        if (showClose) {
            binding?.ivClose?.visibility = View.VISIBLE
        }

        // The click listener is attached even when showClose is false and the icon was not made
        // visible.
        binding?.ivClose?.setOnClickListener(View.OnClickListener {
            onCloseClick(it)
        })
    }
}
