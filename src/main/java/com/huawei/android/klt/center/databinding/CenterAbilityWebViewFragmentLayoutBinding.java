/*
 * View binding for the ability web view layout. It inflates the layout, looks up the container
 * frame by its ID and casts the root to NestedScrollView. A missing container fails at bind time
 * with the view's resource name in the error.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.center.ability.card.CenterFrameLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class CenterAbilityWebViewFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CenterFrameLayout webContainer;

  public CenterAbilityWebViewFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CenterFrameLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterAbilityWebViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterAbilityWebViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.center_ability_web_view_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterAbilityWebViewFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup break out to the error path with the missing view's
    // ID still held in id.
    missingId: {
      id = ViewIds.center_web_fragment;
      CenterFrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new CenterAbilityWebViewFragmentLayoutBinding((NestedScrollView) rootView, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
