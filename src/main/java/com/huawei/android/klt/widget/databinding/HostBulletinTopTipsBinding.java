/*
 * Binds a bulletin banner whose root is a ShapeLinearLayout holding a close ImageView and a
 * scrolling AlwaysMarqueeTextView. Only bind is offered, so the caller must already have an
 * inflated view tree. bind finds both children by their ViewIds, then passes them to the
 * constructor with the root.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.AlwaysMarqueeTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.host.res.ViewIds;

public final class HostBulletinTopTipsBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AlwaysMarqueeTextView bulletinText;

  public HostBulletinTopTipsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout layout, @NonNull ImageView closeButton,
      @NonNull AlwaysMarqueeTextView bulletinText) {
    this.rootView = rootView;
    // layout is the same object as rootView, because bind casts the root itself for it rather than
    // looking up a child.
    this.layout = layout;
    this.closeButton = closeButton;
    this.bulletinText = bulletinText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostBulletinTopTipsBinding bind(@NonNull View rootView) {
    ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

    ImageView closeButton;
    int imgBulletinClose = ViewIds.imgBulletinClose;
    View imgBulletinCloseView = rootView.findViewById(imgBulletinClose);
    if (imgBulletinCloseView != null) {
      closeButton = (ImageView) imgBulletinCloseView;
    } else {
      // The close button is looked up first, so if both children are missing only this id is
      // reported. The message ends with the full resource name that getResourceName returns, of
      // the form package:id/entry.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imgBulletinClose)));
    }

    AlwaysMarqueeTextView bulletinText;
    int tvBulletin = ViewIds.tvBulletin;
    View tvBulletinView = rootView.findViewById(tvBulletin);
    if (tvBulletinView != null) {
      bulletinText = (AlwaysMarqueeTextView) tvBulletinView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvBulletin)));
    }

    // The root is cast a second time here. The same object goes into both rootView and layout.
    return new HostBulletinTopTipsBinding((ShapeLinearLayout) rootView, layout, closeButton, bulletinText);
  }
}
