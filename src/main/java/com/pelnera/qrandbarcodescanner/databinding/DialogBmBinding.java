/*
 * Binds the dialog_bm layout: a LinearLayout root with an EditText and a TextView. inflate
 * produces the tree and passes it to bind, which finds both children by id and then builds the
 * binding; a missing child ends in a NullPointerException naming its id.
 */
package com.pelnera.qrandbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnera.qrandbarcodescanner.R;

public final class DialogBmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fileNameEditText;

  @NonNull
  public final TextView label;

  private DialogBmBinding(@NonNull LinearLayout rootView, @NonNull EditText fileNameEditText,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.fileNameEditText = fileNameEditText;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides layout parameters; a true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The EditText is looked up first, so when both children are absent the message names
    // file_name_edit_text.
    missingId: {
      id = R.id.file_name_edit_text;
      EditText fileNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameEditText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new DialogBmBinding((LinearLayout) rootView, fileNameEditText, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
