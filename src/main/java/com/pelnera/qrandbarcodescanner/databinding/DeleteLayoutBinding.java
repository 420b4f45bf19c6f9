/*
 * Binds the delete_layout layout, which consists of a single ImageView; that view serves both as
 * the root and as delete1. bind does no child lookup and only checks and casts the given view.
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

public final class DeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView delete1;

  private DeleteLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView delete1) {
    this.rootView = rootView;
    this.delete1 = delete1;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so this check is what stops a null root from
    // yielding a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here, before the constructor runs.
    ImageView delete1 = (ImageView) rootView;

    return new DeleteLayoutBinding((ImageView) rootView, delete1);
  }
}
