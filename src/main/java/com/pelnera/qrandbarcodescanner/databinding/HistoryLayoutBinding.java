/*
 * Binds the history_layout layout: a RelativeLayout root holding a TextView kept as dialogTV and a
 * RecyclerView kept as recylerView. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up the two children in order and throws on the first one absent.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTV;

  @NonNull
  public final RecyclerView recylerView;

  private HistoryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogTV,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.dialogTV = dialogTV;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // dialogTV is checked before recyler_view, so if both are absent the error names dialogTV.
    missingId: {
      id = R.id.dialogTV;
      TextView dialogTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTV == null) {
        break missingId;
      }

      id = R.id.recyler_view;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      return new HistoryLayoutBinding((RelativeLayout) rootView, dialogTV, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
