/*
 * Gives typed, final access to the scanner_layout tree: its root RelativeLayout plus ten
 * descendants, namely six ImageButtons, a SeekBar, a TextView, a LinearLayout and a FrameLayout.
 * Both inflate overloads funnel into bind, which checks the ten IDs in a fixed order. bind calls
 * the private constructor only when all of them are present, so no field is ever null. The first
 * absent ID aborts the lookup and is reported by name in a NullPointerException.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class ScannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton flashLightBT;

  @NonNull
  public final ImageButton focusCameraBT;

  /**
   * Here linear_layout resolves to a LinearLayout, while ScanResultLayoutBinding binds the same ID
   * resource as a RelativeLayout. Each binding searches only its own tree and types the view to
   * match its own layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final ImageButton picImagefromgallaryBT;

  @NonNull
  public final ImageButton plus;

  @NonNull
  public final ImageButton reverseCameraBT;

  @NonNull
  public final TextView textviweforbarcode;

  @NonNull
  public final SeekBar zoomSeekbar;

  /**
   * The constructor is private and only bind calls it, after each of the ten lookups returned a
   * view. It assigns the references without further checks.
   */
  private ScannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageButton flashLightBT,
      @NonNull ImageButton focusCameraBT, @NonNull LinearLayout linearLayout,
      @NonNull ImageButton minus, @NonNull ImageButton picImagefromgallaryBT,
      @NonNull ImageButton plus, @NonNull ImageButton reverseCameraBT,
      @NonNull TextView textviweforbarcode, @NonNull SeekBar zoomSeekbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.flashLightBT = flashLightBT;
    this.focusCameraBT = focusCameraBT;
    this.linearLayout = linearLayout;
    this.minus = minus;
    this.picImagefromgallaryBT = picImagefromgallaryBT;
    this.plus = plus;
    this.reverseCameraBT = reverseCameraBT;
    this.textviweforbarcode = textviweforbarcode;
    this.zoomSeekbar = zoomSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, unchanged.
    return rootView;
  }

  @NonNull
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller receives a detached root that it must
    // add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When requested, the view is added afterwards, so bind
    // still sees the scanner_layout root. attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.scanner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from content_frame to zoom_seekbar, and the first miss leaves id pointing at that
   * view. If minus and plus are both absent, for example, the exception names minus because it is
   * checked first.
   */
  @NonNull
  public static ScannerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.flash_light_BT;
      ImageButton flashLightBT = ViewBindings.findChildViewById(rootView, id);
      if (flashLightBT == null) {
        break missingId;
      }

      id = R.id.focus_camera_BT;
      ImageButton focusCameraBT = ViewBindings.findChildViewById(rootView, id);
      if (focusCameraBT == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.pic_imagefromgallary_BT;
      ImageButton picImagefromgallaryBT = ViewBindings.findChildViewById(rootView, id);
      if (picImagefromgallaryBT == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.reverse_camera_BT;
      ImageButton reverseCameraBT = ViewBindings.findChildViewById(rootView, id);
      if (reverseCameraBT == null) {
        break missingId;
      }

      id = R.id.textviweforbarcode;
      TextView textviweforbarcode = ViewBindings.findChildViewById(rootView, id);
      if (textviweforbarcode == null) {
        break missingId;
      }

      id = R.id.zoom_seekbar;
      SeekBar zoomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekbar == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ScannerLayoutBinding((RelativeLayout) rootView, contentFrame, flashLightBT,
          focusCameraBT, linearLayout, minus, picImagefromgallaryBT, plus, reverseCameraBT,
          textviweforbarcode, zoomSeekbar);
    }
    // The numeric ID becomes a package:id/name string, for example one ending in id/zoom_seekbar
    // if the SeekBar was the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
