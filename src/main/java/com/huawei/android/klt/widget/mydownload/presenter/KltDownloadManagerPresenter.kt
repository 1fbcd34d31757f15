package com.huawei.android.klt.widget.mydownload.presenter

import android.app.Application
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.mydownload.db.business.KltOfflineRecordManager
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import com.huawei.android.klt.widget.mydownload.manager.KltDownloaderManager
import java.util.Collections
import kotlin.math.roundToInt
import unnamed.AppContext
import unnamed.CourseDownloadRecord
import unnamed.CourseRecordHelper
import unnamed.DownloadDatabase
import unnamed.DownloadFileUtils
import unnamed.DownloadItemLoader
import unnamed.DownloadManagerView
import unnamed.OfflineRecord
import unnamed.RxBus
import unnamed.bp3
import unnamed.ds
import unnamed.ho3
import unnamed.l30
import unnamed.p13
import unnamed.s13
import unnamed.u4
import unnamed.vq
import unnamed.wp
import unnamed.yp

/**
 * summary: 缓存管理界面业务处理类
 */
class KltDownloadManagerPresenter(private val view: DownloadManagerView) : DefaultLifecycleObserver {

    private var courseId: String? = null

    private var courseRecord: CourseDownloadRecord? = null

    private var offlineRecord: OfflineRecord? = null

    private val disposables = vq()

    private var downloadItems: MutableList<KltDownloadItem> = ArrayList()
    private var selections: List<Boolean> = ArrayList()

    fun getCourseId(): String? {
        return courseId
    }

    fun getCourseRecord(): CourseDownloadRecord? = courseRecord

    fun setCourseRecord(courseRecord: CourseDownloadRecord?) {
        this.courseRecord = courseRecord
    }

    fun getDownloadItems(): List<KltDownloadItem> = downloadItems

    fun setDownloadItems(downloadItems: MutableList<KltDownloadItem>) {
        this.downloadItems = downloadItems
    }

    val kltOfflineRecordManager by lazy { KltOfflineRecordManager() }

    /**
     * 下载完成状态刷新
     */
    fun refreshCompleteState() {
        // Stops at the first incomplete item; an empty list reports false.
        var flagHasIncomplete = false
        for (downloadItem in downloadItems) {
            if (!downloadItem.isComplete) {
                flagHasIncomplete = true
                break
            }
        }
        view.updateDownloadingState(flagHasIncomplete)
    }

    fun removeItem(item: KltDownloadItem) {
        val iterator = downloadItems.iterator()
        while (iterator.hasNext()) {
            // Every entry with the same id is removed, not only the first.
            if (iterator.next().id == item.id) {
                iterator.remove()
            }
        }
    }

    fun saveOfflineRecord(videoId: String?) {
        videoId?.let {
            val offlineRecord = offlineRecord ?: OfflineRecord()
            // A courseId already held by the record is kept; the presenter's courseId only fills
            // it when it is null or empty.
            if (offlineRecord.courseId.isNullOrEmpty()) {
                offlineRecord.courseId = courseId
            }
            offlineRecord.userId = AppContext.getUserId()
            offlineRecord.resourceId = videoId
            offlineRecord.recordTime = System.currentTimeMillis()
            // The record is cached before the insert runs, so a caller can show it right away, as
            // the code 70 branch does.
            this@KltDownloadManagerPresenter.offlineRecord = offlineRecord
            val observable = wp.f {
                insertOfflineRecord(offlineRecord, it)
            }.m(bp3.d()).h(u4.e()).i()
            addSubscription(observable)
        }
    }

    private fun insertOfflineRecord(
        offlineRecord: OfflineRecord,
        it: yp
    ) {
        kltOfflineRecordManager.insert(offlineRecord)
    }

    fun collectSelectedItems() {
        val toDeleteItems = ArrayList<KltDownloadItem>()
        selections.forEachIndexed { index: Int, selected: Boolean ->
            if (selected) {
                // getOrNull skips selection flags whose index is past the end of the list, which
                // happens if the items were replaced without resetting selections.
                val itemAtPosition = downloadItems.getOrNull(index)
                itemAtPosition?.let { toDeleteItems.add(itemAtPosition) }
            }
        }
        deleteItems(toDeleteItems)
    }

    fun deleteItems(toDeleteItems: List<KltDownloadItem>) {
        val mContext = AppContext.getApplication()
        val observable = wp.f {
            deleteDownloadsAsync(toDeleteItems, mContext, it)
        }
            .e(ho3.c())
            .j { refreshAfterDelete(toDeleteItems) }
        addSubscription(observable)
    }

    private fun deleteDownloadsAsync(
        toDeleteItems: List<KltDownloadItem>,
        mContext: Application,
        it: yp
    ) {
        toDeleteItems.forEach { downloadItem ->
            KltDownloaderManager.getInstance().removeDownloader(downloadItem.id)
            DownloadFileUtils.deleteFile(downloadItem.path)
            DownloadDatabase.getInstance(mContext).downloadItemDao().delete(downloadItem)
            // Removing from downloadItems here runs on the worker thread, and the later empty
            // check relies on it having happened for every deleted item.
            removeItem(downloadItem)
        }
        val wlCourse = CourseRecordHelper.queryCourseRecord(courseId)
        // When nothing is left the whole course record is deleted; otherwise only its downloaded
        // count is recomputed from the remaining completed items.
        if (downloadItems.isEmpty()) {
            DownloadDatabase.getInstance(mContext).courseRecordDao().delete(wlCourse)
        } else {
            val computeList = ArrayList<KltDownloadItem>()
            downloadItems.forEach { downloadItem ->
                if (downloadItem.isComplete) {
                    computeList.add(downloadItem)
                }
            }
            wlCourse.setDownloadedCount(computeList.size)
            DownloadDatabase.getInstance(mContext).courseRecordDao().update(wlCourse)
        }
        // Completion is signalled only after every delete and the record update, so
        // refreshAfterDelete sees the final list.
        it.onComplete()
    }

    private fun refreshAfterDelete(toDeleteItems: List<KltDownloadItem>) {
        val event = RxBus.Event(2144, toDeleteItems)
        RxBus.getInstance().post(event)
        // 更新下载列表
        selections = ArrayList(Collections.nCopies(downloadItems.size, false))
        view.onItemsDeleted(downloadItems, selections)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposes every subscription added through addSubscription, including the bus observer.
        disposables.d()
    }

    /**
     * 下载状态重置
     */
    fun resetDownloadState() {
        downloadItems.forEach { item ->
            if (!item.isComplete) {
                // A downloader is created and bound only for incomplete items that the manager
                // does not already track, which avoids binding twice.
                val downloader = KltDownloaderManager.getInstance().getDownloader(item.id)
                if (downloader == null) {
                    val downloadChecker = DownloadFileUtils.createDownloader(item)
                    downloadChecker?.prepare()
                    view.bindDownloader(downloadChecker)
                }
            }
        }
        // 更新下载列表
        selections = ArrayList(Collections.nCopies(downloadItems.size, false))
        view.showDownloadItems(downloadItems, selections)
    }

    fun updateStorageInfo() {
        val directory = Environment.getDataDirectory()
        val stat = StatFs(directory.path)
        val blockSize = stat.blockSizeLong
        val blockCount = stat.blockCountLong
        val availableCount = stat.availableBlocksLong
        // sizes in GB; the shown values are rounded to one decimal place
        val totalStorage = (blockCount * blockSize / 1024 / 1024).toFloat() / 1024f
        val availableStorage = (availableCount * blockSize / 1024 / 1024).toFloat() / 1024f
        val roundedTotal = (totalStorage * 10).roundToInt() / 10f
        val roundedAvailable = (availableStorage * 10).roundToInt() / 10f
        // Cache size comes from the already rounded values and is rounded again, so float error
        // from the subtraction does not show, e.g. 14.9 - 3.2 gives 11.7.
        val cacheStorage = ((roundedTotal - roundedAvailable) * 10).roundToInt() / 10f
        // The percentage uses the unrounded sizes, so it can differ slightly from the rounded
        // figures shown beside it; a total of zero gives NaN, which toInt turns into 0.
        view.showStorageInfo(roundedAvailable, cacheStorage, (((totalStorage - availableStorage) / totalStorage) * 100).toInt())
    }

    fun initFromBundle(bundle: Bundle?) {
        // The storage refresh and the bus subscription only happen when a bundle is given; calling
        // this twice with a bundle subscribes to the bus twice.
        bundle?.let {
            courseId = bundle.getString("edxCourseId")
            updateStorageInfo()
            observeRxBus()
        }
        // Runs even without a bundle, but then courseId is still null unless it was set earlier.
        courseId?.let {
            // If no record is found the source completes without emitting, so the view is never
            // called and offlineRecord stays null.
            val observableRecord = p13.g<OfflineRecord> { loadOfflineRecord(it) }
                .d(ho3.d())
                .K(ds {
                    this@KltDownloadManagerPresenter.offlineRecord = it
                    view.showOfflineRecord(it)
                })
            addSubscription(observableRecord)
            val observableCourse = p13.g<CourseDownloadRecord> { loadCourseRecord(it) }
                .d(ho3.d())
                .K(ds {
                    this@KltDownloadManagerPresenter.courseRecord = it
                    view.showDownloadedCount(it.getDownloadedCount())
                    view.onCourseRecordLoaded()
                })
            addSubscription(observableCourse)
        }
    }

    private fun loadOfflineRecord(it: s13<OfflineRecord>) {
        val list = kltOfflineRecordManager.queryByCourseId(courseId)
        if (list != null) {
            it.onNext(list)
        } else {
            it.onComplete()
        }
    }

    private fun loadCourseRecord(it: s13<CourseDownloadRecord>) {
        val wlCourse = CourseRecordHelper.queryCourseRecord(courseId)
        if (wlCourse != null) {
            it.onNext(wlCourse)
        } else {
            it.onComplete()
        }
    }

    private fun observeRxBus() {
        val subscription = RxBus.getInstance().toObservable()
            .K(ds {
                when (it.getCode()) {
                    70 -> {
                        if (it.getData() is KltDownloadItem) {
                            var downloadItem: KltDownloadItem? = null
                            for (item in downloadItems) {
                                // Events are matched to list entries by resourceId, not id, and
                                // only the first match is used.
                                if (item.resourceId == (it.getData() as KltDownloadItem).resourceId) {
                                    downloadItem = item
                                    break
                                }
                            }
                            downloadItem?.let {
                                saveOfflineRecord(downloadItem.resourceId)
                                view.showOfflineRecord(offlineRecord)
                            }
                        }
                    }

                    2132 -> {
                        if (it.getData() is KltDownloadItem) {
                            var downloadItem: KltDownloadItem? = null
                            for (item in downloadItems) {
                                if (item.resourceId == (it.getData() as KltDownloadItem).resourceId) {
                                    downloadItem = item
                                    break
                                }
                            }
                            downloadItem?.let {
                                // The status is changed on the entry in this list, not on the item
                                // carried by the event.
                                downloadItem.downloadStatus = "status_complete"
                                // 刷新下载状态
                                refreshCompleteState()
                            }
                        }
                    }

                    4 -> {
                        // Only a payload equal to 3 passes, so the view always receives 3 here.
                        if (it.getData() == 3) {
                            val downloadState = it.getData() as? Int
                            view.onDownloadStateChanged(downloadState ?: 0)
                        }
                    }

                    2148 -> {
                        loadDownloadItems()
                    }

                    else -> {
                        LogTool.log(TAG, "observeRxBus:[${it.getCode()}]")
                    }
                }
            })
        addSubscription(subscription)
    }

    private fun addSubscription(subscription: l30?) {
        disposables.a(subscription)
    }

    private fun loadDownloadItems() {
        val subscription = DownloadItemLoader.loadDownloadItems(courseId)
            .K(ds {
                // The loaded list replaces the current one; resetDownloadState then rebuilds the
                // selections to its size.
                downloadItems = it.toMutableList()
                refreshDownloads()
            })
        addSubscription(subscription)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    private fun refreshDownloads() {
        resetDownloadState()
    }

    companion object {
        private const val TAG = "KltDownloadManagerPresenter"
    }
}
