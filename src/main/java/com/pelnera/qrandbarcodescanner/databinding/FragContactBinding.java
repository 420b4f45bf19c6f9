/*
 * Binds the frag_contact layout to typed fields: a LinearLayout root plus three EditText inputs, a
 * LinearLayout and a Toolbar, all required. Inflation goes through bind, which resolves the
 * children in a fixed id order and either returns a fully populated, immutable instance or throws
 * naming the first id it could not find.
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

public final class FragContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstnameEdit;

  @NonNull
  public final EditText lastnameEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Toolbar toolbar;

  private FragContactBinding(@NonNull LinearLayout rootView, @NonNull EditText firstnameEdit,
      @NonNull EditText lastnameEdit, @NonNull LinearLayout linearLayout,
      @NonNull EditText phoneEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstnameEdit = firstnameEdit;
    this.lastnameEdit = lastnameEdit;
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
  public static FragContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs as its
    // search base; attachment follows by hand.
    View root = inflater.inflate(R.layout.frag_contact, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so for a layout missing both lastname_edit and phone_edit only
      // lastname_edit is named in the error.
      id = R.id.firstname_edit;
      EditText firstnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstnameEdit == null) {
        break missingId;
      }

      id = R.id.lastname_edit;
      EditText lastnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEdit == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new FragContactBinding((LinearLayout) rootView, firstnameEdit, lastnameEdit,
          linearLayout, phoneEdit, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
