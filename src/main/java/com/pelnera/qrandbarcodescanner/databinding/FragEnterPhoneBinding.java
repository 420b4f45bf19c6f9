/*
 * Binds the frag_enter_phone layout to a LinearLayout root and three required children: a
 * LinearLayout, an EditText and a Toolbar. Both inflate overloads end in bind, which either
 * returns an immutable holder with every field non-null or throws naming the first absent id.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class FragEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Toolbar toolbar;

  private FragEnterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull EditText phoneEdit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.phoneEdit = phoneEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.frag_enter_phone, parent, false);
    if (attachToParent) {
      // A null parent with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnterPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so a layout lacking both phone_edit and toolbar reports
      // only phone_edit.
      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new FragEnterPhoneBinding((LinearLayout) rootView, linearLayout, phoneEdit, toolbar);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
