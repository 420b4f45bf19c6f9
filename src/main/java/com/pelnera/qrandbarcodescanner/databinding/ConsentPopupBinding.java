/*
 * Binds the consent_popup layout: a ConstraintLayout root holding a checkbox, a continue button,
 * an error text, a header image and a notice text. inflate creates the tree from the layout
 * resource and hands it to bind, which looks up the five children in a fixed order and only then
 * calls the private constructor. Either all five references are set, or construction is skipped
 * and a NullPointerException naming the missing id is thrown.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class ConsentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox consentCheckbox;

  @NonNull
  public final Button consentContinue;

  @NonNull
  public final TextView consentError;

  @NonNull
  public final ImageView consentHeaderImage;

  @NonNull
  public final TextView consentNotice;

  private ConsentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox consentCheckbox, @NonNull Button consentContinue,
      @NonNull TextView consentError, @NonNull ImageView consentHeaderImage,
      @NonNull TextView consentNotice) {
    this.rootView = rootView;
    this.consentCheckbox = consentCheckbox;
    this.consentContinue = consentContinue;
    this.consentError = consentError;
    this.consentHeaderImage = consentHeaderImage;
    this.consentNotice = consentNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order checkbox, continue, error, header image, notice. id is reassigned
    // before each one, so if both the error text and the notice were absent the message would name
    // consentError, the first failure.
    missingId: {
      id = R.id.consentCheckbox;
      AppCompatCheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consentContinue;
      Button consentContinue = ViewBindings.findChildViewById(rootView, id);
      if (consentContinue == null) {
        break missingId;
      }

      id = R.id.consentError;
      TextView consentError = ViewBindings.findChildViewById(rootView, id);
      if (consentError == null) {
        break missingId;
      }

      id = R.id.consentHeaderImage;
      ImageView consentHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (consentHeaderImage == null) {
        break missingId;
      }

      id = R.id.consentNotice;
      TextView consentNotice = ViewBindings.findChildViewById(rootView, id);
      if (consentNotice == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type fails with
      // ClassCastException only once the ids resolve.
      return new ConsentPopupBinding((ConstraintLayout) rootView, consentCheckbox, consentContinue,
          consentError, consentHeaderImage, consentNotice);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
