/*
 * Binds the share-link fragment's views on top of the base bindings. The copy_link view serves
 * both as the mCopyLink text field and as the copy button, and share_button triggers
 * onShareClicked. unbind nulls the field and removes both listeners before the base unbind.
 */
package com.pelbeza.android.ui.referral;

import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferralProgrammeShareLinkFragment_ViewBinding extends BaseReferralProgrammeFragment_ViewBinding {
  private ReferralProgrammeShareLinkFragment target;

  private View copyLinkView;

  private View shareButtonView;

  public ReferralProgrammeShareLinkFragment_ViewBinding(
      final ReferralProgrammeShareLinkFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.copy_link, "field 'mCopyLink' and method 'onCopyLinkClicked'");
    // castView throws if copy_link is not a TextView, so the layout must declare it as one.
    target.mCopyLink = Utils.castView(view, R.id.copy_link, "field 'mCopyLink'", TextView.class);
    copyLinkView = view;
    // Both listeners are debounced, so rapid repeated taps run a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onShareClicked'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralProgrammeShareLinkFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCopyLink = null;

    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;

    super.unbind();
  }
}
