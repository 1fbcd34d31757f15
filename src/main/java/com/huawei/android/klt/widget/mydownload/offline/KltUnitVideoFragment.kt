/*
 * Unit course player that adds a top bar with a title and a back button, visible only in full
 * screen. initVideoView reads the audio flag and the title from the arguments and sets the top bar
 * as the player's custom title. One lazily built presenter is both returned by getPresenter and
 * handed to the base class through createPresenter. The top bar view is inflated once for each
 * fragment instance. Its binding is dropped in onDestroyView and bound again to the same view on
 * the next initVideoView.
 */
package com.huawei.android.klt.widget.mydownload.offline

import android.os.Bundle
import android.view.View
import app.widget.util.ToastUtils
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.databinding.HostTopBarUnitBinding
import com.huawei.android.klt.widget.mydownload.presenter.KltEdxVideoPresenter
import com.huawei.android.klt.widget.mydownload.presenter.KltUnitVideoPresenter
import unnamed.UnitVideoView
import unnamed.isTrue

/**
 * 单元课播放界面
 *
 */
open class KltUnitVideoFragment : KltEdxVideoFragment(), UnitVideoView {
    companion object

    private var topBarBinding: HostTopBarUnitBinding? = null
    var audioEnabled = false

    /**
     * createPresenter returns this same instance, so the base class and getPresenter share one
     * object.
     */
    private val _mPresenter: KltUnitVideoPresenter by lazy { KltUnitVideoPresenter(this) }
    /**
     * Inflated with the fragment's context on first use, so it must be first used while attached.
     * It outlives onDestroyView.
     */
    private val _unitTopBarView: View by lazy {
        View.inflate(
            context, R.layout.host_top_bar_unit, null
        )
    }

    /**
     * The base tip shows unless the end view's right button countdown is true. A null view or end
     * view counts as not counting down.
     */
    override fun showSurplusTip(surplusSeconds: Int) {
        if (!videoView?.getPlayEndView()?.setRightButtonCountDown.isTrue()) {
            super.showSurplusTip(surplusSeconds)
        }
    }

    override fun initVideoView(view: View) {
        // Binds before super.initVideoView, so topBarBinding is set during the base setup.
        topBarBinding = HostTopBarUnitBinding.bind(getTopBarView())
        super.initVideoView(view)
        // audioEnabled changes only when the key is present; otherwise it keeps its current value,
        // false by default.
        if (arguments?.containsKey("is_audio_enable").isTrue()) {
            audioEnabled = arguments?.getBoolean("is_audio_enable").isTrue()
        }
        videoView?.mediaControlView?.setAlwaysShowTitle(true)
        val videoTitle = arguments?.getString("videoTitle")
        topBarBinding?.title?.text = videoTitle
        // The back button forwards the click to the host's video manager listener, if there is
        // one.
        topBarBinding?.back?.setOnClickListener {
            getVideoManager()?.onLeftBtnClick(it)
        }
        videoView?.setCustomTitle(getTopBarView())
    }

    override fun enterFullScreen() {
        super.enterFullScreen()
        setTopBarVisibility(View.VISIBLE)
    }

    override fun exitFullScreen() {
        super.exitFullScreen()
        setTopBarVisibility(View.GONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the lazily built view is kept.
        topBarBinding = null
    }

    open fun setTopBarVisibility(visibility: Int) {
        topBarBinding?.title?.visibility = visibility
        topBarBinding?.back?.visibility = visibility
    }

    fun getPresenter(): KltUnitVideoPresenter = _mPresenter

    fun getTopBarView(): View {
        return _unitTopBarView
    }

    override fun onDownloadSuccess() {
        ToastUtils.makeText(context, getString(R.string.host_video_downoad_success)).show()
    }

    override fun onPlayStarted() {
        super.onPlayStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createPresenter(): KltEdxVideoPresenter {
        return getPresenter()
    }
}
