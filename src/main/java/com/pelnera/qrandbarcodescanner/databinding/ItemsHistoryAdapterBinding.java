/*
 * Binds the items_history_adapter layout: a RelativeLayout root with data and datetxt TextViews, a
 * delete ImageButton, an ImageView and two LinearLayouts. Either inflate overload inflates the
 * layout and passes the root to bind, which finds the six children in a fixed order, stops at the
 * first missing one and builds an immutable holder. Callers use the fields to fill in one item
 * view without further id lookups.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class ItemsHistoryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView datetxt;

  @NonNull
  public final ImageButton deleteBt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemlayout;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemsHistoryAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView data,
      @NonNull TextView datetxt, @NonNull ImageButton deleteBt, @NonNull ImageView img,
      @NonNull LinearLayout itemlayout, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.data = data;
    this.datetxt = datetxt;
    this.deleteBt = deleteBt;
    this.img = img;
    this.itemlayout = itemlayout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no parent layout params are applied and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException in addView; false
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.items_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsHistoryAdapterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run data, datetxt, delete_Bt, img, itemlayout, linear_layout; id always holds the
    // view being checked, so with img and itemlayout both missing, the error names img.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.datetxt;
      TextView datetxt = ViewBindings.findChildViewById(rootView, id);
      if (datetxt == null) {
        break missingId;
      }

      id = R.id.delete_Bt;
      ImageButton deleteBt = ViewBindings.findChildViewById(rootView, id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.itemlayout;
      LinearLayout itemlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemlayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException only after every child was
      // found.
      return new ItemsHistoryAdapterBinding((RelativeLayout) rootView, data, datetxt, deleteBt, img,
          itemlayout, linearLayout);
    }
    // The int id is resolved to its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
