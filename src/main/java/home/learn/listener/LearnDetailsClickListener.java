/*
 * Handles share-menu clicks for the learn details activity. An item click is passed with this
 * listener to ShareMenuListenerDefaults.onShareItemEventDefault, and onShareItemEvent forwards its
 * key code to the activity's onDeleteClicked.
 */
package home.learn.listener;

import android.view.View;

import com.huawei.android.klt.home.index.ui.home.LearnDetailsActivity;

import app.share.ShareMenuListener;
import app.share.ShareMenuListenerDefaults;

public final class LearnDetailsClickListener implements ShareMenuListener {
    public final LearnDetailsActivity activity;

    public LearnDetailsClickListener(LearnDetailsActivity learnDetailsActivity) {
        this.activity = learnDetailsActivity;
    }

    @Override
    public void onShareItemClick(View view, int position) {
        ShareMenuListenerDefaults.onShareItemEventDefault(this, view, position);
    }

    @Override
    public final void onShareItemEvent(int keyCode) {
        this.activity.onDeleteClicked(keyCode);
    }

}
