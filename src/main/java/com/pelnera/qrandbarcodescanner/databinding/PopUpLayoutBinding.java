/*
 * Binds the pop_up_layout tree, whose root is a LinearLayout: inflate builds it and bind checks
 * for one TextView, rec, then stores it with the root. The root is stored twice, as rootView and
 * as popupElement, so both fields refer to the same object.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class PopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final TextView rec;

  private PopUpLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popupElement,
      @NonNull TextView rec) {
    this.rootView = rootView;
    this.popupElement = popupElement;
    this.rec = rec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached because attachToRoot is false; addView attaches it only on
    // request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.pop_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as popupElement, so it needs no lookup and no null check. A
      // root that is not a LinearLayout throws ClassCastException here, before any id is tried.
      LinearLayout popupElement = (LinearLayout) rootView;

      id = R.id.rec;
      TextView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      return new PopUpLayoutBinding((LinearLayout) rootView, popupElement, rec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
