/*
 * Connects LoadingDialogFragment's mMessageView field to the TextView with the message id in a
 * view tree and clears it again on unbind. Construction fails if that view is absent, and unbind
 * works once only, because it nulls the target and throws on a second call.
 */
package com.pelbeza.android.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class LoadingDialogFragment_ViewBinding implements Unbinder {
  private LoadingDialogFragment target;

  public LoadingDialogFragment_ViewBinding(LoadingDialogFragment target, View source) {
    this.target = target;

    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.loading_dialog_message_view, "field 'mMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageView = null;
  }
}
