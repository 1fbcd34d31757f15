/*
 * Binds the switch-flavors dialog layout, which has a ShapeLinearLayout root with a title, a tip
 * and three flavor option text views. inflate builds the view tree and passes its root to bind.
 * bind finds the five required children in a fixed order and builds the binding from them. Callers
 * reach the option views through the public fields and show the root returned by getRoot.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import unnamed.MeIds;
import unnamed.MeLayouts;

public final class MeDialogSwitchFlavorsBinding implements ViewBinding {
    @NonNull
    public final TextView flavorsPro;
    @NonNull
    public final TextView flavorsSit;
    @NonNull
    public final TextView flavorsUat;
    @NonNull
    public final ShapeLinearLayout rootView;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;

    /**
     * Stores the given views without checking them; only bind guarantees that none is null.
     */
    public MeDialogSwitchFlavorsBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView flavorsPro, @NonNull
    TextView flavorsSit, @NonNull TextView flavorsUat, @NonNull TextView tip, @NonNull TextView title) {
        this.rootView = rootView;
        this.flavorsPro = flavorsPro;
        this.flavorsSit = flavorsSit;
        this.flavorsUat = flavorsUat;
        this.tip = tip;
        this.title = title;
    }

    @NonNull
    public static MeDialogSwitchFlavorsBinding bind(@NonNull View rootView) {
        // Lookups run in the order pro, sit, uat, tip, title. id always holds the id just tried,
        // so if tv_tip is missing, the exception reports tv_tip and the title lookup never runs.
        int id = MeIds.tv_flavors_pro;
        TextView flavorsPro = ViewBindings.findChildViewById(rootView, id);
        if (flavorsPro != null) {
            id = MeIds.tv_flavors_sit;
            TextView flavorsSit = ViewBindings.findChildViewById(rootView, id);
            if (flavorsSit != null) {
                id = MeIds.tv_flavors_uat;
                TextView flavorsUat = ViewBindings.findChildViewById(rootView, id);
                if (flavorsUat != null) {
                    id = MeIds.tv_tip;
                    TextView tip = ViewBindings.findChildViewById(rootView, id);
                    if (tip != null) {
                        id = MeIds.tv_title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast throws ClassCastException unless the layout's root is a
                            // ShapeLinearLayout.
                            return new MeDialogSwitchFlavorsBinding((ShapeLinearLayout)rootView, flavorsPro, flavorsSit,
                            flavorsUat, tip, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MeDialogSwitchFlavorsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static MeDialogSwitchFlavorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so the parent only supplies
        // layout params. addView does the attaching, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(MeLayouts.me_dialog_switch_flavors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
