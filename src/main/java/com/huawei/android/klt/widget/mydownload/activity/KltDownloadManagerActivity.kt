/*
 * Shows the offline download list and lets the user play finished items, pause or resume
 * unfinished ones, and delete a selection. onCreate sets up the list, then starts and binds
 * KltDownloadService; once the binder arrives, the presenter loads items and reports back through
 * the DownloadManagerView callbacks. The adapter's row positions and checked flags must line up
 * with presenter.getDownloadItems(), since clicks and select-all counts index or compare both. The
 * editMode flag decides whether a row tap toggles its checkbox or opens and toggles the download.
 * Service calls go through a nullable binder, so actions taken before the binding completes are
 * dropped.
 */
package com.huawei.android.klt.widget.mydownload.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.databinding.HostActivityDownloadManagerBinding
import com.huawei.android.klt.widget.mydownload.adapter.KltDownloadManagerAdapter
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import com.huawei.android.klt.widget.mydownload.manager.KltBaseDownloader
import com.huawei.android.klt.widget.mydownload.manager.KltDownloadService
import com.huawei.android.klt.widget.mydownload.manager.KltDownloaderManager
import com.huawei.android.klt.widget.mydownload.presenter.KltDownloadManagerPresenter

import java.io.File
import java.util.Locale

import app.login.LoginManager
import app.ui.ids.RouteUtils
import app.util.NetworkUtils
import app.widget.util.ToastUtils
import unnamed.DownloadManagerView
import unnamed.SelectionEvent

/**
 * The activity acts as the presenter's view, as the adapter's row-click receiver and as the click
 * listener for the course header.
 */
class KltDownloadManagerActivity : BaseMvvmActivity(), DownloadManagerView, KltDownloadManagerAdapter.ClickListener,
    OnClickListener {

    private val adapter by lazy {
        KltDownloadManagerAdapter(applicationContext)
    }
    /**
     * The presenter is built lazily, and its first use in initPresenter registers it as a
     * lifecycle observer.
     */
    private val presenter by lazy {
        KltDownloadManagerPresenter(this)
    }

    private lateinit var binding: HostActivityDownloadManagerBinding
    /**
     * Flipped only by enterEditMode and exitEditMode, which also switch the title button text and
     * the adapter's selection mode.
     */
    private var editMode = false

    /**
     * Stays null until onServiceConnected, so every use goes through ?. and silently does nothing
     * before binding.
     */
    private var downloadService: KltDownloadService.DownloadBinder? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            downloadService = service as KltDownloadService.DownloadBinder
            // Items are loaded only after the binder is available, so the loading state set in
            // initRecyclerView stays visible until then.
            presenter.loadDownloadItems()
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before the init calls below, because they all read it.
        binding = HostActivityDownloadManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
        initRecyclerView()
        bindClickListeners()
    }

    private fun initPresenter() {
        lifecycle.addObserver(presenter)
        // Reads the intent extras before the service is bound, so the presenter's course data is
        // ready before the first loadDownloadItems.
        presenter.initFromBundle(intent.extras)
    }

    private fun bindClickListeners() {
        adapter.setClickListener(this)

        binding.run {
            titleBar.setBackClick {
                onBackPressed()
            }
            titleBar.setRightTextBtnClick {
                if (!editMode) {
                    enterEditMode()
                } else {
                    exitEditMode()
                }
            }
            deleteText.setOnClickListener {
                // Delete does nothing with zero checked rows; otherwise the presenter collects the
                // checked items.
                if (adapter.getCheckedCount() > 0) {
                    updateSelectionState()
                    hideLoading()
                    presenter.collectSelectedItems()
                }
            }
            selectAllCheckBox.setOnClickListener {
                val list = presenter.getDownloadItems()
                if (list == null || list.isEmpty()) {
                    return@setOnClickListener
                }
                // Selects all unless every row is already checked. For example, with 3 rows and 2
                // checked, 2 != 3 selects all; with 3 of 3 checked, it clears all.
                setAllSelected(adapter.getCheckedCount() != adapter.itemCount)
            }

            startAllText.setOnClickListener {
                // A null course id makes start-all and stop-all do nothing.
                presenter.getCourseId()?.let {
                    startDownloadById(it)
                }
            }
            stopAllText.setOnClickListener {
                presenter.getCourseId()?.let {
                    downloadService?.pauseCourse(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.host_bg_simple_linear_layout_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.adapter = adapter
        // The list stays in its loading state until onDownloadItemsLoaded calls showContent.
        binding.stateView.showLoading()
        binding.selectAndDeleteLayout.visibility = View.GONE
        binding.titleBar.setRightTextBtnStatus(true)
        binding.titleBar.setRightTextBtnText(getString(R.string.host_download_delete))
        updateSelectAllCheckbox(false)
        updateDeleteButton(false)

        val intent = Intent(this, KltDownloadService::class.java)
        // Starting the service before binding keeps it alive after onDestroy unbinds it, so
        // downloads can continue without this screen.
        startService(intent)
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onDownloadItemsDeleted(resource: List<KltDownloadItem>, lastInfo: MutableList<Boolean>) {
        // Reloads from the presenter, then shows the post-delete list at once and leaves edit
        // mode.
        loadData()

        adapter.setCheckedStates(lastInfo)
        adapter.setItems(resource)
        exitEditMode()
        if (resource.isEmpty()) {
            showEmptyState()
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onStorageInfoChanged(maxSize: Float, remain: Float, used: Int) {
        binding.run {
            // The format receives remain and maxSize as floats, and used is the progress value for
            // both bars.
            storageUsedProgress.setTextContent(resources.getString(R.string.host_download_sd_have,
                remain,
                maxSize))
            storageUsedPercentBg.setProgress(used)
            storageUsedProgress.setProgress(used)
        }
    }

    override fun onDownloadItemsLoaded(resource: List<KltDownloadItem>, lastInfo: MutableList<Boolean>) {
        presenter.refreshCompleteState()
        binding.stateView.showContent()
        // An empty result switches to the empty view and leaves the adapter's previous contents
        // untouched.
        if (resource.isEmpty()) {
            showEmptyState()
        } else {
            adapter.setCheckedStates(lastInfo)
            adapter.setItems(resource)
            scrollToSelectedItem()
        }
    }

    override fun onItemClick(v: View, position: Int) {
        // In edit mode a tap only flips that row's check and refreshes the select-all box and the
        // delete label.
        if (v.id == R.id.content_layout && editMode) {
            adapter.toggleChecked(position)
            updateSelectionState()
        } else if (v.id == R.id.content_layout) {
            // The position from the adapter indexes presenter.getDownloadItems(), so both lists must
            // hold the same items in the same order.
            val mItem: KltDownloadItem = presenter.getDownloadItems()[position]
            mItem.let {
                // A finished item is recorded for offline playback, marked as the selected row and
                // opened according to resourceType; any type other than audio or pdf goes to the
                // video player.
                if (it.isComplete()) {
                    //保存离线播放记录
                    presenter.saveOfflineRecord(it.resourceId)
                    adapter.setSelectedId(it.resourceId)
                    if ("audio" == it.resourceType) {//组装音乐卡片数据
                        buildDownloadMusicCard(it)
                    } else if ("pdf" == it.resourceType) {//PDF打开本地路径
                        openLocalPdf(it)
                    } else {//视频打开离线播放器
                        openOfflineVideo(it)
                    }
                } else {
                    toggleDownload(it, v)
                }
            }
        }
    }

    override fun onTaskCountChanged(taskCount: Int) {
        // Posts a full redraw to the main thread, so the presenter may call this from any thread;
        // taskCount is not read.
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDownloaderChanged(downloader: KltBaseDownloader?) {
        // A null downloader is ignored, and a task arriving before the service binds is lost.
        downloader?.let {
            downloadService?.addTask(it)
        }
    }

    override fun onTitleChanged(title: String?) {
        binding.titleBar.setTitleContent(getString(R.string.host_download_guanli))
    }

    override fun onDownloadsCleared() {
    }

    override fun showEmptyState() {
        // Disabling the right title button keeps the user from entering edit mode on an empty
        // list.
        binding.titleBar.setRightTextBtnStatus(false)
        binding.stateView.showEmpty()
    }

    override fun showCourseInfo() {
        binding.courseInfoLayout.visibility = View.VISIBLE
        binding.courseInfoLayout.setOnClickListener(this)
        val title =
            if (presenter.getCourseRecord() == null || presenter.getCourseRecord()?.title.isNullOrEmpty()) false else true
        if (title) {
            binding.courseNameText.text = presenter.getCourseRecord()?.title
            val cover = presenter.getCourseRecord()?.cover
            RouteUtils.loadImage(this, binding.courseCover, cover)
        }
    }

    override fun onClick(v: View) {
        // Only the view with id ll_course_info opens the record's link; a null record does
        // nothing.
        if (v.id == R.id.ll_course_info) {
            presenter.getCourseRecord()?.let {
                RouteUtils.openLink(this, it.link)
            }
        }
    }

    override fun onSelectionChanged(event: SelectionEvent?) {
        // A null event clears the selected id, and the scroll then finds no match.
        adapter.setSelectedId(event?.resourceId)
        scrollToSelectedItem()
    }

    override fun setStartOrStopVisible(visible: Boolean) {
        binding.startOrStopLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService in initRecyclerView, and the adapter's listeners are released
        // at the same time.
        unbindService(serviceConnection)
        adapter.clearListeners()
    }

    /**
     * 切换状态：如果正在下载则暂停，否则启动或恢复下载
     */
    private fun toggleDownload(item: KltDownloadItem, v: View) {
        //防止快速点击不执行后续操作
        val millis = (v.getTag(R.id.host_tag_second)?.toString() ?: "").toLongOrNull() ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        // Debounce: the view tag holds the time of the last accepted tap, and a missing or
        // unparsable tag counts as 0. For example, with a tag of 10000 and a tap at 10600, 600 <
        // 1000 so the tap is ignored.
        if (currentTimeMillis - millis < 1000) {
            return
        }
        // This returns before the tag is updated, so an offline tap does not restart the
        // one-second window.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(this, resources.getString(R.string.host_network_disable_message)
            ).show()
            return
        }

        val progressTextView = v.findViewById<TextView>(R.id.download_btn_progress)
        val downloadSpeedTextView = v.findViewById<TextView>(R.id.tv_download_speed)

        // If the manager has no downloader for item.id, the method returns without updating the
        // tag.
        val downloader = KltDownloaderManager.getInstance().getDownloader(item.id) ?: return

        when (downloader.state) {
            KltBaseDownloader.State.AVALIABLE -> {
                // For an available task, a running download is paused, its progress text shows the
                // paused label and the speed is hidden; an idle task only shows the waiting label.
                if (downloader.isRunning) {
                    downloader.pause()
                    // 更新UI为暂停状态
                    progressTextView?.let {
                        it.visibility = View.VISIBLE
                        it.text = resources.getString(R.string.host_downloadPause)
                    }
                    downloadSpeedTextView?.let { speedTv ->
                        speedTv.visibility = View.GONE
                    }
                } else {
                    progressTextView?.text = resources.getString(R.string.host_downloadWaiting)
                }
            }

            // Stopped tasks go through startDownloadItem, which may send the user to log in
            // instead of resuming.
            KltBaseDownloader.State.STOP -> startDownloadItem(progressTextView, item)

            KltBaseDownloader.State.FAILED, KltBaseDownloader.State.ERROR -> {
                // Failed or errored tasks resume directly, with no login check.
                downloadService?.resumeTask(item.id)
                progressTextView?.text = getString(R.string.host_downloadWaiting)
            }

            KltBaseDownloader.State.ENCRYPT -> {
                ToastUtils.makeToast(this, getString(R.string.host_encrypt_and_wait)).show()
            }

            else -> Unit
        }
        // The tag is set after any branch, including ENCRYPT and the no-op branch, so those taps
        // also start the one-second window.
        v.setTag(R.id.host_tag_second, currentTimeMillis)
    }

    private fun startDownloadItem(btnDownloadMode: TextView?, mItem: KltDownloadItem) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(this, getString(R.string.host_network_unconnected)).show()
            return
        }
        // On a mobile network a logged-out user is sent to login, and nothing resumes.
        if (NetworkUtils.isMobileNetwork() && !LoginManager.getInstance().isLoggedIn) {
            RouteUtils.startLogin(this)
        } else {
            downloadService?.resumeTask(mItem.id)
            btnDownloadMode?.text = getString(R.string.host_downloadWaiting)
        }
    }
    /**
     * Uses the same network and login gating as startDownloadItem, but resumes every task of the
     * course, with no per-row label update.
     */
    private fun startDownloadById(courseId: String){
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(this, getString(R.string.host_network_unconnected)).show()
            return
        }
        if (NetworkUtils.isMobileNetwork() && !LoginManager.getInstance().isLoggedIn) {
            RouteUtils.startLogin(this)
        } else {
            downloadService?.resumeCourse(courseId)
        }
    }

    /**
     * 离线视频
     */
    private fun openOfflineVideo(item: KltDownloadItem) {
        // bundleOf throws IllegalArgumentException unless the item is a type a Bundle can hold,
        // such as Parcelable or Serializable.
        val bundle = bundleOf("downloadItem" to item)
        val intent = Intent(this, KltOfflineVideoActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 离线音乐
     */
    private fun buildDownloadMusicCard(item: KltDownloadItem) {
        val url = item.url
        // An item with a null or empty url produces no card.
        if (url == null || url.isEmpty()) {
            return
        }
        //组装音乐卡片所需数据
        val queueItems: MutableList<MediaSessionCompat.QueueItem> = mutableListOf()
        val cardDatas: MutableList<KltDownloadItem?> = mutableListOf()
        // Only finished audio items are collected, in list order, so the queue ids run 0, 1, 2, …
        // by position in the queue.
        presenter.getDownloadItems().forEach {
            if (it.isComplete() && "audio" == it.resourceType) {
                cardDatas.add(it)
                val descriptionBuilder = MediaDescriptionCompat.Builder()
                descriptionBuilder.setMediaUri(Uri.parse(it.url))
                descriptionBuilder.setTitle(it.itemName)
                descriptionBuilder.setMediaId(it.resourceId)
                val extras = Bundle()
                // A null or non-numeric resourceTime gives a duration of 0.
                extras.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it.resourceTime?.toLongOrNull() ?: 0L)
                descriptionBuilder.setExtras(extras)
                val queueItem = MediaSessionCompat.QueueItem(descriptionBuilder.build(), queueItems.size.toLong())
                queueItems.add(queueItem)
            }
        }
        LogTool.infoWithTag("KltDownloadManagerActivity", "------buildDownloadMusicCard------------")
    }

    private fun openLocalPdf(mItemVo: KltDownloadItem) {
        // Looks only for a file named encrypted.pdf inside the item's path directory.
        val encrypted = File(mItemVo.path, "encrypted.pdf").exists()
        if (encrypted) {
            LogTool.infoWithTag("KltDownloadManagerActivity", "------goToLocalPdfActivity------------")
        }
    }

    private fun setAllSelected(checked: Boolean) {
        // 更新适配器选中状态
        adapter.setAllChecked(checked)
        // 根据选中状态更新全选复选框
        updateSelectAllCheckbox(checked)
        // 根据选中状态更新删除按钮
        updateDeleteButton(checked)
    }

    private fun updateSelectionState() {
        val selectedCount = adapter.getCheckedCount()
        // Compares against the presenter's list size. For example, 4 of 4 checked gives true; an
        // empty list with 0 checked also gives true.
        val allSelected = selectedCount == presenter.getDownloadItems().size
        updateSelectAllCheckbox(allSelected)
        updateDeleteButton(selectedCount > 0)
    }

    private fun updateSelectAllCheckbox(allSelected: Boolean) {
        val textColor = if (allSelected) R.color.host_edx_brand_primary_base else R.color.host_text_color
        binding.selectAllCheckBox.isChecked = allSelected
        binding.selectAllCheckBox.setTextColor(ContextCompat.getColor(this, textColor))
    }

    private fun updateDeleteButton(enabled: Boolean) {
        if (enabled) {
            binding.deleteText.setTextColor(ContextCompat.getColor(this, R.color.host_edx_brand_primary_base))
            // The count is read again here, so the label shows, for example, the delete text
            // followed by (3); Locale.US keeps the digits ASCII.
            val selectedCount: Int = adapter.getCheckedCount()
            if (selectedCount != 0) {
                binding.deleteText.setText(String.format(Locale.US,
                    "%s(%d)",
                    getString(R.string.host_live_xinde_delete),
                    selectedCount))
            } else {
                binding.deleteText.setText(getString(R.string.host_live_xinde_delete))
            }
        } else {
            binding.deleteText.setTextColor(ContextCompat.getColor(this, R.color.host_text_color))
            binding.deleteText.text = getString(R.string.host_live_xinde_delete)
        }
    }

    private fun loadData() {
        presenter.loadDownloadItems()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    private fun enterEditMode() {
        // Edit mode hides the start/stop and storage panels and shows the select-and-delete bar.
        setStartOrStopVisible(false)
        binding.storageUsedLayout.visibility = View.GONE
        binding.selectAndDeleteLayout.visibility = View.VISIBLE
        binding.titleBar.setRightTextBtnText(getString(R.string.host_permission_cancel))
        editMode = true
        adapter.setSelectionMode(true)
    }

    private fun exitEditMode() {
        binding.storageUsedLayout.visibility = View.VISIBLE
        binding.selectAndDeleteLayout.visibility = View.GONE
        binding.titleBar.setRightTextBtnText(getString(R.string.host_download_delete))
        editMode = false
        // Checks are cleared before selection mode ends, and updateSelectionState then resets the
        // select-all box and delete label from the now-zero count.
        adapter.setAllChecked(false)
        adapter.setSelectionMode(false)
        presenter.refreshCompleteState()
        updateSelectionState()
    }


    private fun scrollToSelectedItem() {
        // indexOfFirst returns -1 when no row matches the selected id, and the bounds check then
        // skips the scroll; an offset of 0 puts the match at the top.
        var selectedIndex = adapter.getDownloadItems().indexOfFirst {
            it.resourceId == adapter.getSelectedId()
        }
        if (selectedIndex >= 0 && selectedIndex < adapter.itemCount) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                selectedIndex,
                0
            )
        }
    }

}
