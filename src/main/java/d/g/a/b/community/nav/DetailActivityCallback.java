/*
 * Adapts share-menu callbacks to a detail activity. Item clicks go through the
 * ShareMenuListenerDefaults handler with this listener. The event callback forwards each event
 * type unchanged to the activity's onMenuSelected.
 */
package d.g.a.b.community.nav;

import android.view.View;

import com.huawei.android.klt.knowledge.business.h5page.DetailAc;

import app.share.ShareMenuListener;
import app.share.ShareMenuListenerDefaults;

public final class DetailActivityCallback implements ShareMenuListener {
    public final DetailAc activity;

    public DetailActivityCallback(DetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void onShareItemClick(View view, int viewType) {
        // This listener itself is passed along, so the default handler can call back into
        // onShareItemEvent.
        ShareMenuListenerDefaults.onShareItemEventDefault(this, view, viewType);
    }

    @Override
    public final void onShareItemEvent(int eventType) {
        activity.onMenuSelected(eventType);
    }
}
