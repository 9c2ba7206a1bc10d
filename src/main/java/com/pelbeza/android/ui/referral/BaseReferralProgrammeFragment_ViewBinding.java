package com.pelbeza.android.ui.referral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeza.android.R;

/**
 * Binds the subtitle, body message and referred users row that every referral page holds.
 */
public class BaseReferralProgrammeFragment_ViewBinding implements Unbinder {
  private BaseReferralProgrammeFragment target;

  public BaseReferralProgrammeFragment_ViewBinding(BaseReferralProgrammeFragment target, View source) {
    this.target = target;
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.referral_subtitle, "field 'mSubtitle'", TextView.class);
    target.mBodyMessage = Utils.findRequiredViewAsType(source, R.id.referral_body_message, "field 'mBodyMessage'", TextView.class);
    target.mReferredUsers = Utils.findRequiredViewAsType(source, R.id.referral_referred_users, "field 'mReferredUsers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseReferralProgrammeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mSubtitle = null;
    target.mBodyMessage = null;
    target.mReferredUsers = null;
  }
}
