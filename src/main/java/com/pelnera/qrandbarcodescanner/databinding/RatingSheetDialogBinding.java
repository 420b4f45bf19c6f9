/*
 * Binds the rating_sheet_dialog tree, the largest of these layouts. inflate builds it from
 * R.layout.rating_sheet_dialog, and bind resolves nineteen child views before handing them, with
 * the RelativeLayout root, to the private constructor. It shares cancelIMG, the five ivStar views,
 * ratingGIF and ratinglayout with PopUpBinding, has no frm, and adds text views, a Button and
 * several nested layouts. Every public field is final and non-null after bind returns, because
 * bind throws rather than leave any unset.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one inflated rating_sheet_dialog tree; the public fields are the handles to its views, and
 * instances exist only through bind.
 */
public final class RatingSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIMG;

  @NonNull
  public final TextView choosetxt;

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
   * A LinearLayout distinct from the Button rateSubmit; bind looks each of them up separately by
   * its own id.
   */
  @NonNull
  public final LinearLayout libRateButtonBg;

  /**
   * A RelativeLayout found by the id main_layout in its own lookup, separate from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView rateEmoji;

  @NonNull
  public final ImageView rateHand;

  @NonNull
  public final LinearLayout rateHandLayout;

  /**
   * The only Button among the fields; the lookup at R.id.rate_submit assigns into a Button
   * variable, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final Button rateSubmit;

  @NonNull
  public final TextView rateText1;

  @NonNull
  public final TextView rateText2;

  @NonNull
  public final TextView rateText3;

  @NonNull
  public final RelativeLayout rateTipLayout;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, so the view at R.id.ratingGIF must be of
   * that class, not a plain ImageView.
   */
  @NonNull
  public final GifImageView ratingGIF;

  @NonNull
  public final LinearLayout ratinglayout;

  /**
   * Takes the root plus nineteen views in the same order bind finds them; only bind calls it, so
   * every argument has passed a null check.
   */
  private RatingSheetDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelIMG,
      @NonNull TextView choosetxt, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout libRateButtonBg, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView rateEmoji, @NonNull ImageView rateHand,
      @NonNull LinearLayout rateHandLayout, @NonNull Button rateSubmit, @NonNull TextView rateText1,
      @NonNull TextView rateText2, @NonNull TextView rateText3,
      @NonNull RelativeLayout rateTipLayout, @NonNull GifImageView ratingGIF,
      @NonNull LinearLayout ratinglayout) {
    this.rootView = rootView;
    this.cancelIMG = cancelIMG;
    this.choosetxt = choosetxt;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.libRateButtonBg = libRateButtonBg;
    this.mainLayout = mainLayout;
    this.rateEmoji = rateEmoji;
    this.rateHand = rateHand;
    this.rateHandLayout = rateHandLayout;
    this.rateSubmit = rateSubmit;
    this.rateText1 = rateText1;
    this.rateText2 = rateText2;
    this.rateText3 = rateText3;
    this.rateTipLayout = rateTipLayout;
    this.ratingGIF = ratingGIF;
    this.ratinglayout = ratinglayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), giving a detached tree with no parent-derived
   * layout params.
   */
  @NonNull
  public static RatingSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static RatingSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's root rather than parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.rating_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingSheetDialogBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, which is the one that failed when control
    // reaches the throw.
    int id;
    // The nineteen lookups run in field order and stop at the first absent view. For example, if
    // rate_hand and rate_text2 are both absent, rate_hand is reported because it comes earlier,
    // and rate_text2 is never checked.
    missingId: {
      id = R.id.cancelIMG;
      ImageView cancelIMG = ViewBindings.findChildViewById(rootView, id);
      if (cancelIMG == null) {
        break missingId;
      }

      id = R.id.choosetxt;
      TextView choosetxt = ViewBindings.findChildViewById(rootView, id);
      if (choosetxt == null) {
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

      id = R.id.lib_rate_button_bg;
      LinearLayout libRateButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (libRateButtonBg == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rate_emoji;
      ImageView rateEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rateEmoji == null) {
        break missingId;
      }

      id = R.id.rate_hand;
      ImageView rateHand = ViewBindings.findChildViewById(rootView, id);
      if (rateHand == null) {
        break missingId;
      }

      id = R.id.rate_hand_layout;
      LinearLayout rateHandLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateHandLayout == null) {
        break missingId;
      }

      id = R.id.rate_submit;
      Button rateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rateSubmit == null) {
        break missingId;
      }

      id = R.id.rate_text1;
      TextView rateText1 = ViewBindings.findChildViewById(rootView, id);
      if (rateText1 == null) {
        break missingId;
      }

      id = R.id.rate_text2;
      TextView rateText2 = ViewBindings.findChildViewById(rootView, id);
      if (rateText2 == null) {
        break missingId;
      }

      id = R.id.rate_text3;
      TextView rateText3 = ViewBindings.findChildViewById(rootView, id);
      if (rateText3 == null) {
        break missingId;
      }

      id = R.id.rate_tip_layout;
      RelativeLayout rateTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateTipLayout == null) {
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

      // The root is cast to RelativeLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as the NullPointerException below.
      return new RatingSheetDialogBinding((RelativeLayout) rootView, cancelIMG, choosetxt, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, libRateButtonBg, mainLayout, rateEmoji, rateHand,
          rateHandLayout, rateSubmit, rateText1, rateText2, rateText3, rateTipLayout, ratingGIF,
          ratinglayout);
    }
    // Resolves the int id to its resource name so the exception text identifies the view; the
    // NullPointerException propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
