/*
 * Binds a two-button prompt layout with a RelativeLayout root holding cancel, ok and hint
 * TextViews. inflate builds the tree from LayoutRes.host_dialog_conflrmation_prompt_layout and
 * calls bind. bind finds the three children by their ViewIds before building the object.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostDialogConflrmationPromptLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvHint;

  public HostDialogConflrmationPromptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostDialogConflrmationPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostDialogConflrmationPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the prompt's own root. Attaching is done
    // separately just below.
    View root = inflater.inflate(LayoutRes.host_dialog_conflrmation_prompt_layout, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostDialogConflrmationPromptLayoutBinding bind(@NonNull View rootView) {
    TextView btnCancel;
    int btnCancelId = ViewIds.btnCancel;
    View btnCancelView = rootView.findViewById(btnCancelId);
    if (btnCancelView != null) {
      btnCancel = (TextView) btnCancelView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnCancelId)));
    }

    TextView btnOk;
    int btnOkId = ViewIds.btnOk;
    View btnOkView = rootView.findViewById(btnOkId);
    if (btnOkView != null) {
      btnOk = (TextView) btnOkView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnOkId)));
    }

    TextView tvHint;
    int tvHintId = ViewIds.tvHint;
    View tvHintView = rootView.findViewById(tvHintId);
    if (tvHintView != null) {
      tvHint = (TextView) tvHintView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvHintId)));
    }

    // The root cast to RelativeLayout happens only after every child lookup has succeeded.
    return new HostDialogConflrmationPromptLayoutBinding((RelativeLayout) rootView, btnCancel, btnOk, tvHint);
  }
}
