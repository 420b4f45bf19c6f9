/*
 * Binds thanks_popup: a RelativeLayout root with a required TextView choosetxt and a Button
 * okButtonFeedback. inflate hands the inflated root to bind, which checks choosetxt first and
 * okButtonFeedback second and then builds the binding. The first missing view ends in a
 * NullPointerException that names it.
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

public final class ThanksPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choosetxt;

  @NonNull
  public final Button okButtonFeedback;

  /**
   * The constructor is private, and bind calls it only after both views were found, so neither
   * field is null.
   */
  private ThanksPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView choosetxt,
      @NonNull Button okButtonFeedback) {
    this.rootView = rootView;
    this.choosetxt = choosetxt;
    this.okButtonFeedback = okButtonFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the popup root comes back detached and without container-resolved
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The view is added to parent only when attachToParent is
    // true, which requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.thanks_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups happen here. If the popup lacks both views, only choosetxt is reported,
   * because the block exits at the first null.
   */
  @NonNull
  public static ThanksPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.choosetxt;
      TextView choosetxt = ViewBindings.findChildViewById(rootView, id);
      if (choosetxt == null) {
        break missingId;
      }

      id = R.id.ok_button_feedback;
      Button okButtonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (okButtonFeedback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ThanksPopupBinding((RelativeLayout) rootView, choosetxt, okButtonFeedback);
    }
    // id holds whichever of the two IDs failed, and it is turned into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
