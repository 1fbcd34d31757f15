/*
 * Thread-safe deque of PageData records; add and getLast delegate to ConcurrentLinkedDeque, and
 * hasData reports whether any record is queued.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * @说明: 页面数据队列
 **/
public class UemDataQueue<E> extends ConcurrentLinkedDeque<PageData> {

    @Override
    public boolean add(PageData pageData) {
        return super.add(pageData);
    }

    public boolean hasData() {
        return this.size() > 0;
    }

    @Override
    public PageData getLast() {
        // Throws NoSuchElementException when the deque is empty.
        return super.getLast();
    }
}
