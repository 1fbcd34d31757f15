/*
 * Backs the download-management screen for one course: it holds the course's download items and a
 * selection list with one flag per item at the same index, and pushes every change to the view.
 * initFromBundle reads the course id, shows storage figures, starts listening to the event bus and
 * loads the offline and course records on the io thread. Deletion runs on the io thread and
 * rewrites the database, then updates the list and selections on the main thread. Every
 * subscription goes into one CompositeDisposable, which is disposed in onDestroy.
 */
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
import app.common.AppHolder
import app.login.LoginManager
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.CourseItem
import unnamed.CourseItemUtils
import unnamed.DownloadFileUtils
import unnamed.DownloadManagerView
import unnamed.KltDatabase
import unnamed.OfflineRecord
import unnamed.RxBus
import unnamed.SelectionEvent

/**
 * summary: 缓存管理界面业务处理类
 */
class KltDownloadManagerPresenter(private val view: DownloadManagerView) : DefaultLifecycleObserver {

    /**
     * Read from the bundle key "edxCourseId" and used as the key for every record and item query.
     */
    private var courseId: String? = null

    private var courseRecord: CourseItem? = null

    /**
     * The last offline record loaded or saved; saveOfflineRecord reuses it so later saves change
     * the same object.
     */
    private var offlineRecord: OfflineRecord? = null

    private val disposables = CompositeDisposable()

    private var downloadItems: MutableList<KltDownloadItem> = ArrayList()
    /**
     * Kept the same size as downloadItems, all false, whenever the list is reloaded or shrunk;
     * collectSelectedItems reads it by index.
     */
    private var selections: List<Boolean> = ArrayList()

    fun getCourseId(): String? {
        return courseId
    }

    fun getCourseRecord(): CourseItem? = courseRecord

    fun setCourseRecord(courseRecord: CourseItem?) {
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
        // An empty list counts as all complete, so the start/stop control is hidden.
        var flagHasIncomplete = false
        for (downloadItem in downloadItems) {
            if (!downloadItem.isComplete) {
                flagHasIncomplete = true
                break
            }
        }
        view.setStartOrStopVisible(flagHasIncomplete)
    }

    /**
     * Matches by id, not by reference, and removes every entry with that id, not only the first.
     */
    fun removeItem(item: KltDownloadItem) {
        val iterator = downloadItems.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == item.id) {
                iterator.remove()
            }
        }
    }

    /**
     * A null videoId does nothing; otherwise the cached record is updated in memory at once and
     * written on the io thread.
     */
    fun saveOfflineRecord(videoId: String?) {
        videoId?.let {
            val offlineRecord = offlineRecord ?: OfflineRecord()
            // A course id already on the record is kept; only an empty one is filled from this
            // presenter.
            if (offlineRecord.courseId.isNullOrEmpty()) {
                offlineRecord.courseId = courseId
            }
            offlineRecord.userId = LoginManager.getInstance().userId
            offlineRecord.resourceId = videoId
            offlineRecord.recordTime = System.currentTimeMillis()
            this@KltDownloadManagerPresenter.offlineRecord = offlineRecord
            val observable = Completable.create {
                insertOfflineRecord(offlineRecord, it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
            addSubscription(observable)
        }
    }

    private fun insertOfflineRecord(
        offlineRecord: OfflineRecord,
        it: CompletableEmitter
    ) {
        kltOfflineRecordManager.insert(offlineRecord)
        it.onComplete()
    }

    /**
     * An index with no matching item, because selections is longer than the list, is skipped by
     * getOrNull.
     */
    fun collectSelectedItems() {
        val toDeleteItems = ArrayList<KltDownloadItem>()
        selections.forEachIndexed { index: Int, selected: Boolean ->
            if (selected) {
                val itemAtPosition = downloadItems.getOrNull(index)
                itemAtPosition?.let { toDeleteItems.add(itemAtPosition) }
            }
        }
        deleteItems(toDeleteItems)
    }

    fun deleteItems(toDeleteItems: List<KltDownloadItem>) {
        val mContext = AppHolder.getApplication()
        // Computed on the calling thread before any work starts, by id, so the background step
        // sees the list as it was when deletion was asked for.
        val remainingItems = downloadItems.filter { item -> toDeleteItems.none { it.id == item.id } }
        val observable = Completable.create {
            deleteDownloadsAsync(toDeleteItems, remainingItems, mContext, it)
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshAfterDelete(toDeleteItems) }
        addSubscription(observable)
    }

    private fun deleteDownloadsAsync(
        toDeleteItems: List<KltDownloadItem>,
        remainingItems: List<KltDownloadItem>,
        mContext: Application,
        it: CompletableEmitter
    ) {
        // For each item the running downloader is removed before its file and database row are
        // deleted.
        toDeleteItems.forEach { downloadItem ->
            KltDownloaderManager.getInstance().removeDownloader(downloadItem.id)
            DownloadFileUtils.deleteFile(downloadItem.path)
            KltDatabase.getInstance(mContext).downloadItemDao().delete(downloadItem)
            // The later empty check uses remainingItems, a copy made before the work started
            // that already leaves out every deleted item.
        }
        // If no items remain, the course record is deleted; otherwise its downloaded count becomes
        // the number of remaining complete items, e.g. five items, two deleted, two of the other
        // three complete, gives a count of 2.
        val wlCourse = CourseItemUtils.queryCourseRecord(courseId)
        if (remainingItems.isEmpty()) {
            KltDatabase.getInstance(mContext).courseItemDao().delete(wlCourse)
        } else {
            val computeList = ArrayList<KltDownloadItem>()
            remainingItems.forEach { downloadItem ->
                if (downloadItem.isComplete) {
                    computeList.add(downloadItem)
                }
            }
            wlCourse?.setDownloadedCount(computeList.size)
            wlCourse?.let { KltDatabase.getInstance(mContext).courseItemDao().update(it) }
        }
        // Completion is signalled only after every delete and the record update;
        // refreshAfterDelete then removes the deleted items from the list.
        it.onComplete()
    }

    /**
     * Runs on the main thread after the background delete completes; it also posts an event with
     * code 2144 carrying the deleted items.
     */
    private fun refreshAfterDelete(toDeleteItems: List<KltDownloadItem>) {
        toDeleteItems.forEach { removeItem(it) }
        val event = RxBus.Event(2144, toDeleteItems)
        RxBus.getInstance().post(event)
        // 更新下载列表
        selections = ArrayList(Collections.nCopies(downloadItems.size, false))
        view.onDownloadItemsDeleted(downloadItems, selections)
    }

    /**
     * Disposing cancels every pending load, delete and bus subscription; with RxJava, anything
     * added to the disposed container afterwards is disposed at once.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposables.dispose()
    }

    /**
     * 下载状态重置
     */
    fun resetDownloadState() {
        downloadItems.forEach { item ->
            if (!item.isComplete) {
                val downloader = KltDownloaderManager.getInstance().getDownloader(item.id)
                if (downloader == null) {
                    val downloadChecker = DownloadFileUtils.createDownloader(item)
                    view.onDownloaderChanged(downloadChecker)
                }
            }
        }
        // 更新下载列表
        selections = ArrayList(Collections.nCopies(downloadItems.size, false))
        view.onDownloadItemsLoaded(downloadItems, selections)
    }

    fun updateStorageInfo() {
        // Measures the data partition, not external storage.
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
        // Used space comes from the rounded figures, e.g. 64.0 total and 20.0 available gives
        // 44.0; the percentage uses the unrounded values and truncates, 44/64 gives 68.
        val cacheStorage = ((roundedTotal - roundedAvailable) * 10).roundToInt() / 10f
        view.onStorageInfoChanged(roundedAvailable, cacheStorage, (((totalStorage - availableStorage) / totalStorage) * 100).toInt())
    }

    /**
     * With a null bundle the course id, storage info and bus listener are left untouched, and
     * loading only goes ahead if a course id was already set.
     */
    fun initFromBundle(bundle: Bundle?) {
        bundle?.let {
            courseId = bundle.getString("edxCourseId")
            updateStorageInfo()
            observeRxBus()
        }
        courseId?.let {
            // Each load emits at most one value; when nothing is found the stream completes and
            // the view callbacks are not called.
            val observableRecord = Observable.create<OfflineRecord> { loadOfflineRecord(it) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    this@KltDownloadManagerPresenter.offlineRecord = it
                    view.onSelectionChanged(SelectionEvent(it.resourceId))
                })
            addSubscription(observableRecord)
            val observableCourse = Observable.create<CourseItem> { loadCourseRecord(it) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The title shows the stored downloaded count.
                    this@KltDownloadManagerPresenter.courseRecord = it
                    view.onTitleChanged(it.getDownloadedCount().toString())
                    view.showCourseInfo()
                })
            addSubscription(observableCourse)
        }
    }

    /**
     * Emits the record found for the course, or completes with no value so the subscriber in
     * initFromBundle does nothing.
     */
    private fun loadOfflineRecord(it: ObservableEmitter<OfflineRecord>) {
        val list = kltOfflineRecordManager.queryByCourseId(courseId)
        if (list != null) {
            it.onNext(list)
        } else {
            it.onComplete()
        }
    }

    private fun loadCourseRecord(it: ObservableEmitter<CourseItem>) {
        val wlCourse = CourseItemUtils.queryCourseRecord(courseId)
        if (wlCourse != null) {
            it.onNext(wlCourse)
        } else {
            it.onComplete()
        }
    }

    /**
     * Events are matched to local items by resourceId, so an event for another course's item finds
     * no match and is ignored.
     */
    private fun observeRxBus() {
        val subscription = RxBus.getInstance().toObservable()
            .subscribe(Consumer {
                when (it.getCode()) {
                    // Code 70 saves an offline record for the matching local item and then tells
                    // the view which resource is now selected.
                    70 -> {
                        if (it.getData() is KltDownloadItem) {
                            var downloadItem: KltDownloadItem? = null
                            for (item in downloadItems) {
                                if (item.resourceId == (it.getData() as KltDownloadItem).resourceId) {
                                    downloadItem = item
                                    break
                                }
                            }
                            downloadItem?.let {
                                saveOfflineRecord(downloadItem.resourceId)
                                view.onSelectionChanged(SelectionEvent(offlineRecord?.resourceId))
                            }
                        }
                    }

                    // Code 2132 marks the matching local item complete, then rechecks whether the
                    // start/stop control is still needed.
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
                                downloadItem.downloadStatus = "status_complete"
                                // 刷新下载状态
                                refreshCompleteState()
                            }
                        }
                    }

                    // Code 4 forwards a task count to the view only when the event data equals 3.
                    4 -> {
                        if (it.getData() == 3) {
                            val downloadState = it.getData() as? Int
                            view.onTaskCountChanged(downloadState ?: 0)
                        }
                    }

                    // Code 2148 reloads the whole item list from storage.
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

    private fun addSubscription(subscription: Disposable?) {
        subscription?.let { disposables.add(it) }
    }

    /**
     * Replaces the list with a mutable copy of what was loaded, then resets downloaders and
     * selections through resetDownloadState.
     */
    fun loadDownloadItems() {
        val subscription = CourseItemUtils.loadDownloadItems(courseId)
            .subscribe(Consumer {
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
