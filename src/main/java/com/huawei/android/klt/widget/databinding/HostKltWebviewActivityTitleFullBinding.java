/*
 * Turns an already inflated title bar view tree into typed references. bind looks up fifteen
 * required children by ID from the given root. Only when every lookup succeeds does it pass them,
 * with the root cast to ConstraintLayout, to the constructor, which stores each in a final field.
 * getRoot then returns that root. Nothing is inflated here, so the caller must supply a tree whose
 * root is a ConstraintLayout containing every listed ID, or bind throws.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

import app.host.res.ViewIds;

public final class HostKltWebviewActivityTitleFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final ImageView customizationButton;

  @NonNull
  public final LocalShadowLayout aiLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LocalShadowLayout backLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LocalShadowLayout closeLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LocalShadowLayout menuLayout;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LocalShadowLayout moreLayout;

  @NonNull
  public final TextView rightCustomizeText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a plain View, so any view type carrying the viewMask ID satisfies bind.
   */
  @NonNull
  public final View maskView;

  /**
   * Only assigns the references as given, with no lookups or checks; bind is the path that ensures
   * every argument was found, so direct callers must supply each view themselves.
   */
  public HostKltWebviewActivityTitleFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleBarLayout, @NonNull ImageView aiIcon,
      @NonNull ImageView customizationButton, @NonNull LocalShadowLayout aiLayout,
      @NonNull ImageView backButton, @NonNull LocalShadowLayout backLayout,
      @NonNull ImageView closeButton, @NonNull LocalShadowLayout closeLayout,
      @NonNull ImageView menuButton, @NonNull LocalShadowLayout menuLayout,
      @NonNull ImageView moreButton, @NonNull LocalShadowLayout moreLayout,
      @NonNull TextView rightCustomizeText, @NonNull TextView titleText, @NonNull View maskView) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.aiIcon = aiIcon;
    this.customizationButton = customizationButton;
    this.aiLayout = aiLayout;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.closeButton = closeButton;
    this.closeLayout = closeLayout;
    this.menuButton = menuButton;
    this.menuLayout = menuLayout;
    this.moreButton = moreButton;
    this.moreLayout = moreLayout;
    this.rightCustomizeText = rightCustomizeText;
    this.titleText = titleText;
    this.maskView = maskView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not the clbar titleBarLayout child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups use View.findViewById, which searches rootView itself and all its descendants, so the
   * children may be nested at any depth.
   */
  @NonNull
  public static HostKltWebviewActivityTitleFullBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every null check breaks out of this labeled block while id still holds the ID just searched;
    // for example, if clbar is found but klt_webview_titlebar_ai is not, id ends as
    // klt_webview_titlebar_ai and that name is reported.
    missingId: {
      id = ViewIds.clbar;
      ConstraintLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_ai;
      ImageView aiIcon = rootView.findViewById(id);
      if (aiIcon == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_btn_customization;
      ImageView customizationButton = rootView.findViewById(id);
      if (customizationButton == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_ai_layout;
      LocalShadowLayout aiLayout = rootView.findViewById(id);
      if (aiLayout == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_back_layout;
      LocalShadowLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_close_layout;
      LocalShadowLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_menu;
      ImageView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_menu_layout;
      LocalShadowLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_more;
      ImageView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_more_layout;
      LocalShadowLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_right_customize_layout;
      TextView rightCustomizeText = rootView.findViewById(id);
      if (rightCustomizeText == null) {
        break missingId;
      }

      id = ViewIds.klt_webview_titlebar_full_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.viewMask;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException when
      // the supplied root is not a ConstraintLayout, a failure separate from the missing-view
      // error below.
      return new HostKltWebviewActivityTitleFullBinding((ConstraintLayout) rootView, titleBarLayout,
          aiIcon, customizationButton, aiLayout, backButton, backLayout, closeButton, closeLayout,
          menuButton, menuLayout, moreButton, moreLayout, rightCustomizeText, titleText, maskView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException rather than a null field, so callers
    // never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
