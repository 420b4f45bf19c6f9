/*
 * Binds the frag_create layout, whose root is a FrameLayout, to typed fields for a LinearLayout, a
 * TextView, a RecyclerView and an ImageButton, all required. Either inflate overload hands its
 * freshly inflated root to bind, which looks the four children up by id and builds an immutable
 * instance, or throws if any is absent.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class FragCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createListLayout;

  @NonNull
  public final TextView createQrBtn;

  @NonNull
  public final RecyclerView createRecyler;

  @NonNull
  public final ImageButton refreshbtn;

  private FragCreateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout createListLayout, @NonNull TextView createQrBtn,
      @NonNull RecyclerView createRecyler, @NonNull ImageButton refreshbtn) {
    this.rootView = rootView;
    this.createListLayout = createListLayout;
    this.createQrBtn = createQrBtn;
    this.createRecyler = createRecyler;
    this.refreshbtn = refreshbtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, not parent, so bind
    // searches the right tree; parent is used only for layout params.
    View root = inflater.inflate(R.layout.frag_create, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.create_list_layout;
      LinearLayout createListLayout = ViewBindings.findChildViewById(rootView, id);
      if (createListLayout == null) {
        break missingId;
      }

      id = R.id.create_qr_btn;
      TextView createQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (createQrBtn == null) {
        break missingId;
      }

      // If this lookup fails after the first two succeed, id is R.id.create_recyler when control
      // reaches the throw, and refreshbtn is never looked up.
      id = R.id.create_recyler;
      RecyclerView createRecyler = ViewBindings.findChildViewById(rootView, id);
      if (createRecyler == null) {
        break missingId;
      }

      id = R.id.refreshbtn;
      ImageButton refreshbtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshbtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new FragCreateBinding((FrameLayout) rootView, createListLayout, createQrBtn,
          createRecyler, refreshbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
