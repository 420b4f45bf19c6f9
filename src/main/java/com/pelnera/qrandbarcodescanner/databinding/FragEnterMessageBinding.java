/*
 * Binds the frag_enter_message layout to a LinearLayout root and four required children: a
 * LinearLayout, two EditText inputs and a Toolbar. Inflation always goes through bind, so any
 * instance returned has every field set, and the fields stay fixed afterwards.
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

public final class FragEnterMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Toolbar toolbar;

  private FragEnterMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull EditText messageEdit,
      @NonNull EditText phoneEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.messageEdit = messageEdit;
    this.phoneEdit = phoneEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on passing false here; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.frag_enter_message, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnterMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      // If message_edit was found but phone_edit is absent, id now equals R.id.phone_edit and the
      // toolbar lookup is skipped.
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

      // ClassCastException results if the root view is not a LinearLayout.
      return new FragEnterMessageBinding((LinearLayout) rootView, linearLayout, messageEdit,
          phoneEdit, toolbar);
    }
    // Converts the failing numeric id into its resource name so the NullPointerException message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
