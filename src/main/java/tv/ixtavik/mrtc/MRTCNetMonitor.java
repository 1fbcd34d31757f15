/*
 * Samples device-wide and per-app network byte counters from TrafficStats in kilobytes and turns
 * their growth between calls into averaged rates. Each call to getCurrentNetSpeed stores the
 * difference from the previous reading in four lists. Every fifth sample, the lists are averaged,
 * cleared and returned; other calls return null. The time base is the spacing of the caller's
 * calls, so values are kilobytes per call interval.
 */
package tv.ixtavik.mrtc;

import android.net.TrafficStats;

import java.util.ArrayList;

public class MRTCNetMonitor {

    /**
     * Pending deltas in KB, one list per counter; all four grow together and are cleared together,
     * so their sizes always match.
     */
    private ArrayList<Long> mMobileNetDownSpeeds;
    private ArrayList<Long> mMobileNetUploadSpeeds;
    private ArrayList<Long> mAppNetDownSpeeds;
    private ArrayList<Long> mAppNetUploadSpeeds;

    /**
     * Counter readings from the previous call; because they start at 0, the first sample is the
     * whole counter value rather than a change.
     */
    private long lastTotalRxBytes;
    private long lastTotalTxBytes;
    private long lastUidRxBytes;
    private long lastUidTxBytes;

    private int uid;

    public MRTCNetMonitor(int uid) {
        mMobileNetDownSpeeds   = new ArrayList<>();
        mMobileNetUploadSpeeds = new ArrayList<>();
        mAppNetDownSpeeds      = new ArrayList<>();
        mAppNetUploadSpeeds    = new ArrayList<>();
        //初始化上一次和当前网速
        lastTotalRxBytes = 0;
        lastTotalTxBytes = 0;
        lastUidRxBytes   = 0;
        lastUidTxBytes   = 0;
        this.uid=uid;
    }

    /**
     * Integer mean, truncated; it is only called once the lists hold at least five entries, so the
     * size is never zero.
     */
    private long getAverage(ArrayList<Long> list) {
        long sum = 0;
        for (Long item : list) {
            sum += item;
        }
        return sum / list.size();
    }

    /**
     * 描述：getUidRxByte方法.
     * 接收到的字节
     *
     * @return 该应用程序接收到的字节大小若应用程序的uid不存在则返回0
     */
    private long getUidRxBytes() {
        // UNSUPPORTED from TrafficStats is mapped to 0, and bytes are divided by 1024 to whole
        // kilobytes.
        return ((TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED) ? 0 : (TrafficStats.getUidRxBytes(uid) / (1024)));
    }

    /**
     * 描述：getUidRxByte方法.
     * 发送出去的字节
     *
     * @return 该应用程序发送的字节大小若应用程序的uid不存在则返回0
     */
    private long getUidTxBytes() {
        return ((TrafficStats.getUidTxBytes(uid) == TrafficStats.UNSUPPORTED) ? 0 : (TrafficStats.getUidTxBytes(uid) / (1024)));
    }

    /**
     * 判断网络流量信息变化
     *
     * @return {@code null} 当前的网络速度信息还没收集完毕
     * 返回一个4大小的一位数组，分别为手机 实时下载速度、实时上传速度和软件的实时下载速度、实时上传速度(单位 KB)
     */
    public long[] getCurrentNetSpeed() {
        //执行前的流量
        long mTotalRxBytes = getTotalRxBytes();
        long mTotalTxBytes = getTotalTxBytes();
        long mUidRxBytes = getUidRxBytes();
        long mUidTxBytes = getUidTxBytes();
        //计算当前app的上传量和下载量
        long rxMobileBytes = mTotalRxBytes - lastTotalRxBytes;
        long txMobileBytes = mTotalTxBytes - lastTotalTxBytes;
        long rxAppBytes = mUidRxBytes - lastUidRxBytes;
        long txAppBytes = mUidTxBytes - lastUidTxBytes;
        lastTotalRxBytes = mTotalRxBytes;
        lastTotalTxBytes = mTotalTxBytes;
        lastUidRxBytes = mUidRxBytes;
        lastUidTxBytes = mUidTxBytes;
        //填充流量数据
        mMobileNetDownSpeeds.add(rxMobileBytes);
        mMobileNetUploadSpeeds.add(txMobileBytes);
        mAppNetDownSpeeds.add(rxAppBytes);
        mAppNetUploadSpeeds.add(txAppBytes);
        // 当接近速度样本有5个时，求出平均值并返回
        if (mMobileNetDownSpeeds.size() >= 5) {
            long[] netSpeeds = {
                    getAverage(mMobileNetDownSpeeds),
                    getAverage(mMobileNetUploadSpeeds),
                    getAverage(mAppNetDownSpeeds),
                    getAverage(mAppNetUploadSpeeds),
            };
            mMobileNetDownSpeeds.clear();
            mMobileNetUploadSpeeds.clear();
            mAppNetDownSpeeds.clear();
            mAppNetUploadSpeeds.clear();
            return netSpeeds;
        }
        return null;
    }

    /**
     * 描述：getTotalRxBytes方法.
     * 通过网络接口取得下载的总流量   其中包括3G和wifi
     *
     * @return 下载的总流量
     */
    public long getTotalRxBytes() {
        return ((TrafficStats.getTotalRxBytes() == TrafficStats.UNSUPPORTED) ? 0 : (TrafficStats.getTotalRxBytes() / 1024));
        //转为KB
    }

    /**
     * 描述：getTotalTxBytes方法.
     * 通过网络接口取得上传的总流量   其中包括3G和wifi
     *
     * @return 上传的总流量
     */
    public long getTotalTxBytes() {
        return ((TrafficStats.getTotalTxBytes() == TrafficStats.UNSUPPORTED) ? 0 : (TrafficStats.getTotalTxBytes() / 1024));
    }
}
