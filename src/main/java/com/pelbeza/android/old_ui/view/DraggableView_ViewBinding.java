/*
 * Fills DraggableView's two view fields by id, throwing an exception that names the field if a
 * view is missing, and clears both fields on unbind.
 */
package com.pelbeza.android.old_ui.view;

import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.enc.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DraggableView_ViewBinding implements Unbinder {
  private DraggableView target;

  public DraggableView_ViewBinding(DraggableView target) {
    // The tile itself is the root searched for the ids.
    this(target, target);
  }

  public DraggableView_ViewBinding(DraggableView target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.draggable_view_text, "field 'mTextView'", TextView.class);
    target.mBackground = Utils.findRequiredView(source, R.id.draggable_view_background, "field 'mBackground'");
  }

  @Override
  public void unbind() {
    DraggableView target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mBackground = null;
  }
}
