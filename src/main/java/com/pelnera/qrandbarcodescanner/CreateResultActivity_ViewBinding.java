/*
 * Binds the activity's parentView field to the LinearLayout with id parent, looked up in a given
 * view or else in the window's decor view, and clears that field again on unbind.
 */
package com.pelnera.qrandbarcodescanner;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateResultActivity_ViewBinding implements Unbinder {
  private CreateResultActivity target;

  public CreateResultActivity_ViewBinding(CreateResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateResultActivity_ViewBinding(CreateResultActivity target, View source) {
    this.target = target;

    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateResultActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
  }
}
