/*
 * Binds the frag_enter_me_card layout to a LinearLayout root and ten required children: eight
 * EditText inputs, a LinearLayout and a Toolbar. Both inflate overloads yield the inflated root
 * and pass it to bind, which performs ten id lookups in a fixed order and constructs the holder
 * only after all succeed. Any absent child aborts binding with a NullPointerException naming that
 * id, so a half-filled instance can never exist. Fields are final and public, so callers read the
 * inputs straight from them.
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

public final class FragEnterMeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adressEdit;

  @NonNull
  public final EditText birthdayEdit;

  @NonNull
  public final EditText companyEdit;

  @NonNull
  public final EditText emailEdit;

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

  @NonNull
  public final EditText urlEdit;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private FragEnterMeCardBinding(@NonNull LinearLayout rootView, @NonNull EditText adressEdit,
      @NonNull EditText birthdayEdit, @NonNull EditText companyEdit, @NonNull EditText emailEdit,
      @NonNull EditText firstnameEdit, @NonNull EditText lastnameEdit,
      @NonNull LinearLayout linearLayout, @NonNull EditText phoneEdit, @NonNull Toolbar toolbar,
      @NonNull EditText urlEdit) {
    this.rootView = rootView;
    this.adressEdit = adressEdit;
    this.birthdayEdit = birthdayEdit;
    this.companyEdit = companyEdit;
    this.emailEdit = emailEdit;
    this.firstnameEdit = firstnameEdit;
    this.lastnameEdit = lastnameEdit;
    this.linearLayout = linearLayout;
    this.phoneEdit = phoneEdit;
    this.toolbar = toolbar;
    this.urlEdit = urlEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnterMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnterMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the layout's root rather than parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.frag_enter_me_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnterMeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss; with eight of ten present but
      // birthday_edit and url_edit absent, only birthday_edit is reported.
      id = R.id.adress_edit;
      EditText adressEdit = ViewBindings.findChildViewById(rootView, id);
      if (adressEdit == null) {
        break missingId;
      }

      id = R.id.birthday_edit;
      EditText birthdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdit == null) {
        break missingId;
      }

      id = R.id.company_edit;
      EditText companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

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

      id = R.id.url_edit;
      EditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException instead of
      // the missing-view error.
      return new FragEnterMeCardBinding((LinearLayout) rootView, adressEdit, birthdayEdit,
          companyEdit, emailEdit, firstnameEdit, lastnameEdit, linearLayout, phoneEdit, toolbar,
          urlEdit);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
