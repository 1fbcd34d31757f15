/*
 * Pairs a list page with an append-or-replace flag, so one observer can handle both refresh and
 * paging results. The two tests tell a failed request apart from an empty result.
 */
package com.huawei.android.klt.core.data;

/**
 * A page of list data as a view model posts it: the page (null when the request failed) and
 * whether it is a further page to append or a first page that replaces the list.
 */
public class WrapListData<T extends BaseListBean> {
    public T data;

    public boolean loadMore;

    public WrapListData(T data, boolean loadMore) {
        this.data = data;
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * True when the request brought a page, even an empty one.
     */
    public boolean isSuccessful() {
        return data != null;
    }

    /**
     * True when the request brought a page with records in it.
     */
    public boolean isDataValid() {
        // Relies on BaseListBean.isEmpty, which judges by total rather than by the records the
        // subclass holds.
        return data != null && !data.isEmpty();
    }
}
