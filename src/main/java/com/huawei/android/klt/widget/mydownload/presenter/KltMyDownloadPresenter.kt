/*
 * Backs a download-management screen: it loads course items from the database on an IO thread and
 * gives the view copies of them along with a list of selection flags. It also reports the user's
 * current offline record and the storage use of the data partition. It deletes the selected
 * courses together with their download tasks, files and database rows. items and selected are kept
 * index-aligned, and selected is rebuilt whenever items changes. Every subscription goes into one
 * CompositeDisposable that is disposed only when onDestroy runs as a lifecycle callback.
 */
package com.huawei.android.klt.widget.mydownload.presenter

import android.app.Application
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.huawei.android.klt.widget.mydownload.db.business.KltOfflineRecordManager
import com.huawei.android.klt.widget.mydownload.manager.KltDownloaderManager
import java.util.ArrayList
import java.util.Collections
import app.common.AppHolder
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import unnamed.CourseItem
import unnamed.CourseItemUtils
import unnamed.DownloadFileUtils
import unnamed.KltDatabase
import unnamed.MyDownloadView
import unnamed.OfflineRecord
import unnamed.RxBus

class KltMyDownloadPresenter(private val view: MyDownloadView) : DefaultLifecycleObserver {
    /**
     * items and selected are paired by index; deleteSelectedItems reads flag i as belonging to
     * item i.
     */
    private var items: MutableList<CourseItem> = arrayListOf()
    private var selected: MutableList<Boolean> = arrayListOf()
    /**
     * Built on first use, which happens in emitCurrentRecord on an IO thread.
     */
    private val offlineRecordManager: KltOfflineRecordManager by lazy {
        KltOfflineRecordManager()
    }

    private val disposables = CompositeDisposable()

    fun loadDownloadList() {
        view.showLoading()

        val dbList =
            Observable.create<List<CourseItem>> { emitter -> emitDownloadRecords(emitter) }
                .flatMap(CourseItemListMapper)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<List<CourseItem>> { list ->
                        items = list.toMutableList()
                        view.hideLoading()
                        // One false flag per item, so three items give [false, false, false].
                        selected = ArrayList(Collections.nCopies(list.size, false))
                        view.refreshCourseItems(list, selected)
                    },
                    Consumer<Throwable> { view.hideLoading() }
                )

        addDisposable(dbList)

        // When there is no user record the source only completes, and updateSelectedId is not
        // called.
        val dbCurrent =
            Observable.create<OfflineRecord> { emitter -> emitCurrentRecord(emitter) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { record -> view.updateSelectedId(record.resourceId) }
        addDisposable(dbCurrent)
    }

    private fun emitCurrentRecord(emitter: ObservableEmitter<OfflineRecord>) {
        val userRecord = offlineRecordManager.findUserRecord()
        if (userRecord != null) {
            emitter.onNext(userRecord)
        } else {
            emitter.onComplete()
        }
    }

    private fun emitDownloadRecords(emitter: ObservableEmitter<List<CourseItem>>) {
        val items = CourseItemUtils.getAllCourseItems()
        emitter.onNext(items)
    }

    /**
     * Emits each item's CourseItemUtils.copy result, collected back into a list in the same order,
     * so the view gets those copies instead of the loaded objects.
     */
    object CourseItemListMapper : Function<List<CourseItem>, ObservableSource<List<CourseItem>>> {
        override fun apply(items: List<CourseItem>): ObservableSource<List<CourseItem>> {
            return copyItems(items)
        }

        private fun copyItems(items: List<CourseItem>): ObservableSource<List<CourseItem>> {
            return Observable.fromIterable(items)
                .map(CourseItemCopier)
                .toList()
                .toObservable()
        }

        object CourseItemCopier : Function<CourseItem, CourseItem> {
            override fun apply(courseItem: CourseItem): CourseItem {
                return copyCourseItem(courseItem)
            }

            private fun copyCourseItem(courseItem: CourseItem): CourseItem {
                return CourseItemUtils.copy(courseItem)
            }
        }
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Subscriptions added after this are disposed immediately by CompositeDisposable.
        disposables.dispose()
    }

    fun onLoad(context: Bundle?) {
        updateStorageInfo()
    }

    private fun updateStorageInfo() {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlockCount = stat.blockCountLong
        val availableBlockCount = stat.availableBlocksLong

        // Sizes of the data partition in GB, rounded to one decimal place
        val totalSize: Long = totalBlockCount * blockSize
        // The first two divisions are Long integer divisions; only the last is float. For
        // 64,000,000,000 bytes: 61035 MiB, then 59.604 GB, which rounds to 59.6.
        val totalSizeGb: Float = totalSize / 1024 / 1024 / 1024f
        val totalSizeGbFloat = Math.round(totalSizeGb * 10) / 10f

        val availableSize: Long = availableBlockCount * blockSize
        val availableSizeGb: Float = availableSize / 1024 / 1024 / 1024f
        val availableSizeGbfloat = Math.round(availableSizeGb * 10) / 10f

        // This is the difference of the rounded values, for example 59.6 - 20.3; percentage rounds
        // it to one decimal again to drop float noise from the subtraction.
        val usedSizeGbfloat = totalSizeGbFloat - availableSizeGbfloat
        val percentage = Math.round(usedSizeGbfloat * 10) / 10f

        // Uses the unrounded sizes and truncates with toInt. A zero total gives NaN, which
        // converts to 0.
        val rate = ((totalSizeGb - availableSizeGb) / totalSizeGb * 100).toInt()
        view.showStorageInfo(availableSizeGbfloat, percentage, rate)
    }

    fun deleteSelectedItems() {
        view.showLoading()
        val waitToDeleteItems: MutableList<CourseItem> = ArrayList()
        // getOrNull skips a flag whose index has no item, in case the two lists differ in length.
        for ((i, isSelected) in selected.withIndex()) {
            if (isSelected) {
                items.getOrNull(i)?.let { waitToDeleteItems.add(it) }
            }
        }
        // On success the selection is reset. On error only the loading indicator is hidden, so the
        // flags stay as they were.
        val disposable =
            Completable.create { emitter -> deleteItemsInBackground(waitToDeleteItems, emitter) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideLoading()
                    resetSelection()
                }, { view.hideLoading() })
        addDisposable(disposable)
    }

    /**
     * Courses are deleted one after another. An exception from deleteItem reaches
     * Completable.create, which signals an error, and the remaining courses are left in place.
     */
    private fun deleteItemsInBackground(waitToDeleteItems: List<CourseItem>, emitter: CompletableEmitter) {
        for (courseItem in waitToDeleteItems) {
            deleteItem(courseItem)
        }
        emitter.onComplete()
    }

    private fun resetSelection() {
        RxBus.getInstance().post(RxBus.Event(2180, null))
        // The removals from removeItem were posted to the main thread before onComplete was
        // delivered there. So items no longer holds the deleted courses, and the flags are sized
        // to what remains.
        selected = ArrayList(Collections.nCopies(items.size, false))
        view.showDownloadRecords(items, selected)
    }

    /**
     * Each download item is handled in turn: its task is removed, its file is deleted, and its row
     * is deleted. Only after that are the course row and the in-memory entry removed.
     */
    private fun deleteItem(courseItem: CourseItem) {
        val context: Application = AppHolder.getApplication()
        val downloadItems = CourseItemUtils.findDownloadItemsByCourseId(courseItem.courseId)
        if (!downloadItems.isNullOrEmpty()) {
            for (downloadItem in downloadItems) {
                KltDownloaderManager.getInstance().removeTask(downloadItem.id)
                DownloadFileUtils.deleteFile(downloadItem.path)
                KltDatabase.getInstance(context).downloadItemDao().delete(downloadItem)
            }
        }

        KltDatabase.getInstance(context).courseItemDao().delete(courseItem)
        removeItem(courseItem)
    }

    private fun removeItem(courseItem: CourseItem) {
        // The list is changed on the main thread, where the subscribers read and replace it,
        // instead of on the IO thread running the deletion. Every entry with a matching id is
        // removed, duplicates included.
        AndroidSchedulers.mainThread().scheduleDirect {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == courseItem.id) {
                    iterator.remove()
                }
            }
        }
    }
}
