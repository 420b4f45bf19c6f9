/*
 * Wraps the scan_result_layout view tree in an object that holds typed, final references to its
 * root LinearLayout and twenty named descendants, so callers reach them without repeated lookups.
 * Both inflate overloads lead into bind, which resolves each ID in a fixed order and passes every
 * result to the private constructor. Code that inflated the tree another way can call bind
 * directly. An instance is built only once every lookup has succeeded, so each public field is
 * non-null for the object's lifetime. A failed lookup ends in a NullPointerException that names
 * the first absent ID.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root view
 * through getRoot.
 */
public final class ScanResultLayoutBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and is reachable only through getRoot. bind casts the
   * incoming view to LinearLayout, so the root is never any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageButton image1;

  @NonNull
  public final ImageButton image2;

  @NonNull
  public final ImageButton image3;

  @NonNull
  public final ImageButton image4;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  /**
   * Despite its name, this field holds a RelativeLayout, which is the type bind looks up for
   * linear_layout in this layout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView scanResultFormateTV;

  @NonNull
  public final ImageView scanResultImage;

  @NonNull
  public final TextView scanResultTV;

  @NonNull
  public final TextView scanResultTimeTV;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which calls it after all twenty
   * lookups returned non-null views. It stores the references without checking them again.
   */
  private ScanResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageButton image1,
      @NonNull ImageButton image2, @NonNull ImageButton image3, @NonNull ImageButton image4,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout l4, @NonNull RelativeLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView scanResultFormateTV,
      @NonNull ImageView scanResultImage, @NonNull TextView scanResultTV,
      @NonNull TextView scanResultTimeTV, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.scanResultFormateTV = scanResultFormateTV;
    this.scanResultImage = scanResultImage;
    this.scanResultTV = scanResultTV;
    this.scanResultTimeTV = scanResultTimeTV;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, which may already sit inside a parent if inflate
    // attached it.
    return rootView;
  }

  @NonNull
  public static ScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent. A non-null parent only supplies layout parameters here. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.scan_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID beneath rootView in declaration order, and the first null result
   * stops the search. For example, if both image2 and t1 are absent, id still holds R.id.image2
   * when the block exits, so only image2 is named in the exception.
   */
  @NonNull
  public static ScanResultLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageButton image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageButton image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageButton image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageButton image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scan_result_formate_TV;
      TextView scanResultFormateTV = ViewBindings.findChildViewById(rootView, id);
      if (scanResultFormateTV == null) {
        break missingId;
      }

      id = R.id.scan_result_image;
      ImageView scanResultImage = ViewBindings.findChildViewById(rootView, id);
      if (scanResultImage == null) {
        break missingId;
      }

      id = R.id.scan_result_TV;
      TextView scanResultTV = ViewBindings.findChildViewById(rootView, id);
      if (scanResultTV == null) {
        break missingId;
      }

      id = R.id.scan_result_time_TV;
      TextView scanResultTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (scanResultTimeTV == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This point is reached only when all twenty lookups succeeded. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ScanResultLayoutBinding((LinearLayout) rootView, flAdplaceholder, image1, image2,
          image3, image4, l1, l2, l3, l4, linearLayout, relativeLayout, scanResultFormateTV,
          scanResultImage, scanResultTV, scanResultTimeTV, t1, t2, t3, t4, toolbar);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string. If l3 was the
    // first view not found, for example, the message ends in id/l3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
