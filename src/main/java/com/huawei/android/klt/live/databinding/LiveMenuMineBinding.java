/*
 * Collects the icons, labels and Layer helpers of a three-entry menu inside a ConstraintLayout.
 * bind resolves seven children by id in a fixed order and passes them, with the cast root, to the
 * constructor. The first missing child becomes a NullPointerException carrying its resource name.
 * Among the bound views, only the first menu entry has no text view or Layer.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LiveMenuMineBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView menu1Icon;

    @NonNull
    public final ImageView menu2Icon;

    @NonNull
    public final TextView menu2Text;

    @NonNull
    public final ImageView menu3Icon;

    @NonNull
    public final TextView menu3Text;

    /**
     * A Layer is a ConstraintLayout helper that applies rotation, scale and translation to its
     * referenced views as a group, so these two let the second and third entries be moved as
     * units.
     */
    @NonNull
    public final Layer menu2Layer;

    @NonNull
    public final Layer menu3Layer;

    public LiveMenuMineBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView menu1Icon, @NonNull ImageView menu2Icon, @NonNull TextView menu2Text, @NonNull ImageView menu3Icon, @NonNull TextView menu3Text, @NonNull Layer menu2Layer, @NonNull Layer menu3Layer) {
        this.rootLayout = rootLayout;
        this.menu1Icon = menu1Icon;
        this.menu2Icon = menu2Icon;
        this.menu2Text = menu2Text;
        this.menu3Icon = menu3Icon;
        this.menu3Text = menu3Text;
        this.menu2Layer = menu2Layer;
        this.menu3Layer = menu3Layer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookup order matters only for reporting: if several children are missing, the message names
     * the earliest one in this sequence; e.g. with both text views absent it names the second
     * entry's text id.
     */
    @NonNull
    public static LiveMenuMineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.iv_menu_1;
            ImageView menu1Icon = rootView.findViewById(id);
            if (menu1Icon == null) {
                break missingId;
            }

            id = ViewIds.iv_menu_2;
            ImageView menu2Icon = rootView.findViewById(id);
            if (menu2Icon == null) {
                break missingId;
            }

            id = ViewIds.iv_menu_2_text;
            TextView menu2Text = rootView.findViewById(id);
            if (menu2Text == null) {
                break missingId;
            }

            id = ViewIds.iv_menu_3;
            ImageView menu3Icon = rootView.findViewById(id);
            if (menu3Icon == null) {
                break missingId;
            }

            id = ViewIds.iv_menu_3_text;
            TextView menu3Text = rootView.findViewById(id);
            if (menu3Text == null) {
                break missingId;
            }

            // findViewById is generic, so a view found under this id that is not a Layer throws
            // ClassCastException at this assignment rather than failing the null check.
            id = ViewIds.l_menu_2;
            Layer menu2Layer = rootView.findViewById(id);
            if (menu2Layer == null) {
                break missingId;
            }

            id = ViewIds.l_menu_3;
            Layer menu3Layer = rootView.findViewById(id);
            if (menu3Layer == null) {
                break missingId;
            }

            // The root is cast last, after every child lookup has succeeded.
            return new LiveMenuMineBinding((ConstraintLayout) rootView, menu1Icon, menu2Icon,
                    menu2Text, menu3Icon, menu3Text, menu2Layer, menu3Layer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
