/*
 * Binds the iv_refresh layout, whose whole view tree is a single ImageView; that ImageView is both
 * the root and the rateUs1 field. bind performs no child lookup, only a null check and a cast.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnera.qrandbarcodescanner.R;

public final class IvRefreshBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView rateUs1;

  private IvRefreshBinding(@NonNull ImageView rootView, @NonNull ImageView rateUs1) {
    this.rootView = rootView;
    this.rateUs1 = rateUs1;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IvRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the ImageView is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the ImageView is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.iv_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvRefreshBinding bind(@NonNull View rootView) {
    // With no children to look up, the only reported failure is a null root, named rootView in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rateUs1 is the root itself, so both fields hold the same ImageView; a root of another type
    // fails here with a ClassCastException.
    ImageView rateUs1 = (ImageView) rootView;

    return new IvRefreshBinding((ImageView) rootView, rateUs1);
  }
}
