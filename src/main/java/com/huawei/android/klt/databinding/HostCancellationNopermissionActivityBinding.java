/*
 * Binds the no-permission cancellation activity layout, rooted in a LinearLayout, to typed
 * references for a list view, two scroll views, a title bar and two text views. The inflate
 * methods create the layout and pass its root to bind, which looks up the six children by id in
 * declaration order. The first id that cannot be found ends the search and is named in a thrown
 * NullPointerException; otherwise every field of the returned binding is non-null.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class HostCancellationNopermissionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvItem;

  @NonNull
  public final ScrollView slHeight1;

  @NonNull
  public final ScrollView slHeight2;

  @NonNull
  public final KltTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReturnIndex;

  /**
   * Stores the seven references as given without null checks; bind is what ensures each was found.
   */
  public HostCancellationNopermissionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvItem, @NonNull ScrollView slHeight1, @NonNull ScrollView slHeight2,
      @NonNull KltTitleBar titleBar, @NonNull TextView tvCancel, @NonNull TextView tvReturnIndex) {
    this.rootView = rootView;
    this.lvItem = lvItem;
    this.slHeight1 = slHeight1;
    this.slHeight2 = slHeight2;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvReturnIndex = tvReturnIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostCancellationNopermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostCancellationNopermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the layout root itself for bind to use.
    View root = inflater.inflate(LayoutRes.host_cancellation_nopermission_activity, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostCancellationNopermissionActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still naming the view just searched for.
    missingId: {
      id = ViewIds.lv_item;
      ListView lvItem = rootView.findViewById(id);
      if (lvItem == null) {
        break missingId;
      }

      // The two scroll views are separate ids and are checked one after the other; if both are
      // missing, only sl_height1 is reported.
      id = ViewIds.sl_height1;
      ScrollView slHeight1 = rootView.findViewById(id);
      if (slHeight1 == null) {
        break missingId;
      }

      id = ViewIds.sl_height2;
      ScrollView slHeight2 = rootView.findViewById(id);
      if (slHeight2 == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      KltTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_return_index;
      TextView tvReturnIndex = rootView.findViewById(id);
      if (tvReturnIndex == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new HostCancellationNopermissionActivityBinding((LinearLayout) rootView, lvItem,
          slHeight1, slHeight2, titleBar, tvCancel, tvReturnIndex);
    }
    // id holds the id of the first failed lookup, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
