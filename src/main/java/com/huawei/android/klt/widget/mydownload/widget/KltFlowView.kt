/*
 * Inflates a panel that offers playback over mobile data, starts it hidden, and forwards a tap on
 * its play-with-data text to onAllowUseFlowClick. The empty click listener on the panel itself
 * keeps other taps from reaching views beneath it. Callers toggle it with showFlowView and
 * hideFlowView, which keep the isShown flag in step with visibility, and place it with
 * getViewLayoutParams, centered in a RelativeLayout parent. getView records that the view was
 * handed out, which isViewFetched then reports.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import unnamed.LayoutIds
import unnamed.ViewIds

/**
 * 自定义提供消耗流量播放视图
 *
 */
class KltFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // 初始化完需要初始化控件与事件.
    init {
        LayoutInflater.from(context).inflate(LayoutIds.host_layout_video_flow, this)
        bindViews()
        // The init block runs before the property initializers declared below it, so isShown is
        // set to false here and then again by its own initializer.
        hideFlowView()

    }

    /**
     * flow view 显示状态
     */
    private var isShown = false

    /**
     *控制view是否被获取过
     */
    private var isViewFetched = false

    /**
     * 流量播放点击回调监听
     */
    var onAllowUseFlowClick: (() -> Unit)? = null

    /**
     * 隐藏视图
     */
    fun hideFlowView() {
        isShown = false
        visibility = View.GONE
    }

    /**
     * 显示视图
     */
    fun showFlowView() {
        visibility = View.VISIBLE
        isShown = true
    }

    /**
     * 绑定点击事件
     */
    fun bindViews() {
        // 点击使用运营商流量播放
        findViewById<TextView>(ViewIds.tvwPlayWithDataFlow)?.setOnClickListener { onAllowUseFlowClick?.invoke() }
        // 消费点击事件
        setOnClickListener { }
    }

    /**
     * 获取view
     */
    fun getView(): View {
        isViewFetched = true
        return this
    }

    /**
     * 控制是否获取view过
     */
    fun isViewFetched() = isViewFetched

    /**
     * 获取视图布局参数
     */
    fun getViewLayoutParams(): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        return layoutParams
    }

    /**
     * 是否为展开显示状态
     */
    fun isShowing() = isShown
}
