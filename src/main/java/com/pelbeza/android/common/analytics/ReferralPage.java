/*
 * Three referral page values for analytics: share_page, trial and trial_finished.
 */
package com.pelbeza.android.common.analytics;

public enum ReferralPage {
    share_page,
    trial,
    trial_finished
}
