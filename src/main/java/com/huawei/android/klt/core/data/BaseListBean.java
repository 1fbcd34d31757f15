/*
 * Holds the paging counters the server sends with each list page, plus the tests a list screen
 * uses for the empty state, the first page and whether another page exists.
 */
package com.huawei.android.klt.core.data;

/**
 * Base of a page of a list as the server sends it: the subclass declares the records, this holds
 * the paging numbers.
 */
public class BaseListBean extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * Number of records in the whole list, over all pages.
     */
    public int total;

    /**
     * Number of the page this bean holds.
     */
    public int current;

    public int size;

    public int pages;

    public boolean isEmpty() {
        return total <= 0;
    }

    public boolean isFirstPage() {
        return current <= 1;
    }

    /**
     * True while pages after this one hold records: by the page count when the server gave one,
     * else by the total and the page size.
     */
    public boolean hasNextPage() {
        if (pages > 0) {
            return current < pages;
        }
        // Used when pages is 0. For example, current 2, size 20 and total 45 give 40 < 45, so a
        // third page exists. The long cast keeps the product from overflowing int.
        return size > 0 && (long) current * size < total;
    }
}
