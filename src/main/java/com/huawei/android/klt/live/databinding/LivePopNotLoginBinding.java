/*
 * Gives typed, final access to the root and three child views of the live_pop_not_login layout,
 * whose root is a ShapeLinearLayout. The inflate overloads build the tree and hand its root to
 * bind, and bind can also wrap a tree that is already inflated. bind resolves the avatar, name and
 * login views by ID. It returns a binding, or throws a NullPointerException naming the first ID
 * not found.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class LivePopNotLoginBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    /**
     * Same object as rootView, filled in bind by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final ShapeLinearLayout livePopNotLoginRoot;

    @NonNull
    public final ImageView livePopNotLoginAvatar;

    @NonNull
    public final TextView livePopNotLoginName;

    /**
     * bind assigns this lookup to a ShapeTextView, so a view under tv_login of another class fails
     * with ClassCastException rather than the missing-ID exception.
     */
    @NonNull
    public final ShapeTextView tvLogin;

    public LivePopNotLoginBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeLinearLayout livePopNotLoginRoot,
            @NonNull ImageView livePopNotLoginAvatar, @NonNull TextView livePopNotLoginName,
            @NonNull ShapeTextView tvLogin) {
        this.rootView = rootView;
        this.livePopNotLoginRoot = livePopNotLoginRoot;
        this.livePopNotLoginAvatar = livePopNotLoginAvatar;
        this.livePopNotLoginName = livePopNotLoginName;
        this.tvLogin = tvLogin;
    }

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by the next step, if at
        // all.
        View root = inflater.inflate(LayoutResources.live_pop_not_login, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopNotLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ShapeLinearLayout fails at
            // once with ClassCastException.
            ShapeLinearLayout livePopNotLoginRoot = (ShapeLinearLayout) rootView;

            // Each lookup first records its ID in id, so a break leaves the missing one there; if
            // the avatar is found but the name is not, the message names live_pop_not_login_name.
            id = ViewIds.live_pop_not_login_avatar;
            ImageView livePopNotLoginAvatar = rootView.findViewById(id);
            if (livePopNotLoginAvatar == null) {
                break missingId;
            }

            id = ViewIds.live_pop_not_login_name;
            TextView livePopNotLoginName = rootView.findViewById(id);
            if (livePopNotLoginName == null) {
                break missingId;
            }

            id = ViewIds.tv_login;
            ShapeTextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            return new LivePopNotLoginBinding((ShapeLinearLayout) rootView, livePopNotLoginRoot, livePopNotLoginAvatar,
                    livePopNotLoginName, tvLogin);
        }
        // Reached only by a break; the stored ID becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
