/*
 * Drives a video player screen: readArguments copies playback details from a Bundle into fields,
 * picks local or network playback, and reports to the VideoPlaybackCallback view. After that it
 * subscribes to RxBus, so a finished download for the same course and URL switches playback to the
 * local file. Player state callbacks start and stop a 60-second heartbeat coroutine. Positions are
 * saved and restored through KltMediaPositionHelper in seconds. Coroutines and Rx subscriptions
 * are both ended in onDestroy, which runs only when the presenter is added as a lifecycle
 * observer.
 */
package com.huawei.android.klt.widget.mydownload.presenter

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import com.huawei.android.klt.widget.mydownload.model.KltVideoAudibilityUris
import com.huawei.android.klt.widget.mydownload.utils.KltMediaPositionHelper
import com.huawei.android.klt.widget.mydownload.utils.launchWithoutError
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.AppUtils
import unnamed.DownloadFileUtils
import unnamed.RxBus
import unnamed.VideoPlaybackCallback
import unnamed.VideoUtils
import unnamed.getSharedStringData

open class KltBaseVideoPresenter(val view: VideoPlaybackCallback) :
    DefaultLifecycleObserver, CoroutineScope {

    /**
     * Main.immediate runs launched work at once when already on the main thread. SupervisorJob
     * keeps a failing child from cancelling the scope, and cancel() in onDestroy cancels this job
     * along with every child.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()

    /**
     * Created on first use. Once onDestroy disposes it, RxJava disposes anything added later right
     * away.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    companion object {
        /**
         * Used as the factor between milliseconds and seconds when positions are saved and
         * restored.
         */
        const val MICROSECOND_1000 = 1000
        const val tag = "VideoPresenter"

        // 网络视频ID
        const val videoId = "videoID"
        // 视频名称
        const val videoTitle = "videoTitle"
        const val videoUrl = "videourl"

        // 数据来源
        const val source = "source"

        // 视频录播资源或者直播Id
        const val videoRecourseId = "videoRecourseId"

        // 点播课程Id
        const val videoCourseId = "videoCourseId"

        // 点播课程提交作业Id
        const val resourceApplyId = "resourceApplyId"

        // 行数据
        const val videoLocalUrlLine = "videoLocalUrlLine"

        // 判断是否来自离线
        const val video_isfromoffline = "video_isfromoffline"

        // 清晰度地址集合
        const val videoAudibilitys = "videoAudibilitys"
        /**
         * The source value compared in startPlayback to choose network playback.
         */
        const val httpScource = "httpScource" //网络来源
    }

    /**
     * The running heartbeat loop. startCounting replaces it, so there is at most one loop.
     */
    private var job: Job? = null

    /**
     * 点播课程ID
     */
    var courseId: String? = null

    /**
     * 数据来源
     */
    var source: String? = null

    /**
     * 点播资源ID，直播课程ID
     */
    var videoResourceId: String? = null

    /**
     * 记录播放地址
     */
    var videoURL: String? = null

    /**
     * 网络地址唯一Id
     */
    var videoID: String? = null

    /**
     * 本地地址
     */
    var videoLocalUrl: String? = null

    /**
     * 视频名称
     */
    var videoTitle: String? = null

    /**
     * 课程作业ResourceApplyId
     */
    var resourceApplyId: String? = null

    /**
     * 各清晰度的播放地址
     */
    var audibilityUris: KltVideoAudibilityUris? = null

    /**
     * 是否来自离线
     */
    var fromOffline = false

    // 是否是本地数据源
    val isLocalSource: Boolean
        get() = "localSource" == source

    // 匹配用户当前清晰度的地址
    fun resolveAudibilityUrl(defaultUrl: String?, context: Context?): String? {
        // 没有清晰度地址集合
        if (audibilityUris == null) return defaultUrl
        // The saved definition, when present, selects the level to match.
        val videoDefinition = context.getSharedStringData("COMMON_SHARE_VIDEODEFINITION_MARK")
        // 检查用户清晰度
        return if (videoDefinition.isNullOrEmpty()) {
            // 未配置时按设备选择默认清晰度
            if (AppUtils.isLowPhone()) audibilityUris?.matchAudibility(3) else audibilityUris?.matchAudibility(
                2
            )
        } else {
            // When a definition is saved, the level is parsed from the saved value; a
            // non-numeric value is passed on as -1.
            audibilityUris?.matchAudibility(videoDefinition?.toIntOrNull() ?: -1)
        }
    }

    /**
     * The URL must be non-empty. A "localSource" source goes through playUrl, an httpScource
     * source hands videoURL to view.playLocalUrl unchanged, and a null or other source reports the
     * address as not found.
     */
    fun startPlayback() {
        // 首先判断视频地址有效性
        if (videoURL.isNullOrEmpty()) {
            view.onVideoAddressNotFound()
            return
        }
        // 播放本地资源
        if ("localSource" == source) {
            // playUrl plays nothing unless the URL contains "m3u8" or "mp4", and in that case no
            // not-found callback is sent.
            playUrl()
        } else if (httpScource == source) {
            // 网络观看
            view.playLocalUrl(videoURL, videoTitle)
        } else {
            view.onVideoAddressNotFound()
        }
    }

    /**
     * A null Bundle skips parsing and playback but still subscribes. Each call adds one more
     * download subscription.
     */
    open fun readArguments(data: Bundle?) {
        data?.let {
            // 获取视频名称
            videoTitle = it.getString(KltBaseVideoPresenter.videoTitle)
            // 获取课程Id
            courseId = it.getString(videoCourseId)
            // 获取数据来源
            source = it.getString(KltBaseVideoPresenter.source)
            // 获取视频录播资源地址或者在线地址
            videoURL = it.getString(videoUrl)
            // 获取视频唯一Id
            videoID = it.getString(videoId)
            // 课程视频录播资源Id
            videoResourceId = it.getString(videoRecourseId)
            // 提交作业ResourceApplyId
            resourceApplyId = it.getString(KltBaseVideoPresenter.resourceApplyId)
            // 获取数据本地行数据
            videoLocalUrl = it.getString(videoLocalUrlLine)
            // Defaults to false when the key is absent.
            fromOffline = it.getBoolean(video_isfromoffline, false)
            // 获取清晰度地址集合
            if (it.containsKey(videoAudibilitys)) {
                // Replaced only when the key is present, so an earlier value stays otherwise.
                audibilityUris = it.getParcelable(videoAudibilitys)
            }

            // The view is told the fields are filled before startPlayback issues any play call.
            view.onArgumentsParsed()

            // 开始播放视频
            startPlayback()
        }
        subscribeDownloadEvents()
    }

    fun playUrl() {
        // 通过本地地址播放
        if (videoURL?.contains("m3u8") == true) {
            // The video type is taken from videoLocalUrl, not from the URL being played.
            view.playUrl(videoURL, videoTitle, VideoUtils.getVideoType(videoLocalUrl))
        } else if (videoURL?.contains("mp4") == true) {
            view.playUrl(videoURL, videoTitle, VideoUtils.getVideoType(videoLocalUrl))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
        // Cancels the scope's SupervisorJob, stopping the heartbeat and any pending position reads
        // or saves.
        cancel()
    }

    // 保存视频观看的进度时间
    /**
     * @param duration 视频总时长，单位ms
     * @param seek 是否来自seek
     * @param position 当前播放的位置
     * */
    fun saveLastPosition(seek: Boolean, duration: Long, position: Long) {
        // Example: seek=false, duration=125000, position=30500 saves 125 and 30, since integer
        // division truncates. With seek=true, the >0 test uses duration but the stored value is
        // still position/1000. So duration=125000, position=0 saves 0, and duration=0,
        // position=5000 also saves 0.
        var mDuration = duration
        // seek时以duration判断是否换算位置
        var mPosition = if (seek) duration else position
        // 毫秒转化为s
        if (mDuration > 0) mDuration = duration / MICROSECOND_1000
        if (mPosition > 0) mPosition = position / MICROSECOND_1000
        launchWithoutError {
            KltMediaPositionHelper.savePosition(resourceApplyId, courseId, videoResourceId, mDuration, mPosition)
        }
    }

    // 开始进行心跳计时
    fun startCounting() {
        // Cancelling first keeps two loops from logging at once.
        cancelCounting()
        job = launchWithoutError {
            // 每隔60s会跳一次
            while (isActive) {
                LogTool.infoWithTag(tag, "$courseId-----------trackVideoRecord-----心跳---------$videoResourceId")
                // delay suspends and can be cancelled, so cancelCounting ends the loop here.
                delay(60000L)
            }
        }
    }

    // 停止进行计时
    fun cancelCounting() {
        if (job?.isActive == true) job?.cancel()
    }

    open fun onSeekProgress(currentPosition: Long) {}

    open fun onPaused(currentPosition: Long) {
        // Pausing and stopping end the heartbeat, and playing restarts it.
        cancelCounting()
    }

    open fun onPlaying(currentPosition: Long) {
        startCounting()
    }

    open fun onProgressUpdate(currentPosition: Long, duration: Long) {}

    open fun onStopped(currentPosition: Long) {
        cancelCounting()
    }

    open fun onVideoLoaded(videoUrl: String?, videoTitle: String?, duration: Long) {}

    /**
     * 订阅下载完成
     */
    fun subscribeDownloadEvents() {
        // Only messages with code 2132 carrying a KltDownloadItem are handled. There is no
        // observeOn, so the handler runs on whichever thread RxBus emits from.
        compositeDisposable.add(RxBus.getInstance().toObservable().subscribe { message ->
            if (message.getCode() == 2132 && message.getData() is KltDownloadItem) {
                val downloadItem = message.getData() as KltDownloadItem
                // String != compares contents, and two null course IDs count as equal.
                if (downloadItem.courseId != courseId) return@subscribe
                // Matched against the current videoURL, so after switching to the local path,
                // later events for the old remote URL are ignored.
                if (videoURL == downloadItem.url) {
                    handleDownloadedItem(downloadItem)
                }
            }
        })
    }

    /**
     * 视频下载完成后的处理
     */
    fun handleDownloadedItem(downloadItem: KltDownloadItem) {
        // The course check is repeated so that direct callers are filtered the same way.
        if (downloadItem.courseId != courseId) return
        val filePath = downloadItem.path
        // Nothing changes unless the downloaded file is present.
        if (!DownloadFileUtils.isFileExists(filePath)) return
        // The play path built from the file becomes videoURL, and the item's own URL is kept in
        // videoLocalUrl.
        val frontEndUrl = DownloadFileUtils.getPlayPath(filePath)
        if (!frontEndUrl.isNullOrEmpty()) {
            // 切换为本地来源
            this.videoURL = frontEndUrl
            this.videoLocalUrl = downloadItem.getUrl()
            // Makes later startPlayback calls take the local route.
            this.source = "localSource"

            view.switchToLocalResource()
            // 播放
            playUrl()
        }
    }

    fun readLastPosition() {
        launchWithoutError {
            val position = KltMediaPositionHelper.getVideoPosition(courseId, videoResourceId)
            // Stored seconds are turned back into milliseconds, for example 42 becomes
            // seekTo(42000). A null result means no seek.
            position?.let { view.seekTo(it * MICROSECOND_1000) }
        }
    }
}
