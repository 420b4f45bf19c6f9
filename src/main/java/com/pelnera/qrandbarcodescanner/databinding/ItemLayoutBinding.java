/*
 * Binds the item_layout layout: a RelativeLayout root with date and encoded-data TextViews, a
 * delete ImageButton and an inner LinearLayout. bind finds the four children by id in order and
 * throws on the first absent; the root itself is also exposed as listContainer without a lookup.
 * The resulting fields are fixed, so one binding serves one inflated item view.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final TextView encodedataTv;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final LinearLayout textLayout;

  private ItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageButton deleteBtn, @NonNull TextView encodedataTv,
      @NonNull RelativeLayout listContainer, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.deleteBtn = deleteBtn;
    this.encodedataTv = encodedataTv;
    this.listContainer = listContainer;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent with addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.encodedata_tv;
      TextView encodedataTv = ViewBindings.findChildViewById(rootView, id);
      if (encodedataTv == null) {
        break missingId;
      }

      // listContainer is the root itself, not a child lookup, so it can never be missing; it and
      // getRoot refer to the same view. id still holds encodedata_tv here, but the next step
      // overwrites it, so a missing textLayout is reported correctly.
      RelativeLayout listContainer = (RelativeLayout) rootView;

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once above for listContainer; a different root
      // type fails at that first cast with a ClassCastException.
      return new ItemLayoutBinding((RelativeLayout) rootView, dateTv, deleteBtn, encodedataTv,
          listContainer, textLayout);
    }
    // The id left by the last lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
