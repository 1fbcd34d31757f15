/*
 * Keeps a page counter beside the list value. The counter starts at 1 and is not tied to what the
 * value holds.
 */
package com.huawei.android.klt.core.mvvm;

/**
 * LiveData of a paged list that also keeps the number of the page last asked for. Asking for the
 * first page starts the count again; each ask for the next page moves it one on.
 */
public class ListLiveData<T> extends KltLiveData<T> {
    public static final int FIRST_PAGE = 1;

    public int page = FIRST_PAGE;

    public int getFirstPage() {
        page = FIRST_PAGE;
        return page;
    }

    public int firstPage() {
        return getFirstPage();
    }

    public int resetPage() {
        return getFirstPage();
    }

    public int getNextPage() {
        // Increments before returning: after getFirstPage, the first getNextPage gives 2 and the
        // next gives 3.
        page++;
        return page;
    }

    public int nextPage() {
        return getNextPage();
    }
}
