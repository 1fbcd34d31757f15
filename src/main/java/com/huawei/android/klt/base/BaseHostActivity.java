/*
 * Base for activities that host fragments: the show and hide helpers add a step to the caller's
 * FragmentTransaction only for a fragment that is non-null and already added, and the caller still
 * has to commit it. A pending refresh flag is acted on at onResume, and saved fragment state is
 * dropped.
 */
package com.huawei.android.klt.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

public abstract class BaseHostActivity extends BaseMvvmActivity {
    /**
     * Consumed once: the next onResume calls refreshPage and sets it back to false, so a later
     * resume does nothing until it is set again.
     */
    public boolean needRefresh;

    public void hideFragment(FragmentTransaction transaction, Fragment curFragment) {
        if (curFragment == null || !curFragment.isAdded()) {
            return;
        }
        transaction.hide(curFragment);
    }

    public void refreshPage() {
        LogTool.debug("onRefreshPage-->");
    }

    public void showFragment(FragmentTransaction transaction, Fragment curFragment) {
        if (curFragment == null || !curFragment.isAdded()) {
            return;
        }
        transaction.show(curFragment);
    }

    /**
     * onresume 需要刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            refreshPage();
            needRefresh = false;
        }
    }

    /**
     * Remove the saved fragments state so that fragments are not restored on recreation
     *
     * @param savedInstanceState bundle
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Runs after super, because super is what writes this entry into the bundle.
        if (savedInstanceState.containsKey("android:support:fragments")) {
            savedInstanceState.remove("android:support:fragments");
        }
    }
}
