/*
 * Binds the frag_history layout: a FrameLayout root holding a create-QR TextView, a list
 * LinearLayout with its RecyclerView, a no-history LinearLayout and a refresh ImageButton, each
 * kept in a final typed field. Callers get an instance from either inflate overload or from bind
 * on an existing view; every path runs bind, which finds the five children in a fixed order and
 * throws on the first one absent. Once built, the references do not change, so a binding stays
 * tied to the one view tree it was made from.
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

public final class FragHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView createQrBtn;

  @NonNull
  public final LinearLayout historyListLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final LinearLayout noHistoryLayout;

  @NonNull
  public final ImageButton refreshbtn;

  private FragHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView createQrBtn,
      @NonNull LinearLayout historyListLayout, @NonNull RecyclerView historyRecycler,
      @NonNull LinearLayout noHistoryLayout, @NonNull ImageButton refreshbtn) {
    this.rootView = rootView;
    this.createQrBtn = createQrBtn;
    this.historyListLayout = historyListLayout;
    this.historyRecycler = historyRecycler;
    this.noHistoryLayout = noHistoryLayout;
    this.refreshbtn = refreshbtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent layout params and stays detached; the
    // three-argument form is needed when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView with a NullPointerException; false
    // returns a detached root that the caller must add itself.
    View root = inflater.inflate(R.layout.frag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHistoryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run as create_qr_btn, history_list_layout, history_recycler, no_history_layout,
    // refreshbtn; because id is set before each, when history_recycler and refreshbtn are both
    // absent only history_recycler is reported.
    missingId: {
      id = R.id.create_qr_btn;
      TextView createQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (createQrBtn == null) {
        break missingId;
      }

      id = R.id.history_list_layout;
      LinearLayout historyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyListLayout == null) {
        break missingId;
      }

      id = R.id.history_recycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.no_history_layout;
      LinearLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }

      id = R.id.refreshbtn;
      ImageButton refreshbtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshbtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding some other root type throws a
      // ClassCastException instead.
      return new FragHistoryBinding((FrameLayout) rootView, createQrBtn, historyListLayout,
          historyRecycler, noHistoryLayout, refreshbtn);
    }
    // getResourceName turns the int id back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
