/*
 * Binds the frag_qr_option_list_f layout, whose RelativeLayout root holds one RecyclerView kept as
 * createItemList. Either inflate overload inflates the layout and hands the root to bind, which
 * finds that single child by id or throws naming it.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class FragQrOptionListFBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView createItemList;

  private FragQrOptionListFBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView createItemList) {
    this.rootView = rootView;
    this.createItemList = createItemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQrOptionListFBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQrOptionListFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added with addView only
    // after inflation.
    View root = inflater.inflate(R.layout.frag_qr_option_list_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQrOptionListFBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup the only possible failure is create_item_list, and id already holds it
    // when the break happens.
    missingId: {
      id = R.id.create_item_list;
      RecyclerView createItemList = ViewBindings.findChildViewById(rootView, id);
      if (createItemList == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root given to bind is not a RelativeLayout.
      return new FragQrOptionListFBinding((RelativeLayout) rootView, createItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
