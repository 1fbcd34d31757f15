package com.huawei.his.uem.sdk.base;

import android.os.Handler;

/**
 * 任务回调方法
 */
public interface ITaskListener {

    /**
     * 任务开始时回调
     *
     * @param taskListener 任务使用的Handler
     */
    void onTaskStart(Handler taskListener);

}
