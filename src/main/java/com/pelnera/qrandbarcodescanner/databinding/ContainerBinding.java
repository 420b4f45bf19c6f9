/*
 * Binds the container layout, whose root FrameLayout is itself the only exposed view, so container
 * and getRoot return the same object. bind performs no child lookup and just casts the given root.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnera.qrandbarcodescanner.R;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null yields null without error, so this
    // explicit check is what keeps a null root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
