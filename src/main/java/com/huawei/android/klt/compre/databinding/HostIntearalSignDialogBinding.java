/*
 * Binds the views of the host_intearal_sign_dialog layout to typed final fields, so callers can
 * reach them without repeated lookups. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds every required view by its ViewIds entry and builds a nested
 * HostIntearalMakeWishLayoutBinding from the view found under make_wish_layout. It calls the
 * constructor only when every lookup has succeeded. A missing view stops bind at once with an
 * exception naming its resource ID, so every view field of a binding returned by bind is non-null.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

/**
 * Instances only hold references, and every field is public and final, so the set of views is
 * fixed once the constructor returns and callers read them directly.
 */
public final class HostIntearalSignDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout to fill this, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ViewIds.bntClos, the first lookup in bind. If several views are missing and this is
   * one of them, it is the one the exception names.
   */
  @NonNull
  public final ImageView bntClos;

  /**
   * Typed as a LinearLayout, so the view under ViewIds.btnPunchRecords must be a LinearLayout or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final LinearLayout btnPunchRecords;

  /**
   * cl1 to cl8 come from ViewIds.cl_1 to cl_8. The same one-to-eight numbering runs through the
   * ivBg, ivHook, ivSign, tvDate and tvSign sets, with field n filled from the ID whose suffix is
   * _n.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ConstraintLayout cl8;

  /**
   * ivBg1 to ivBg8 are looked up after all eight ConstraintLayouts, from ViewIds.iv_bg_1 to
   * iv_bg_8.
   */
  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivBg5;

  @NonNull
  public final ImageView ivBg6;

  @NonNull
  public final ImageView ivBg7;

  @NonNull
  public final ImageView ivBg8;

  /**
   * ivHook1 to ivHook8 map to ViewIds.iv_hook_1 to iv_hook_8, and each is typed as ImageView.
   */
  @NonNull
  public final ImageView ivHook1;

  @NonNull
  public final ImageView ivHook2;

  @NonNull
  public final ImageView ivHook3;

  @NonNull
  public final ImageView ivHook4;

  @NonNull
  public final ImageView ivHook5;

  @NonNull
  public final ImageView ivHook6;

  @NonNull
  public final ImageView ivHook7;

  @NonNull
  public final ImageView ivHook8;

  /**
   * ivSign1 to ivSign8 map to ViewIds.iv_sign_1 to iv_sign_8. They share their index with tvSign1
   * to tvSign8 but are ImageViews, not TextViews.
   */
  @NonNull
  public final ImageView ivSign1;

  @NonNull
  public final ImageView ivSign2;

  @NonNull
  public final ImageView ivSign3;

  @NonNull
  public final ImageView ivSign4;

  @NonNull
  public final ImageView ivSign5;

  @NonNull
  public final ImageView ivSign6;

  @NonNull
  public final ImageView ivSign7;

  @NonNull
  public final ImageView ivSign8;

  /**
   * Unlike the numbered sets, this field and its ViewIds entry share the same camel-case name,
   * ivSignContEnd.
   */
  @NonNull
  public final ImageView ivSignContEnd;

  /**
   * Held as a binding rather than a View. bind looks up make_wish_layout as a plain View and wraps
   * it with HostIntearalMakeWishLayoutBinding.bind, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final HostIntearalMakeWishLayoutBinding makeWishLayout;

  @NonNull
  public final LinearLayout signLayout;

  /**
   * This binding sets nothing on the RecyclerView; any adapter or layout manager comes from the
   * layout or the caller.
   */
  @NonNull
  public final RecyclerView signRecyclerView;

  /**
   * tvDate1 to tvDate8 map to ViewIds.tv_date_1 to tv_date_8.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvDate7;

  @NonNull
  public final TextView tvDate8;

  /**
   * tvSign1 to tvSign8 map to ViewIds.tv_sign_1 to tv_sign_8 and are checked after all eight date
   * fields.
   */
  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvSign3;

  @NonNull
  public final TextView tvSign4;

  @NonNull
  public final TextView tvSign5;

  @NonNull
  public final TextView tvSign6;

  @NonNull
  public final TextView tvSign7;

  @NonNull
  public final TextView tvSign8;

  /**
   * The last view bind checks; reaching it means every earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvSignCont;

  /**
   * Stores the given references without checking them, and the annotations alone do not stop null,
   * so only bind guarantees that each view was found. Arguments follow field order, and many share
   * a type, so swapping two of them, such as tvDate1 and tvSign1, compiles without error.
   */
  public HostIntearalSignDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView bntClos,
      @NonNull LinearLayout btnPunchRecords, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6, @NonNull ConstraintLayout cl7,
      @NonNull ConstraintLayout cl8, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivBg3, @NonNull ImageView ivBg4, @NonNull ImageView ivBg5,
      @NonNull ImageView ivBg6, @NonNull ImageView ivBg7, @NonNull ImageView ivBg8,
      @NonNull ImageView ivHook1, @NonNull ImageView ivHook2, @NonNull ImageView ivHook3,
      @NonNull ImageView ivHook4, @NonNull ImageView ivHook5, @NonNull ImageView ivHook6,
      @NonNull ImageView ivHook7, @NonNull ImageView ivHook8, @NonNull ImageView ivSign1,
      @NonNull ImageView ivSign2, @NonNull ImageView ivSign3, @NonNull ImageView ivSign4,
      @NonNull ImageView ivSign5, @NonNull ImageView ivSign6, @NonNull ImageView ivSign7,
      @NonNull ImageView ivSign8, @NonNull ImageView ivSignContEnd,
      @NonNull HostIntearalMakeWishLayoutBinding makeWishLayout, @NonNull LinearLayout signLayout,
      @NonNull RecyclerView signRecyclerView, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvDate3, @NonNull TextView tvDate4, @NonNull TextView tvDate5,
      @NonNull TextView tvDate6, @NonNull TextView tvDate7, @NonNull TextView tvDate8,
      @NonNull TextView tvSign1, @NonNull TextView tvSign2, @NonNull TextView tvSign3,
      @NonNull TextView tvSign4, @NonNull TextView tvSign5, @NonNull TextView tvSign6,
      @NonNull TextView tvSign7, @NonNull TextView tvSign8, @NonNull TextView tvSignCont) {
    this.rootView = rootView;
    this.bntClos = bntClos;
    this.btnPunchRecords = btnPunchRecords;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.cl8 = cl8;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivBg5 = ivBg5;
    this.ivBg6 = ivBg6;
    this.ivBg7 = ivBg7;
    this.ivBg8 = ivBg8;
    this.ivHook1 = ivHook1;
    this.ivHook2 = ivHook2;
    this.ivHook3 = ivHook3;
    this.ivHook4 = ivHook4;
    this.ivHook5 = ivHook5;
    this.ivHook6 = ivHook6;
    this.ivHook7 = ivHook7;
    this.ivHook8 = ivHook8;
    this.ivSign1 = ivSign1;
    this.ivSign2 = ivSign2;
    this.ivSign3 = ivSign3;
    this.ivSign4 = ivSign4;
    this.ivSign5 = ivSign5;
    this.ivSign6 = ivSign6;
    this.ivSign7 = ivSign7;
    this.ivSign8 = ivSign8;
    this.ivSignContEnd = ivSignContEnd;
    this.makeWishLayout = makeWishLayout;
    this.signLayout = signLayout;
    this.signRecyclerView = signRecyclerView;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvDate7 = tvDate7;
    this.tvDate8 = tvDate8;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.tvSign4 = tvSign4;
    this.tvSign5 = tvSign5;
    this.tvSign6 = tvSign6;
    this.tvSign7 = tvSign7;
    this.tvSign8 = tvSign8;
    this.tvSignCont = tvSignCont;
  }

  /**
   * Returns the same LinearLayout instance every time, narrowed from the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the layout parameters declared on
   * the root element are not applied, so the caller sets them when adding the view.
   */
  @NonNull
  public static HostIntearalSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostIntearalSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it. attachToRoot
    // stays false, so attaching is left to the check below and bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(LayoutIds2.host_intearal_sign_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostIntearalSignDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // The labeled block lets each failed lookup jump past the return with break, leaving id set to
    // the ID that was not found.
    missingId: {
      // id is assigned before every findViewById so that, after a break, it still names the view
      // that came back null.
      id = ViewIds.bntClos;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view of another type under this ID therefore throws
      // ClassCastException instead of reaching the null check.
      ImageView bntClos = rootView.findViewById(id);
      if (bntClos == null) {
        break missingId;
      }

      id = ViewIds.btnPunchRecords;
      LinearLayout btnPunchRecords = rootView.findViewById(id);
      if (btnPunchRecords == null) {
        break missingId;
      }

      // ViewIds entries use snake case, such as cl_1, while fields use camel case, such as cl1.
      // The mapping between them is fixed here and in the constructor call.
      id = ViewIds.cl_1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = ViewIds.cl_2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = ViewIds.cl_3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = ViewIds.cl_4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = ViewIds.cl_5;
      ConstraintLayout cl5 = rootView.findViewById(id);
      if (cl5 == null) {
        break missingId;
      }

      id = ViewIds.cl_6;
      ConstraintLayout cl6 = rootView.findViewById(id);
      if (cl6 == null) {
        break missingId;
      }

      id = ViewIds.cl_7;
      ConstraintLayout cl7 = rootView.findViewById(id);
      if (cl7 == null) {
        break missingId;
      }

      id = ViewIds.cl_8;
      ConstraintLayout cl8 = rootView.findViewById(id);
      if (cl8 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_1;
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_3;
      ImageView ivBg3 = rootView.findViewById(id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_4;
      ImageView ivBg4 = rootView.findViewById(id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_5;
      ImageView ivBg5 = rootView.findViewById(id);
      if (ivBg5 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_6;
      ImageView ivBg6 = rootView.findViewById(id);
      if (ivBg6 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_7;
      ImageView ivBg7 = rootView.findViewById(id);
      if (ivBg7 == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_8;
      ImageView ivBg8 = rootView.findViewById(id);
      if (ivBg8 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_1;
      ImageView ivHook1 = rootView.findViewById(id);
      if (ivHook1 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_2;
      ImageView ivHook2 = rootView.findViewById(id);
      if (ivHook2 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_3;
      ImageView ivHook3 = rootView.findViewById(id);
      if (ivHook3 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_4;
      ImageView ivHook4 = rootView.findViewById(id);
      if (ivHook4 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_5;
      ImageView ivHook5 = rootView.findViewById(id);
      if (ivHook5 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_6;
      ImageView ivHook6 = rootView.findViewById(id);
      if (ivHook6 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_7;
      ImageView ivHook7 = rootView.findViewById(id);
      if (ivHook7 == null) {
        break missingId;
      }

      id = ViewIds.iv_hook_8;
      ImageView ivHook8 = rootView.findViewById(id);
      if (ivHook8 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_1;
      ImageView ivSign1 = rootView.findViewById(id);
      if (ivSign1 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_2;
      ImageView ivSign2 = rootView.findViewById(id);
      if (ivSign2 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_3;
      ImageView ivSign3 = rootView.findViewById(id);
      if (ivSign3 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_4;
      ImageView ivSign4 = rootView.findViewById(id);
      if (ivSign4 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_5;
      ImageView ivSign5 = rootView.findViewById(id);
      if (ivSign5 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_6;
      ImageView ivSign6 = rootView.findViewById(id);
      if (ivSign6 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_7;
      ImageView ivSign7 = rootView.findViewById(id);
      if (ivSign7 == null) {
        break missingId;
      }

      id = ViewIds.iv_sign_8;
      ImageView ivSign8 = rootView.findViewById(id);
      if (ivSign8 == null) {
        break missingId;
      }

      id = ViewIds.ivSignContEnd;
      ImageView ivSignContEnd = rootView.findViewById(id);
      if (ivSignContEnd == null) {
        break missingId;
      }

      id = ViewIds.make_wish_layout;
      // Looked up as a plain View, so any view type under make_wish_layout passes this null check;
      // the typed checks belong to the nested binding.
      View makeWishLayout = rootView.findViewById(id);
      if (makeWishLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups. Whatever it does about
      // a missing inner view therefore happens before sign_layout is checked.
      HostIntearalMakeWishLayoutBinding binding_makeWishLayout = HostIntearalMakeWishLayoutBinding.bind(makeWishLayout);

      id = ViewIds.sign_layout;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = ViewIds.signRecyclerView;
      RecyclerView signRecyclerView = rootView.findViewById(id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_date_1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = ViewIds.tv_date_2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = ViewIds.tv_date_3;
      TextView tvDate3 = rootView.findViewById(id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = ViewIds.tv_date_4;
      TextView tvDate4 = rootView.findViewById(id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = ViewIds.tv_date_5;
      TextView tvDate5 = rootView.findViewById(id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = ViewIds.tv_date_6;
      TextView tvDate6 = rootView.findViewById(id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = ViewIds.tv_date_7;
      TextView tvDate7 = rootView.findViewById(id);
      if (tvDate7 == null) {
        break missingId;
      }

      id = ViewIds.tv_date_8;
      TextView tvDate8 = rootView.findViewById(id);
      if (tvDate8 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_1;
      TextView tvSign1 = rootView.findViewById(id);
      if (tvSign1 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_2;
      TextView tvSign2 = rootView.findViewById(id);
      if (tvSign2 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_3;
      TextView tvSign3 = rootView.findViewById(id);
      if (tvSign3 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_4;
      TextView tvSign4 = rootView.findViewById(id);
      if (tvSign4 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_5;
      TextView tvSign5 = rootView.findViewById(id);
      if (tvSign5 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_6;
      TextView tvSign6 = rootView.findViewById(id);
      if (tvSign6 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_7;
      TextView tvSign7 = rootView.findViewById(id);
      if (tvSign7 == null) {
        break missingId;
      }

      id = ViewIds.tv_sign_8;
      TextView tvSign8 = rootView.findViewById(id);
      if (tvSign8 == null) {
        break missingId;
      }

      id = ViewIds.tvSignCont;
      TextView tvSignCont = rootView.findViewById(id);
      if (tvSignCont == null) {
        break missingId;
      }

      // Reached only after all 55 lookups succeed. rootView is cast to LinearLayout here, after
      // the lookups, so a root of another type throws ClassCastException only once every view has
      // been found.
      return new HostIntearalSignDialogBinding((LinearLayout) rootView, bntClos, btnPunchRecords,
          cl1, cl2, cl3, cl4, cl5, cl6, cl7, cl8, ivBg1, ivBg2, ivBg3, ivBg4, ivBg5, ivBg6, ivBg7,
          ivBg8, ivHook1, ivHook2, ivHook3, ivHook4, ivHook5, ivHook6, ivHook7, ivHook8, ivSign1,
          ivSign2, ivSign3, ivSign4, ivSign5, ivSign6, ivSign7, ivSign8, ivSignContEnd,
          binding_makeWishLayout, signLayout, signRecyclerView, tvDate1, tvDate2, tvDate3, tvDate4,
          tvDate5, tvDate6, tvDate7, tvDate8, tvSign1, tvSign2, tvSign3, tvSign4, tvSign5, tvSign6,
          tvSign7, tvSign8, tvSignCont);
    }
    // getResourceName gives the full package:type/entry name. For example, if iv_hook_3 were
    // absent, id would still hold ViewIds.iv_hook_3 and the message would end with that entry's
    // full name. An id with no resource entry makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported and later lookups never run, so correcting one ID
    // can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
