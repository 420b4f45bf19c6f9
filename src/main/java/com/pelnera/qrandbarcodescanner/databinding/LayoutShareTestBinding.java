/*
 * Holds typed references to the views of the layout_share_test layout so callers can use them
 * without looking each one up. An instance comes from inflate, which builds the view tree and
 * passes its root to bind, or from bind called directly on a view that was already inflated. bind
 * looks up the children by resource ID in a fixed order and builds the binding only when every one
 * is found. The first missing view stops the lookup and causes a NullPointerException that names
 * its ID. After construction the instance only exposes the views it was given.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class LayoutShareTestBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the view it receives to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView generatecodeImage;

  @NonNull
  public final ImageButton image22;

  @NonNull
  public final ImageButton image33;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  /**
   * Despite its name this field is a RelativeLayout, because its type follows the view found under
   * R.id.linear_layout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  /**
   * bind does not look this field up as a child. It is the root view cast to LinearLayout, so
   * parent and getRoot() refer to the same object.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton saveBtn;

  @NonNull
  public final TextView scanResultFormateTV;

  @NonNull
  public final ImageView scanResultImage;

  @NonNull
  public final TextView scanResultTimeTV;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final ImageButton shareTv;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final EditText texttt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances only come from bind, which passes each view in after
   * checking that it is non-null.
   */
  private LayoutShareTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView generatecodeImage,
      @NonNull ImageButton image22, @NonNull ImageButton image33, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull LinearLayout l4,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout parent,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton saveBtn,
      @NonNull TextView scanResultFormateTV, @NonNull ImageView scanResultImage,
      @NonNull TextView scanResultTimeTV, @NonNull CardView shareCard,
      @NonNull ImageButton shareTv, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull EditText texttt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.generatecodeImage = generatecodeImage;
    this.image22 = image22;
    this.image33 = image33;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.linearLayout = linearLayout;
    this.parent = parent;
    this.relativeLayout = relativeLayout;
    this.saveBtn = saveBtn;
    this.scanResultFormateTV = scanResultFormateTV;
    this.scanResultImage = scanResultImage;
    this.scanResultTimeTV = scanResultTimeTV;
    this.shareCard = shareCard;
    this.shareTv = shareTv;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.texttt = texttt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the inflater cannot turn the XML root's layout_*
   * attributes into layout params, so the caller must supply those if it adds the view somewhere.
   */
  @NonNull
  public static LayoutShareTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and attaching is done by hand
    // below. Passing parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.layout_share_test, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShareTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. For
    // example, if l3 is absent, id holds R.id.l3 at the break, and l4 through toolbar are never
    // searched. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.generatecode_image;
      ImageView generatecodeImage = ViewBindings.findChildViewById(rootView, id);
      if (generatecodeImage == null) {
        break missingId;
      }

      id = R.id.image22;
      ImageButton image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = R.id.image33;
      ImageButton image33 = ViewBindings.findChildViewById(rootView, id);
      if (image33 == null) {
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

      // Casting here, after nine successful lookups, means a non-LinearLayout root reaches
      // ClassCastException only when those first nine views exist.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      id = R.id.scan_result_time_TV;
      TextView scanResultTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (scanResultTimeTV == null) {
        break missingId;
      }

      id = R.id.share_card;
      CardView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.share_tv;
      ImageButton shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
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

      id = R.id.texttt;
      EditText texttt = ViewBindings.findChildViewById(rootView, id);
      if (texttt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share a type,
      // so swapping two of them would still compile but would assign the wrong views.
      return new LayoutShareTestBinding((LinearLayout) rootView, flAdplaceholder,
          generatecodeImage, image22, image33, l1, l2, l3, l4, linearLayout, parent,
          relativeLayout, saveBtn, scanResultFormateTV, scanResultImage, scanResultTimeTV,
          shareCard, shareTv, t1, t2, t3, t4, texttt, toolbar);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
