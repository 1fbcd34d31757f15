/*
 * Extends the video presenter so that, after the arguments are read, the view is told about a
 * finished download that matches this presenter's course and video resource.
 */
package com.huawei.android.klt.widget.mydownload.presenter

import android.os.Bundle
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import unnamed.RxBus
import unnamed.UnitVideoView

class KltUnitVideoPresenter(val videoView: UnitVideoView) : KltEdxVideoPresenter(videoView) {
    override fun readArguments(context: Bundle?) {
        super.readArguments(context)
        val disposable =
            RxBus.getInstance().toObservable()
                .subscribe { event: RxBus.Event ->
                    val data = event.data
                    // Only events with code 2132 and KltDownloadItem data are checked. The
                    // subscription is released through the inherited compositeDisposable.
                    if (event.code == 2132 && data is KltDownloadItem) {
                        if (data.courseId == courseId && data.resourceId == videoResourceId) {
                            videoView.onDownloadSuccess()
                        }
                    }
                }
        compositeDisposable.add(disposable)
    }
}
