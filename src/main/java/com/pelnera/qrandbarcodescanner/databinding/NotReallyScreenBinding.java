/*
 * Gives typed access to the not_really_screen layout: a back image, a detail text box, a submit
 * button, five option texts and a title. inflate creates the view tree and passes its root to
 * bind. bind looks up all nine children in order and throws a NullPointerException naming the
 * first ID with no matching view. When all are found, bind casts the root to ScrollView and builds
 * the binding with the views in a fixed order.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class NotReallyScreenBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind's cast fails with ClassCastException for any other root
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etMoreDetail;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textCannotScanCodes;

  @NonNull
  public final TextView textDoesnotWork;

  @NonNull
  public final TextView textInaccurateResult;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textTooManyAds;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view found under R.id.tv_title must be
   * an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The five TextView parameters are adjacent and share a type, so a call that swaps two of them
   * still compiles. bind is the only caller and passes them in the same order as they are declared
   * here.
   */
  private NotReallyScreenBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull EditText etMoreDetail, @NonNull Button submitBtn,
      @NonNull TextView textCannotScanCodes, @NonNull TextView textDoesnotWork,
      @NonNull TextView textInaccurateResult, @NonNull TextView textOther,
      @NonNull TextView textTooManyAds, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etMoreDetail = etMoreDetail;
    this.submitBtn = submitBtn;
    this.textCannotScanCodes = textCannotScanCodes;
    this.textDoesnotWork = textDoesnotWork;
    this.textInaccurateResult = textInaccurateResult;
    this.textOther = textOther;
    this.textTooManyAds = textTooManyAds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotReallyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotReallyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The view is added to parent below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.not_really_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotReallyScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run from back to tv_title, and id always holds the ID being checked. For example, if
    // text_other is missing, the break leaves id as R.id.text_other, and text_too_many_ads and
    // tv_title are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_more_detail;
      EditText etMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (etMoreDetail == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_cannot_scan_codes;
      TextView textCannotScanCodes = ViewBindings.findChildViewById(rootView, id);
      if (textCannotScanCodes == null) {
        break missingId;
      }

      id = R.id.text_doesnot_work;
      TextView textDoesnotWork = ViewBindings.findChildViewById(rootView, id);
      if (textDoesnotWork == null) {
        break missingId;
      }

      id = R.id.text_inaccurate_result;
      TextView textInaccurateResult = ViewBindings.findChildViewById(rootView, id);
      if (textInaccurateResult == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_too_many_ads;
      TextView textTooManyAds = ViewBindings.findChildViewById(rootView, id);
      if (textTooManyAds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The type is fixed by this local declaration. A view that is only a TextView under this ID
      // would fail with ClassCastException rather than come back null.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root is cast to ScrollView here, and the views
      // are passed in the constructor's parameter order.
      return new NotReallyScreenBinding((ScrollView) rootView, back, etMoreDetail, submitBtn,
          textCannotScanCodes, textDoesnotWork, textInaccurateResult, textOther, textTooManyAds,
          tvTitle);
    }
    // The message uses the resource name of the failed ID, which the resource lookup must
    // recognise or it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
