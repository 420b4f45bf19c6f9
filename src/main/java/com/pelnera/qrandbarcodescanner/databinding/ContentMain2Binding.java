/*
 * Binds the content_main2 layout: a RelativeLayout root with four CardView buttons, a FrameLayout
 * placeholder, an image and a nested RelativeLayout. Callers go through inflate, which builds the
 * tree and calls bind, or call bind on a root they already have. bind checks the seven children
 * one by one and only builds the instance when all exist, so every public field is non-null on a
 * returned binding.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class ContentMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids with the underscore dropped, so R.id.Create_BT becomes CreateBT and
   * keeps its capital first letter.
   */
  @NonNull
  public final CardView CreateBT;

  @NonNull
  public final CardView HistoryBT;

  @NonNull
  public final CardView ScannerBT;

  @NonNull
  public final CardView SettingBT;

  @NonNull
  public final FrameLayout flAdplaceholderHomescreen;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relative;

  private ContentMain2Binding(@NonNull RelativeLayout rootView, @NonNull CardView CreateBT,
      @NonNull CardView HistoryBT, @NonNull CardView ScannerBT, @NonNull CardView SettingBT,
      @NonNull FrameLayout flAdplaceholderHomescreen, @NonNull ImageView img,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.CreateBT = CreateBT;
    this.HistoryBT = HistoryBT;
    this.ScannerBT = ScannerBT;
    this.SettingBT = SettingBT;
    this.flAdplaceholderHomescreen = flAdplaceholderHomescreen;
    this.img = img;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // parent without adding the view; addView below attaches it only when asked. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMain2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in declaration order. Since id is overwritten before each, when for
    // example both img and relative are missing, the exception names img.
    missingId: {
      id = R.id.Create_BT;
      CardView CreateBT = ViewBindings.findChildViewById(rootView, id);
      if (CreateBT == null) {
        break missingId;
      }

      id = R.id.History_BT;
      CardView HistoryBT = ViewBindings.findChildViewById(rootView, id);
      if (HistoryBT == null) {
        break missingId;
      }

      id = R.id.Scanner_BT;
      CardView ScannerBT = ViewBindings.findChildViewById(rootView, id);
      if (ScannerBT == null) {
        break missingId;
      }

      id = R.id.Setting_BT;
      CardView SettingBT = ViewBindings.findChildViewById(rootView, id);
      if (SettingBT == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder_homescreen;
      FrameLayout flAdplaceholderHomescreen = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderHomescreen == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all seven ids are found under it.
      return new ContentMain2Binding((RelativeLayout) rootView, CreateBT, HistoryBT, ScannerBT,
          SettingBT, flAdplaceholderHomescreen, img, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
