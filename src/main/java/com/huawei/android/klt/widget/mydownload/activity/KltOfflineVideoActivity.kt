/*
 * Hosts one player fragment at a time in videoContainer and swaps it through play, which the list
 * adapters, the popup, onNext and onPrevious all call. current holds the item playing and drives
 * the list selection and the index used by next, previous and isLast. The list comes from the view
 * model by course id and fills both adapters. Playback state lives in the shared
 * KltExoVideoManager, which onStart, onStop, pause and isPlaying consult. onDestroy stops the
 * background service only when the page is finishing.
 */
package com.huawei.android.klt.widget.mydownload.activity

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity
import com.huawei.android.klt.widget.databinding.HostActivityOfflineVideoBinding
import com.huawei.android.klt.widget.loading.SimpleStateView
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import com.huawei.android.klt.widget.mydownload.offline.KltOfflineVideoAdapter
import com.huawei.android.klt.widget.mydownload.offline.KltOfflineVideoFragment
import com.huawei.android.klt.widget.mydownload.offline.KltOfflineVideoPopupAdapter
import com.huawei.android.klt.widget.mydownload.offline.OfflineVideoViewModel
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager
import com.huawei.android.klt.widget.mydownload.presenter.KltBaseVideoPresenter
import com.huawei.android.klt.widget.mydownload.service.KltVideoBackgroundService
import unnamed.DownloadFileUtils
import unnamed.IVideoManagerContract
import unnamed.NavigationCallback
import unnamed.OrientContract
import unnamed.OrientationController
import unnamed.RxBus
import unnamed.VideoManagerListener
import unnamed.VideoViewContract

/**
 * 离线视频: a downloaded course video played from its file, opened from a course's download page
 * with the item tapped ("downloadItem"). The course's other downloaded videos are listed below the
 * player (and in a list over it when a video ends); the player moves through them (next and
 * previous, also from the background notification) and keeps playing while the page is away.
 */
class KltOfflineVideoActivity : BaseMvvmActivity(), NavigationCallback, VideoManagerListener,
    IVideoManagerContract, VideoViewContract, OrientContract {

    private lateinit var binding: HostActivityOfflineVideoBinding
    private val viewModel by lazy { ViewModelProvider(this).get(OfflineVideoViewModel::class.java) }
    private val adapter = KltOfflineVideoAdapter()
    private val popupAdapter = KltOfflineVideoPopupAdapter()
    private val orientationController by lazy { OrientationController(this) }
    private var listPopup: PopupWindow? = null
    private var videoFragment: KltOfflineVideoFragment? = null
    /**
     * Null until the first play. It is compared by resourceId, not by identity, to find the item's
     * place in the list.
     */
    private var current: KltDownloadItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HostActivityOfflineVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or mistyped extra gives null: the title is empty, nothing plays, and the list
        // is requested with a null course id.
        val item = intent.getSerializableExtra("downloadItem") as? KltDownloadItem
        binding.titleBar.setTitleContent(item?.itemName)
        binding.titleBar.setBackClick { onBackPressed() }
        binding.videoList.layoutManager = LinearLayoutManager(this)
        binding.videoList.adapter = adapter
        adapter.setItemListener { it?.let { video -> play(video) } }
        popupAdapter.setItemListener { video ->
            listPopup?.dismiss()
            video?.let { play(it) }
        }
        viewModel.state.observe(this) { binding.stateView.setState(it) }
        viewModel.videos.observe(this) { videos ->
            adapter.items = videos
            popupAdapter.items = videos
        }
        // Playing starts before the list arrives, and play sets both adapters' selectedItem ahead
        // of their items.
        item?.let { play(it) }
        viewModel.getVideoList(item?.courseId)
    }

    /**
     * Plays a video of the list: the one playing stops (its place is kept), a new player page
     * takes its file. In the background the new video goes on playing.
     */
    fun play(item: KltDownloadItem) {
        // Tapping the item already playing does nothing instead of restarting it.
        if (current?.resourceId == item.resourceId && videoFragment != null) {
            return
        }
        KltExoVideoManager.instance.currentPlayer?.let {
            it.onPause()
            it.onCompletion()
        }
        current = item
        adapter.selectedItem = item
        popupAdapter.selectedItem = item
        binding.titleBar.setTitleContent(item.itemName)
        val fragment = KltOfflineVideoFragment.newInstance(videoArguments(item))
        fragment.viewInitializer = { view ->
            view?.setAllowControlView(true)
            view?.setAllowPlayEndView(true)
            view?.setOpenVideoListener { showVideoList() }
        }
        videoFragment = fragment
        // Commits synchronously, so the new fragment is in place before the event and notice
        // below. Allowing state loss lets this run after the activity has saved its state, as when
        // next or previous comes from the notification while the page is stopped.
        supportFragmentManager.beginTransaction()
            .replace(binding.videoContainer.id, fragment)
            .commitNowAllowingStateLoss()
        RxBus.getInstance().post(RxBus.Event(70, item))
        KltVideoBackgroundService.sendRefreshNotice(this, item.itemName)
    }

    /**
     * The player gets the local play path derived from item.path, while item.url goes in
     * separately as the local url line; resourceId fills both id keys.
     */
    private fun videoArguments(item: KltDownloadItem): Bundle = bundleOf(
        KltBaseVideoPresenter.videoTitle to item.itemName,
        KltBaseVideoPresenter.videoCourseId to item.courseId,
        KltBaseVideoPresenter.source to "localSource",
        KltBaseVideoPresenter.videoUrl to DownloadFileUtils.getPlayPath(item.path),
        KltBaseVideoPresenter.videoId to item.resourceId,
        KltBaseVideoPresenter.videoRecourseId to item.resourceId,
        KltBaseVideoPresenter.videoLocalUrlLine to item.url,
        KltBaseVideoPresenter.video_isfromoffline to true
    )

    /**
     * The course's videos over the player, the one playing marked.
     */
    private fun showVideoList() {
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = popupAdapter
        list.setBackgroundColor(Color.parseColor("#CC000000"))
        val container = binding.videoContainer
        // The popup covers the player exactly. Sizes are kept at least 1 pixel for a container not
        // yet laid out, whose width and height are 0.
        val popup = PopupWindow(list, container.width.coerceAtLeast(1), container.height.coerceAtLeast(1), true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // locationY gives the container's top in screen coordinates, so the popup opens over it at
        // the left edge.
        popup.showAtLocation(container, Gravity.TOP or Gravity.START, 0, locationY(container))
        listPopup = popup
    }

    private fun locationY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * -1 when the list has not arrived or current is not in it.
     */
    private fun index(): Int = adapter.items?.indexOfFirst { it.resourceId == current?.resourceId } ?: -1

    override fun isLast(): Boolean {
        val items = adapter.items ?: return true
        // Example: with 5 items, index 4 is last and index -1 is not. An empty or missing list
        // counts as last.
        return index() >= items.size - 1
    }

    override fun onNext() {
        // When current is not in the list, index -1 makes this play the first item; a null from
        // getItem past the end plays nothing.
        adapter.getItem(index() + 1)?.let { play(it) }
    }

    override fun onPrevious() {
        val index = index()
        // The first item, or one not in the list, has no previous.
        if (index > 0) {
            adapter.getItem(index - 1)?.let { play(it) }
        }
    }

    override fun onReplay() {
        listPopup?.dismiss()
    }

    override fun onLeftBtnClick(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Only a false from the fragment keeps the page open. With no fragment the result is null
        // and the page goes back.
        if (videoFragment?.handleBackPressed() != false) {
            super.onBackPressed()
        }
    }

    override fun isPlaying(): Boolean = KltExoVideoManager.instance.isPlaying

    override fun pause() {
        KltExoVideoManager.instance.pause()
    }

    /**
     * The video plays on while the page is in the background, not while it is closing.
     */
    override fun canResume(): Boolean = !isFinishing

    override fun orientationController(): OrientationController = orientationController

    override fun onStart() {
        super.onStart()
        // Back in the foreground, the player leaves background mode.
        KltExoVideoManager.instance.currentPlayer?.setBackgroundPlay(false)
    }

    /**
     * A video that plays on in the background gets its notification (play / pause, next, close).
     */
    override fun onStop() {
        super.onStop()
        if (!isFinishing && KltExoVideoManager.instance.isPlaying) {
            KltExoVideoManager.instance.currentPlayer?.setBackgroundPlay(true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.titleBar.visibility = if (landscape) View.GONE else View.VISIBLE
        // Landscape hides the title bar and lets the player fill the screen; portrait returns it
        // to its wrapped height.
        binding.videoContainer.layoutParams.height =
            if (landscape) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.videoContainer.requestLayout()
    }

    override fun onDestroy() {
        // Dismissed before the activity goes so its popup window does not outlive it.
        listPopup?.dismiss()
        super.onDestroy()
        // A destroy that is not finishing leaves the background service running.
        if (isFinishing) {
            KltVideoBackgroundService.stopService(this)
        }
    }
}
