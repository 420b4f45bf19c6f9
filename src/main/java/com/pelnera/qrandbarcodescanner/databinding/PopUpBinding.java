/*
 * Connects the pop_up layout to typed view references. inflate builds the view tree from
 * R.layout.pop_up and hands its root to bind. bind looks up nine child views by id and passes
 * them, with the root, to the private constructor. Callers reach the views through the public
 * final fields and the root through getRoot. Every reference is set once and is non-null, because
 * bind throws instead of returning a binding when any lookup fails.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one inflated pop_up tree; instances come only from bind, since the constructor is private.
 */
public final class PopUpBinding implements ViewBinding {
  /**
   * The outermost view, kept private and returned by getRoot; bind casts the incoming view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIMG;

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

  /**
   * A GifImageView from the pl.droidsonroids.gif library rather than a plain ImageView, so the
   * view found at R.id.ratingGIF must be of that class.
   */
  @NonNull
  public final GifImageView ratingGIF;

  @NonNull
  public final LinearLayout ratinglayout;

  /**
   * Stores the looked-up views unchanged; bind has already checked each one for null.
   */
  private PopUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelIMG,
      @NonNull FrameLayout frm, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull GifImageView ratingGIF, @NonNull LinearLayout ratinglayout) {
    this.rootView = rootView;
    this.cancelIMG = cancelIMG;
    this.frm = frm;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ratingGIF = ratingGIF;
    this.ratinglayout = ratinglayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and the inflater has no parent
   * from which to derive layout params.
   */
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to it; attaching
   * is done separately with addView. When attachToParent is true, parent must be non-null because
   * parent.addView is called directly.
   */
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the pop_up root itself rather than
    // parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break the exception can name exactly the view that
    // was not found.
    int id;
    // Each break leaves this labelled block early and falls through to the throw; only a full set
    // of nine views reaches the return. Lookups run in field order starting with cancelIMG, so
    // when several views are absent the earliest one is reported.
    missingId: {
      id = R.id.cancelIMG;
      ImageView cancelIMG = ViewBindings.findChildViewById(rootView, id);
      if (cancelIMG == null) {
        break missingId;
      }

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

      id = R.id.ratingGIF;
      GifImageView ratingGIF = ViewBindings.findChildViewById(rootView, id);
      if (ratingGIF == null) {
        break missingId;
      }

      id = R.id.ratinglayout;
      LinearLayout ratinglayout = ViewBindings.findChildViewById(rootView, id);
      if (ratinglayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; it runs
      // only after all nine lookups succeed.
      return new PopUpBinding((RelativeLayout) rootView, cancelIMG, frm, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, ratingGIF, ratinglayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent frm is
    // reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
