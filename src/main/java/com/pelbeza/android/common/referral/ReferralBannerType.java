/*
 * Three referral banner variants; the constant names are lower case, so name() returns lower-case
 * text.
 */
package com.pelbeza.android.common.referral;

public enum ReferralBannerType {
    course_free_trials,
    course,
    profile
}
