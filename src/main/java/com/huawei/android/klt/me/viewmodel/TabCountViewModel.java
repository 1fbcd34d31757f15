/*
 * Shares a tab index and count pair through tabCountLiveData; the class has no methods, so values
 * come only from callers building TabCount objects and setting the field.
 */
package com.huawei.android.klt.me.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class TabCountViewModel extends BaseViewModel {

    public KltLiveData<TabCount> tabCountLiveData = new KltLiveData<>();

    public static class TabCount {
        public int tabIndex;
        public int count;

        public TabCount(int tabIndex, int count) {
            this.tabIndex = tabIndex;
            this.count = count;
        }

    }

}
