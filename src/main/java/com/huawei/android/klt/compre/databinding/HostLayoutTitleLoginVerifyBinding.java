/*
 * getRoot returns the LinearLayout held in the public, reassignable root field; the class inflates
 * nothing and binds no children.
 */
package com.huawei.android.klt.compre.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostLayoutTitleLoginVerifyBinding implements ViewBinding {

    @NonNull
    public LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {

        return root;
    }
}
