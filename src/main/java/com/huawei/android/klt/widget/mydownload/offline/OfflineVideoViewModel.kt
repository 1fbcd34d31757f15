package com.huawei.android.klt.widget.mydownload.offline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.loading.SimpleStateView
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import com.huawei.android.klt.widget.mydownload.utils.launch
import kotlinx.coroutines.withContext
import unnamed.DownloadDbManager
import unnamed.j30

class OfflineVideoViewModel : ViewModel() {
    val state by lazy { MutableLiveData<SimpleStateView.State>() }
    val videos by lazy { MutableLiveData<List<KltDownloadItem>>() }

    fun getVideoList(courseId: String?) {

        // A null or empty course id goes straight to EMPTY without launching a coroutine, so
        // videos keeps whatever it last held.
        if (courseId.isNullOrEmpty()) {
            state.value = SimpleStateView.State.EMPTY
            return
        }

        viewModelScope.launch(
            block = {
                state.value = SimpleStateView.State.LOADING
                val list = getDownloadedVideoList(courseId)
                if (list.isNullOrEmpty()) {
                    // An empty result leaves videos unchanged, so observers should rely on state
                    // rather than the list alone.
                    state.value = SimpleStateView.State.EMPTY
                } else {
                    // The list is published before NORMAL so an observer reacting to NORMAL
                    // already sees the new videos.
                    videos.value = list
                    state.value = SimpleStateView.State.NORMAL
                }
            },
            exceptionCall = {
                LogTool.errorWithTagAndThrowable("OfflineVideoViewModel", "getVideoList failed", it)
                state.value = SimpleStateView.State.ERROR
            }
        )
    }

    /**
     * The database read runs on the dispatcher from j30.b(), keeping it off the main thread that
     * sets the LiveData values.
     */
    private suspend fun getDownloadedVideoList(courseId: String) =
        withContext(j30.b()) { DownloadDbManager.getDownloadedVideos(courseId) }
}
