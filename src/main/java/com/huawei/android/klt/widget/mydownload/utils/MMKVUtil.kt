/*
 * Lazily opens the default MMKV instance on first use and reads boolean flags from it, falling
 * back to the caller's default.
 */
package com.huawei.android.klt.widget.mydownload.utils

import android.util.LruCache
import com.tencent.mmkv.MMKV

/**
 * MMKV操作工具类
 */

object MMKVUtil {

    private val defaultMMKV by lazy {
        MMKV.defaultMMKV()
    }

    private val lruMMKV by lazy {
        LruCache<String, MMKV>(10)
    }

    fun getMMKV(): MMKV? {
        return defaultMMKV
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return getMMKV()?.decodeBool(key, defaultValue) ?: defaultValue
    }

}
