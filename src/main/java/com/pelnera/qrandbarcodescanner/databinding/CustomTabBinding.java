/*
 * Binds the custom_tab layout: a LinearLayout root with eight LinearLayout children and eight
 * TextView children. inflate builds the tree and calls bind, which looks up all sixteen children
 * by id in a fixed order and constructs the binding only once every one is found. The final call
 * passes the views positionally, so a new view must be added to the field list, the constructor
 * and that call in matching positions.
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

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll33;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll44;

  @NonNull
  public final TextView tvtab1;

  @NonNull
  public final TextView tvtab11;

  @NonNull
  public final TextView tvtab2;

  /**
   * Named after the id tvtab222 with three digits, unlike the two-digit names beside it; the field
   * follows the id as declared.
   */
  @NonNull
  public final TextView tvtab222;

  @NonNull
  public final TextView tvtab3;

  @NonNull
  public final TextView tvtab33;

  @NonNull
  public final TextView tvtab4;

  @NonNull
  public final TextView tvtab44;

  /**
   * The sixteen view parameters arrive in the order the lookups run in bind, LinearLayouts first
   * and TextViews after.
   */
  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll11, @NonNull LinearLayout ll2, @NonNull LinearLayout ll22,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll33, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll44, @NonNull TextView tvtab1, @NonNull TextView tvtab11,
      @NonNull TextView tvtab2, @NonNull TextView tvtab222, @NonNull TextView tvtab3,
      @NonNull TextView tvtab33, @NonNull TextView tvtab4, @NonNull TextView tvtab44) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll22 = ll22;
    this.ll3 = ll3;
    this.ll33 = ll33;
    this.ll4 = ll4;
    this.ll44 = ll44;
    this.tvtab1 = tvtab1;
    this.tvtab11 = tvtab11;
    this.tvtab2 = tvtab2;
    this.tvtab222 = tvtab222;
    this.tvtab3 = tvtab3;
    this.tvtab33 = tvtab33;
    this.tvtab4 = tvtab4;
    this.tvtab44 = tvtab44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters here; attaching is done
    // below, and a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All eight LinearLayouts are checked before any TextView. Because the block is left at the
    // first null, with ll3 and tvtab1 both absent the exception names ll3.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll22;
      LinearLayout ll22 = ViewBindings.findChildViewById(rootView, id);
      if (ll22 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll33;
      LinearLayout ll33 = ViewBindings.findChildViewById(rootView, id);
      if (ll33 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll44;
      LinearLayout ll44 = ViewBindings.findChildViewById(rootView, id);
      if (ll44 == null) {
        break missingId;
      }

      id = R.id.tvtab1;
      TextView tvtab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab1 == null) {
        break missingId;
      }

      id = R.id.tvtab11;
      TextView tvtab11 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab11 == null) {
        break missingId;
      }

      id = R.id.tvtab2;
      TextView tvtab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab2 == null) {
        break missingId;
      }

      id = R.id.tvtab222;
      TextView tvtab222 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab222 == null) {
        break missingId;
      }

      id = R.id.tvtab3;
      TextView tvtab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab3 == null) {
        break missingId;
      }

      id = R.id.tvtab33;
      TextView tvtab33 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab33 == null) {
        break missingId;
      }

      id = R.id.tvtab4;
      TextView tvtab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab4 == null) {
        break missingId;
      }

      id = R.id.tvtab44;
      TextView tvtab44 = ViewBindings.findChildViewById(rootView, id);
      if (tvtab44 == null) {
        break missingId;
      }

      // Swapping two arguments of the same type here would still compile but assign the wrong
      // views, so the order must match the constructor parameters.
      return new CustomTabBinding((LinearLayout) rootView, ll1, ll11, ll2, ll22, ll3, ll33, ll4,
          ll44, tvtab1, tvtab11, tvtab2, tvtab222, tvtab3, tvtab33, tvtab4, tvtab44);
    }
    // Reached only through a break; id then holds the resource id of the missing view, which
    // getResourceName turns into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
