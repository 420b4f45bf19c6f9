/*
 * Binds the items_qr_option layout: a RelativeLayout root holding a CardView kept as ScannerBT, an
 * ImageView kept as circle and a TextView kept as name. inflate creates the view tree and defers
 * to bind, which finds the three children in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class ItemsQrOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView ScannerBT;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView name;

  private ItemsQrOptionBinding(@NonNull RelativeLayout rootView, @NonNull CardView ScannerBT,
      @NonNull ImageView circle, @NonNull TextView name) {
    this.rootView = rootView;
    this.ScannerBT = ScannerBT;
    this.circle = circle;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsQrOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the root without parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsQrOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only; attaching is done with addView afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.items_qr_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsQrOptionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Scanner_BT is checked first, then circle, then name; if circle and name are both missing,
    // only circle appears in the error.
    missingId: {
      id = R.id.Scanner_BT;
      CardView ScannerBT = ViewBindings.findChildViewById(rootView, id);
      if (ScannerBT == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for any root that is not a RelativeLayout.
      return new ItemsQrOptionBinding((RelativeLayout) rootView, ScannerBT, circle, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
