/*
 * Loads a course's finished downloaded videos into LiveData and tracks the loading state for the
 * view. getVideoList checks the id, then launches a coroutine in viewModelScope that sets LOADING,
 * reads the items off the main thread, and publishes either EMPTY or the list followed by NORMAL.
 * Any failure is logged and turns the state to ERROR.
 */
package com.huawei.android.klt.widget.mydownload.offline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.loading.SimpleStateView
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import com.huawei.android.klt.widget.mydownload.utils.launchWithError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CourseItemUtils

class OfflineVideoViewModel : ViewModel() {
    val state by lazy { MutableLiveData<SimpleStateView.State>() }
    val videos by lazy { MutableLiveData<List<KltDownloadItem>>() }

    fun getVideoList(courseId: String?) {

        // A null or empty id sets EMPTY at once without launching a coroutine, so videos keeps
        // whatever list it held before.
        if (courseId.isNullOrEmpty()) {
            state.value = SimpleStateView.State.EMPTY
            return
        }

        viewModelScope.launchWithError(
            tryBlock = {
                state.value = SimpleStateView.State.LOADING
                val list = getDownloadedVideoList(courseId)
                if (list.isNullOrEmpty()) {
                    // An empty result leaves videos untouched, so a list from an earlier call may
                    // still be held.
                    state.value = SimpleStateView.State.EMPTY
                } else {
                    // The list is set before the state turns NORMAL, so an observer reacting to
                    // NORMAL already finds the new list.
                    videos.value = list
                    state.value = SimpleStateView.State.NORMAL
                }
            },
            catchBlock = {
                LogTool.errorWithTagAndThrowable("OfflineVideoViewModel", "getVideoList failed", it)
                state.value = SimpleStateView.State.ERROR
            }
        )
    }

    /**
     * The database read runs on the IO dispatcher, keeping it off the main thread that sets the
     * LiveData values. The course's finished items that are videos (neither audio nor pdf).
     */
    private suspend fun getDownloadedVideoList(courseId: String) =
        withContext(Dispatchers.IO) {
            CourseItemUtils.findDownloadItemsByCourseId(courseId)
                .filter { it.isComplete() && "audio" != it.resourceType && "pdf" != it.resourceType }
        }
}
