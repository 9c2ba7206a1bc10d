/*
 * Wires OfflineModeIntroDialogFragment's cancel and download buttons to onCancelClicked and
 * onDownloadClicked through debouncing click listeners. Each button is kept so unbind can remove
 * its listener. Construction fails if either button id is missing from the view tree, and unbind
 * works once and throws on a second call.
 */
package com.pelbeza.android.ui.common.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineModeIntroDialogFragment_ViewBinding implements Unbinder {
  private OfflineModeIntroDialogFragment target;

  private View cancelView;

  private View downloadView;

  public OfflineModeIntroDialogFragment_ViewBinding(final OfflineModeIntroDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.offline_bottom_view_cancel, "method 'onCancelClicked'");
    cancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks in quick succession, so a
    // double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_bottom_view_download, "method 'onDownloadClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDownloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture the fragment, so clearing them drops the views' references
    // to it.
    cancelView.setOnClickListener(null);
    cancelView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
