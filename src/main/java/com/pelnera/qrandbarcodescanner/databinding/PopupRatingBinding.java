/*
 * Binds the popup_rating tree. inflate builds it from R.layout.popup_rating, and bind resolves
 * seven child views (frm, the five ivStar ImageViews and llOk) before constructing the binding
 * with the RelativeLayout root. It shares frm and the star fields with PopUpBinding but has no
 * cancelIMG, ratingGIF or ratinglayout, and adds llOk. Every field is final and non-null once bind
 * returns.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class PopupRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llOk;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private PopupRatingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frm,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull LinearLayout llOk) {
    this.rootView = rootView;
    this.frm = frm;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llOk = llOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller attaches getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing true for attachToRoot would make inflate
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.popup_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRatingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it holds the one that failed. For
    // example, if iv_star_3 is absent, frm, iv_star_1 and iv_star_2 have already been found, and
    // the message names iv_star_3.
    int id;
    missingId: {
      id = R.id.frm;
      FrameLayout frm = ViewBindings.findChildViewById(rootView, id);
      if (frm == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException even
      // though every child was found.
      return new PopupRatingBinding((RelativeLayout) rootView, frm, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, llOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
