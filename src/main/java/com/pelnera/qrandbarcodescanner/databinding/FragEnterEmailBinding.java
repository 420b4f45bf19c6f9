/*
 * Binds the frag_enter_email layout to a LinearLayout root and five required children: three
 * EditText inputs, a LinearLayout and a Toolbar. The inflate overloads produce the root view and
 * pass it to bind, which resolves children in alphabetical id order and returns an immutable
 * holder or throws on the first absent one.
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

public final class FragEnterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bodyEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText subjectEdit;

  @NonNull
  public final Toolbar toolbar;

  private FragEnterEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText bodyEdit,
      @NonNull EditText emailEdit, @NonNull LinearLayout linearLayout,
      @NonNull EditText subjectEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyEdit = bodyEdit;
    this.emailEdit = emailEdit;
    this.linearLayout = linearLayout;
    this.subjectEdit = subjectEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs; the flag is
    // honoured manually afterwards.
    View root = inflater.inflate(R.layout.frag_enter_email, parent, false);
    if (attachToParent) {
      // parent is assumed non-null whenever attachToParent is true; null here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnterEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: a layout lacking both body_edit and subject_edit fails right here, and the
      // message names only body_edit because the block exits before later lookups.
      id = R.id.body_edit;
      EditText bodyEdit = ViewBindings.findChildViewById(rootView, id);
      if (bodyEdit == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.subject_edit;
      EditText subjectEdit = ViewBindings.findChildViewById(rootView, id);
      if (subjectEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, throwing ClassCastException if the root has another
      // type.
      return new FragEnterEmailBinding((LinearLayout) rootView, bodyEdit, emailEdit, linearLayout,
          subjectEdit, toolbar);
    }
    // getResourceName gives the package-qualified name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
