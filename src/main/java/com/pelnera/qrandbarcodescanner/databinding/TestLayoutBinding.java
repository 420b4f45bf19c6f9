/*
 * Holds typed references into test_layout: a LinearLayout root and nine descendants, among them
 * two ImageButtons, two ImageViews and a CardView. Several IDs, including fl_adplaceholder,
 * relative_layout, scan_result_formate_TV, scan_result_image and scan_result_time_TV, are also
 * bound by ScanResultLayoutBinding. Each class resolves them only inside the tree it was given.
 * inflate leads to bind, and bind constructs the object only after every lookup returned a view,
 * so each field is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView generatecodeImage;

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

  /**
   * The name reads like a TextView, but bind looks this view up and stores it as an ImageButton.
   */
  @NonNull
  public final ImageButton shareTv;

  /**
   * The constructor is private, so bind is the only path to an instance. It receives nine views
   * that bind has already checked for null.
   */
  private TestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView generatecodeImage,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton saveBtn,
      @NonNull TextView scanResultFormateTV, @NonNull ImageView scanResultImage,
      @NonNull TextView scanResultTimeTV, @NonNull CardView shareCard,
      @NonNull ImageButton shareTv) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.generatecodeImage = generatecodeImage;
    this.relativeLayout = relativeLayout;
    this.saveBtn = saveBtn;
    this.scanResultFormateTV = scanResultFormateTV;
    this.scanResultImage = scanResultImage;
    this.scanResultTimeTV = scanResultTimeTV;
    this.shareCard = shareCard;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards when requested. A null parent
    // combined with attachToParent as true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine IDs from fl_adplaceholder to share_tv in order. If save_btn and share_card are
   * both missing, for example, the block exits at save_btn, and only that ID is reported.
   */
  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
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

      // All nine lookups succeeded to get here. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new TestLayoutBinding((LinearLayout) rootView, flAdplaceholder, generatecodeImage,
          relativeLayout, saveBtn, scanResultFormateTV, scanResultImage, scanResultTimeTV,
          shareCard, shareTv);
    }
    // Converts the ID held at the first failed lookup into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
