/*
 * A WorkManager job that reports the playback position of an offline video. doWork runs on the IO
 * dispatcher, reads the ids, position and duration from its input data, and fails when the course
 * or resource id is missing. Otherwise it registers a callback with MagManager, and the callback
 * reports progress through VideoRecordManager only when initialization succeeded. The success
 * result does not depend on whether the report ran.
 */
package com.huawei.android.klt.widget.mydownload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.huawei.android.klt.core.log.LogTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MagManager
import unnamed.VideoRecordManager

class KltVideoPositionWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val resourceApplyId = inputData.getString("resourceApplyId")
        val edxCourseId = inputData.getString("edxCourseId")
        val resourceId = inputData.getString("resource_id")
        // Position and duration default to 0 when absent from the input.
        val videoPosition = inputData.getLong("video_position", 0)
        val videoDuration = inputData.getLong("video_duration", 0)

        LogTool.infoWithTag(TAG, "----------------------离线播放视频进度上报-------------------------")
        // resourceApplyId may still be null here and is passed on as is.
        if (edxCourseId.isNullOrEmpty() || resourceId.isNullOrEmpty()) {
            return@withContext Result.failure()
        }

        MagManager.getInstance().whenInitialized { isInitialized ->
            isInitialized.reportVideoPosition(
                resourceApplyId,
                edxCourseId,
                resourceId,
                videoPosition,
                videoDuration
            )
        }

        Result.success()
    }

    /**
     * Extension on the initialization flag: true sends the report, false only logs an error.
     */
    private fun Boolean.reportVideoPosition(
        resourceApplyId: String?,
        edxCourseId: String,
        resourceId: String,
        videoPosition:
        Long,
        videoDuration: Long
    ) {
        if (this) {
            VideoRecordManager.getInstance()
                .reportProgress(resourceApplyId, edxCourseId, resourceId, videoPosition, videoDuration)
        } else {
            LogTool.errorWithTag(TAG, "The mag is not initialized")
        }
    }

    companion object {
        private const val TAG = "KltVideoPositionWorker"
    }
}
