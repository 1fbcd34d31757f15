/*
 * Binds a dialog layout whose FrameLayout root holds four TextViews and a ListView. inflate builds
 * the tree from LayoutRes.host_update_dialog, attaches it only on request, then delegates to bind.
 * bind finds each child by ID in a fixed order and throws at the first one missing, while the
 * constructor only stores the results.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostUpdateDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView hmTv;

    @NonNull
    public final TextView bottomNow;

    @NonNull
    public final TextView close;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView version;

    public HostUpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView hmTv,
            @NonNull TextView bottomNow, @NonNull TextView close, @NonNull ListView listView,
            @NonNull TextView version) {
        this.rootView = rootView;
        this.hmTv = hmTv;
        this.bottomNow = bottomNow;
        this.close = close;
        this.listView = listView;
        this.version = version;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML are not turned
        // into LayoutParams for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand, so parent here only
        // supplies LayoutParams; passing true with a null parent makes parent.addView throw
        // NullPointerException.
        View root = inflater.inflate(LayoutRes.host_update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostUpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each ID is stored in id before its lookup so that the error below names exactly the
            // view that was not found.
            id = ViewIds.host_updata_hm_tv;
            TextView hmTv = rootView.findViewById(id);
            if (hmTv == null) {
                break missingId;
            }

            id = ViewIds.host_update_bottom_now;
            TextView bottomNow = rootView.findViewById(id);
            if (bottomNow == null) {
                break missingId;
            }

            id = ViewIds.host_update_close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.host_update_listview;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds.host_update_version;
            TextView version = rootView.findViewById(id);
            if (version == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException
            // follows even after all five lookups passed.
            return new HostUpdateDialogBinding((FrameLayout) rootView, hmTv, bottomNow, close,
                    listView, version);
        }
        // For example, a layout lacking the close view stops at the third lookup, and the
        // exception message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
