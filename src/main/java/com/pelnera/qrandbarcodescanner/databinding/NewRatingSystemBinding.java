/*
 * Gives typed access to the new_rating_system layout's prompt text and its two buttons. inflate
 * creates the view tree and passes its root to bind. bind finds choosetxt, good_btn and
 * not_really_btn in that order and throws a NullPointerException naming the first absent ID. When
 * all three are present, bind casts the root to RelativeLayout and builds the binding.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class NewRatingSystemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a RelativeLayout, so bind and getRoot
   * use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choosetxt;

  @NonNull
  public final Button goodBtn;

  @NonNull
  public final Button notReallyBtn;

  private NewRatingSystemBinding(@NonNull RelativeLayout rootView, @NonNull TextView choosetxt,
      @NonNull Button goodBtn, @NonNull Button notReallyBtn) {
    this.rootView = rootView;
    this.choosetxt = choosetxt;
    this.goodBtn = goodBtn;
    this.notReallyBtn = notReallyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRatingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRatingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.new_rating_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRatingSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A failed lookup leaves the block with id set to that view's ID. For example, if good_btn is
    // missing, the message names R.id.good_btn, and not_really_btn is not checked.
    missingId: {
      id = R.id.choosetxt;
      TextView choosetxt = ViewBindings.findChildViewById(rootView, id);
      if (choosetxt == null) {
        break missingId;
      }

      id = R.id.good_btn;
      Button goodBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodBtn == null) {
        break missingId;
      }

      id = R.id.not_really_btn;
      Button notReallyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notReallyBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new NewRatingSystemBinding((RelativeLayout) rootView, choosetxt, goodBtn,
          notReallyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
