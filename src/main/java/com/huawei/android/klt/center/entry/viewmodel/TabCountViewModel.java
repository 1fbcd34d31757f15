/*
 * Publishes a count and a total through one LiveData; CountItem is a plain mutable holder that is
 * built with both values at once.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class TabCountViewModel extends BaseViewModel {

    public static class CountItem {
        public CountItem(int count, int total) {
            this.count = count;
            this.total = total;
        }

        public int count;
        public int total;
    }

    public KltLiveData<CountItem> countLiveData = new KltLiveData<>();
}
