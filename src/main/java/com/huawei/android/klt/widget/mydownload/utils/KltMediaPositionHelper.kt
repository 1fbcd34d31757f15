/*
 * Reads and saves video playback positions for the logged-in user, going through three levels: an
 * in-memory LRU cache, a persistent local store and the server. A read returns a memory entry only
 * if it was written less than two seconds earlier. Otherwise it reads the local store and, when
 * the device is online, the remote record, and a remote value replaces the local one. A save
 * always writes memory and the local store first. It then reports to the server at once when
 * online, or queues a WorkManager job that waits for a network connection. The application context
 * and the LRU cache are shared by every call, and savePosition is the public entry that keeps the
 * write-then-report order.
 */
package com.huawei.android.klt.widget.mydownload.utils

import android.util.LruCache
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.common.AppHolder
import app.login.LoginManager
import app.util.NetworkUtils
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.mydownload.worker.KltVideoPositionWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PositionStore
import unnamed.VideoRecordManager

/**
 * 描述 ：KltMediaPositionHelper，视频播放位置的读取与保存
 *   读取:
 *   [查L1内存缓存] ─2秒内命中→ 返回页面
 *       |否
 *   [查L2本地缓存]
 *       |
 *   [网络正常吗?] ─是→ [查服务端] ─有结果→ 以服务端为准
 *       |
 *   返回页面
 *
 *   保存:
 *   [写L1/L2缓存]
 *       |
 *   [网络正常吗?] ─是→ [直接上报服务端]
 *       |否
 *       └→ [启动WM任务] ─网络恢复→ [WM执行上报]
 */
object KltMediaPositionHelper {

    /**
     * Taken once when the object first initializes, and used for every PositionStore and
     * WorkManager call.
     */
    private val applicationContext = AppHolder.getApplication()

    // L1: LruCache 先从内存
    private val positionCache: LruCache<String, PositionRecord> by lazy {
        // Capacity counts entries, since sizeOf is not overridden, so storing a 21st key evicts
        // the least recently used one.
        LruCache(20) // 最多缓存20个视频的位置信息
    }

    /**
     * L3: 从远程获取位置 (核心网络请求)
     * 这个方法应该只被 getVideoPosition 内部调用
     */
    private fun fetchRemotePosition(courseId: String?, resourceId: String?): Long? {
        // Stays null when offline, when there is no remote record or when the remote call throws,
        // so the caller keeps the local value.
        var finalPosition: Long? = null
        if (NetworkUtils.isConnected()) {
            try {
                val remoteRecord =
                    PositionStore.getRemoteRecord(applicationContext, courseId, resourceId)
                if (remoteRecord != null) {
                    val watchedPosition = VideoRecordManager.getInstance()
                        .getWatchedPosition(remoteRecord.courseId, remoteRecord.resourceId)

                    // The watched position is looked up by the remote record's own ids and
                    // clamped: with duration 60000, a watched value of 75000 gives 60000, -1 gives
                    // the server's position, and 30000 gives 30000.
                    finalPosition = if (watchedPosition > remoteRecord.duration) {
                        remoteRecord.duration // 如果播放时间超过了时长，直接返回时长
                    } else if (watchedPosition < 0) {
                        remoteRecord.position  // 如果watchedPosition小于0,直接用服务端的position
                    } else {
                        watchedPosition
                    }
                }
            } catch (e: Exception) {
                // The exception is logged and swallowed, and the method returns null.
                LogTool.errorWithTag("MediaPositionHelper", "fail to get remote position: ${e.message}")
            }
        }
        return finalPosition
    }

    /**
     * L1/L2: 静默地缓存位置。
     * 它只负责本地的缓存，不进行任何网络操作。
     * 这个方法由 savePosition 调用。
     */
    private fun cachePosition(
        resourceApplyId: String?,
        courseId: String?,
        blockId: String?,
        duration: Long,
        position: Long
    ) {
        // A missing course id, block id or user id skips both cache levels without writing
        // anything, so no memory entry ever has an empty user.
        if (courseId.isNullOrEmpty() || blockId.isNullOrEmpty()) return
        val userId = LoginManager.getInstance().userId
        if (userId.isNullOrEmpty()) return

        // 1. 更新 L1 内存缓存
        val key = buildCacheKey(userId, courseId, blockId)
        // getVideoPosition compares this timestamp against its two-second freshness window.
        val record = PositionRecord(blockId, position, System.currentTimeMillis())
        positionCache.put(key, record)

        // 2. 更新 L2 持久化缓存
        PositionStore.saveLocalPosition(
            applicationContext,
            resourceApplyId,
            courseId,
            blockId,
            duration,
            position,
            userId
        )
    }

    /**
     * WM: 核心的排队动作。
     * 这是一个私有方法，因为所有的排队请求都通过 savePositionToRemote 发起。
     */
    private fun enqueuePositionWork(
        resourceApplyId: String?, courseId: String?, blockId: String, duration: Long, position: Long
    ) {
        // The worker runs only once a network connection exists, however long that takes.
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // 各子字段对应
        val inputData = Data.Builder().putString("resourceApplyId", resourceApplyId)
            .putString("edxCourseId", courseId).putString("resource_id", blockId)
            .putLong("video_position", position).putLong("video_duration", duration)
            .build()

        // The unique work name is the blockId alone, and REPLACE keeps only the newest request:
        // saving 10000 and then 20000 while offline leaves only 20000 pending.
        val workRequest = OneTimeWorkRequestBuilder<KltVideoPositionWorker>()
            .setInputData(inputData)//附带参数
            .setConstraints(constraints)//网络已连接时才执行
            .build()

        // 使用 beginUniqueWork 确保同一个 blockId 的任务不会被重复排队
        WorkManager.getInstance(applicationContext).beginUniqueWork(
            blockId,
            ExistingWorkPolicy.REPLACE,  //相同的唯一工作发生变化的时候替换（停止）之前的，忽略还未接手的任务
            workRequest
        ).enqueue()
    }


    /**
     * 构建缓存的唯一Key。
     * @param suffix 资源ID
     * @return 组合后的唯一字符串
     */
    private fun buildCacheKey(userId: String?, courseId: String?, suffix: String): String {
        // Null ids become the text "null" in the key. Saves pass the blockId here and reads pass
        // the resourceId, so the same value must be used for a hit.
        return "$userId:$courseId:$suffix"
    }

    /**
     * 获取播放位置：依次查L1内存缓存、L2本地缓存、L3远端。
     */
    suspend fun getVideoPosition(courseId: String?, resourceId: String?): Long? {
        // Runs on the IO dispatcher because the local store and the remote fetch block.
        return withContext(Dispatchers.IO) {
            val userId = LoginManager.getInstance().userId
            // L1: 查内存缓存，2秒内的记录直接返回
            if (courseId != null && resourceId != null && userId != null) {
                val key = buildCacheKey(userId, courseId, resourceId)
                val cachedRecord = positionCache.get(key)
                if (cachedRecord != null && cachedRecord.position != null) {
                    // Example: saved at t=10000 and read at t=11500 gives a difference of 1500,
                    // which is a hit. Read at t=12500 it misses and falls through even though the
                    // entry is still cached.
                    val timeDiff = (System.currentTimeMillis() - cachedRecord.updateTime)
                    if (timeDiff < 2000L) {
                        return@withContext cachedRecord.position // 内存命中！
                    }
                }
            }

            // L2: 查本地
            var finalPosition: Long? = PositionStore.getLocalPosition(
                applicationContext, courseId, resourceId, userId
            )

            // L3: 查远端
            val remotePosition = fetchRemotePosition(courseId, resourceId)

            // 4. 如果远端获取到了，就用远端的
            if (remotePosition != null) {
                // Any non-null remote value wins, even if it is smaller than the local one.
                finalPosition = remotePosition
            }
            // Null when neither the local store nor the server has a position.
            finalPosition
        }
    }

    /**
     * 统一入口 A: 保存位置。
     * 这是UI组件唯一应该调用的“保存”方法。
     * 它保证了缓存的静默性，同时上报给远端。
     */
    suspend fun savePosition(
        resourceApplyId: String?,
        courseId: String?,
        blockId: String?,
        duration: Long,
        position: Long
    ) {
        // Caching runs before reporting, so a read right after a save finds the fresh memory entry
        // even while the report is still in progress.
        return withContext(Dispatchers.IO) {
            // 1. 总是先静默地完成所有本地（包括内存和持久化）的缓存。
            cachePosition(resourceApplyId, courseId, blockId, duration, position)

            // 2. 上报远端，不在线时以后台任务形式入队。
            savePositionToRemote(
                resourceApplyId, courseId, blockId, duration, position
            )
        }
    }

    /**
     * 统一入口 B: 立即保存给远端，后台进行。
     * 不在线时交给 WorkManager 排队。
     */
    private suspend fun savePositionToRemote(
        resourceApplyId: String?, courseId: String?, blockId: String?, duration: Long, position: Long
    ) {
        return withContext(Dispatchers.IO) {
            // Returns without reporting when the course or block id is null or empty; the cache
            // step in savePosition has already run by then.
            if (courseId.isNullOrEmpty()) {
                return@withContext
            }
            if (blockId.isNullOrEmpty()) {
                return@withContext
            }
            if (blockId.isNullOrEmpty()) {
                return@withContext
            }
            // 2. 判断网络，不在线就丢WM.
            // 【非阻塞判断】在线，直接发远端。
            val isOnline = NetworkUtils.isConnected()
            if (isOnline) {
                LogTool.infoWithTag(
                    "MediaPositionHelper",
                    "----------------------放视频进度上报-------------------------"
                )
                // When online, the progress is reported directly without going through
                // WorkManager.
                VideoRecordManager.getInstance()
                    .reportProgress(resourceApplyId, courseId, blockId, position, duration)
            } else {
                // 如果不在线，将请求提交给后台排队系统。
                enqueuePositionWork(resourceApplyId, courseId, blockId, duration, position)
            }
        }
    }

    /**
     * L1缓存 - 记录缓存条目,
     * L1: 内存缓存，追踪视频播放位置
     * key 为 userId:courseId:resourceId
     */
    data class PositionRecord(
        var resourceId: String?,  // 资源ID
        var position: Long?,      // 播放位置(毫秒)
        var updateTime: Long        // 最后更新时间(时间戳)
    )

}
