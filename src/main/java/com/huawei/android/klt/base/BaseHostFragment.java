package com.huawei.android.klt.base;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

public abstract class BaseHostFragment extends BaseMvvmFragment {
    // When set, the page is refreshed once on the next resume.
    public boolean pendingRefresh;

    public void onRefreshPage() {
        LogTool.log("onRefreshPage-->");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pendingRefresh) {
            // The refresh runs before the flag is cleared, so a refresh that sets the flag again
            // is dropped and does not run on the next resume.
            onRefreshPage();
            this.pendingRefresh = false;
        }
    }
}
