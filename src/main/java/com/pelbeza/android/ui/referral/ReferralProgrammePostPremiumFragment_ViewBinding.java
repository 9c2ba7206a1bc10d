/*
 * Wires the renew_now view to onRenewNowClicked on top of the base fragment bindings, and removes
 * that listener on unbind.
 */
package com.pelbeza.android.ui.referral;

import android.view.View;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferralProgrammePostPremiumFragment_ViewBinding extends BaseReferralProgrammeFragment_ViewBinding {
  private ReferralProgrammePostPremiumFragment target;

  private View renewNowView;

  public ReferralProgrammePostPremiumFragment_ViewBinding(
      final ReferralProgrammePostPremiumFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.renew_now, "method 'onRenewNowClicked'");
    renewNowView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the paywall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenewNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    renewNowView.setOnClickListener(null);
    renewNowView = null;

    // This class's listener is cleared before the base bindings are released, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
