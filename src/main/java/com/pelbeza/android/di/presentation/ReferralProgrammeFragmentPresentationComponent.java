/*
 * Declares the injection entry point for ReferralProgrammeActivity, even though the type is named
 * for a fragment.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.referral.ReferralProgrammeActivity;

public interface ReferralProgrammeFragmentPresentationComponent {

    void inject(ReferralProgrammeActivity activity);

}
