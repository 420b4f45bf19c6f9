/*
 * Binds the frag_enter_bar_code layout to a LinearLayout root and four required children: an
 * EditText, a LinearLayout, a FrameLayout and a Toolbar. Inflation always ends in bind, so an
 * instance exists only when every child was found, and its fields never change after construction.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class FragEnterBarCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final Toolbar toolbar;

  private FragEnterBarCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText idEdit,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout main, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idEdit = idEdit;
    this.linearLayout = linearLayout;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnterBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnterBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; with true, inflate
    // would return parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.frag_enter_bar_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnterBarCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_edit;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // main is a FrameLayout under the LinearLayout root; a missing main leaves id at R.id.main
      // for the message below.
      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new FragEnterBarCodeBinding((LinearLayout) rootView, idEdit, linearLayout, main,
          toolbar);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
