/*
 * Binds the create_result_layout layout: a RelativeLayout root with an ImageView and an
 * ImageButton. inflate creates the views and delegates to bind, which resolves both children by id
 * before calling the private constructor; if either is missing no binding is created and a
 * NullPointerException names the id.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class CreateResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView generatecodeImage;

  @NonNull
  public final ImageButton shareTv;

  private CreateResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView generatecodeImage, @NonNull ImageButton shareTv) {
    this.rootView = rootView;
    this.generatecodeImage = generatecodeImage;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout parameters from parent; attaching
    // happens below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.create_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is looked up before the share button, so when both are absent the error reports
    // generatecode_image.
    missingId: {
      id = R.id.generatecode_image;
      ImageView generatecodeImage = ViewBindings.findChildViewById(rootView, id);
      if (generatecodeImage == null) {
        break missingId;
      }

      id = R.id.share_tv;
      ImageButton shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      return new CreateResultLayoutBinding((RelativeLayout) rootView, generatecodeImage, shareTv);
    }
    // getResourceName converts the int id into its package:type/name string, and concat appends it
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
