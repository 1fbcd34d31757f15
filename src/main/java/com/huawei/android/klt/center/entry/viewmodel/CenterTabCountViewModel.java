/*
 * Carries the latest item count for a tab from whatever sets it to observers such as the study tab
 * page, which appends the count to the matching tab label.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CenterTabCountViewModel extends ViewModel {
    public MutableLiveData<TabCountInfo> tabCount = new MutableLiveData<>();

    public LiveData<TabCountInfo> getTabCount() {
        return tabCount;
    }

    /**
     * Uses setValue, so callers must be on the main thread. Observers receive only the latest
     * info, so rapid updates for different tabs can replace each other before delivery.
     */
    public void setTabCount(@NonNull TabCountInfo tabCountInfo) {
        tabCount.setValue(tabCountInfo);
    }

    public static class TabCountInfo {
        public int position;
        public int type;
        public int count;

        /**
         * The arguments are type, position, count, in a different order from the fields.
         */
        public TabCountInfo(int type, int position, int count) {
            this.type = type;
            this.position = position;
            this.count = count;
        }

        public int getPosition() {
            return position;
        }

        public int getType() {
            return type;
        }

        public int getCount() {
            return count;
        }
    }
}
