/*
 * View binding for the hostdemo_main layout, whose root is an AbsoluteLayout holding the
 * btn_opengame button. inflate creates the views, and bind looks the button up and fails if it is
 * absent.
 */
package com.zenlafen.demo444.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlafen.demo444.R;

public final class HostdemoMainBinding implements ViewBinding {
  @NonNull
  private final AbsoluteLayout rootView;

  @NonNull
  public final Button btnOpengame;

  private HostdemoMainBinding(@NonNull AbsoluteLayout rootView, @NonNull Button btnOpengame) {
    this.rootView = rootView;
    this.btnOpengame = btnOpengame;
  }

  @Override
  @NonNull
  public AbsoluteLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostdemoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostdemoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.hostdemo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostdemoMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and leaves id holding the missing view's
    // ID.
    missingId: {
      id = R.id.btn_opengame;
      Button btnOpengame = ViewBindings.findChildViewById(rootView, id);
      if (btnOpengame == null) {
        break missingId;
      }

      return new HostdemoMainBinding((AbsoluteLayout) rootView, btnOpengame);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
