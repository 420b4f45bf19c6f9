/*
 * Gives typed access to two children of the nav_header_main2 layout, an ad placeholder frame and a
 * plain view. inflate creates the view tree and passes its root to bind. bind looks up the frame
 * first and then the view, and throws a NullPointerException naming the first ID it cannot find.
 * When both are present, bind casts the root to LinearLayout and builds the binding.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class NavHeaderMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast it
   * themselves.
   */
  @NonNull
  public final View view;

  private NavHeaderMain2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull View view) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMain2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If fl_adplaceholder is missing, id still holds R.id.fl_adplaceholder at the break and
    // R.id.view is never searched, so the message names only the first missing ID.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new NavHeaderMain2Binding((LinearLayout) rootView, flAdplaceholder, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
