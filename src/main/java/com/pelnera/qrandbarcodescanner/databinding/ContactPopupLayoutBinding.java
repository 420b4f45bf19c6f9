/*
 * Binds the contact_popup_layout layout, whose LinearLayout root contains one required
 * LinearLayout with id l_ok. inflate builds the tree and passes it to bind, and bind fetches that
 * single child and stops with an exception when it is absent.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class ContactPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lOk;

  private ContactPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lOk) {
    this.rootView = rootView;
    this.lOk = lOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPopupLayoutBinding bind(@NonNull View rootView) {
    // With only one child to check, no labelled block is needed: the id is used directly in both
    // the lookup and the error message.
    LinearLayout lOk = ViewBindings.findChildViewById(rootView, R.id.l_ok);
    if (lOk == null) {
      String missingId = rootView.getResources().getResourceName(R.id.l_ok);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ContactPopupLayoutBinding((LinearLayout) rootView, lOk);
  }
}
