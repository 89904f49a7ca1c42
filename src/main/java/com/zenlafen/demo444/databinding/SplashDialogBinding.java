/*
 * View binding for the splash_dialog layout: the RelativeLayout root holds an ImageView with ID
 * logoView and a TextView with ID tipsView. bind checks the children in order and stops at the
 * first missing one; inflate builds the layout and then calls bind.
 */
package com.zenlafen.demo444.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlafen.demo444.R;

public final class SplashDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView tipsView;

  private SplashDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout2,
      @NonNull ImageView logoView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.layout2 = layout2;
    this.logoView = logoView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout2 is the root view itself, cast once, rather than a child looked up by ID.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      // id is set before each lookup, so after a break it names the view that was missing; for
      // example, if logoView is absent, tipsView is never looked up.
      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layout2.
      return new SplashDialogBinding((RelativeLayout) rootView, layout2, logoView, tipsView);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
