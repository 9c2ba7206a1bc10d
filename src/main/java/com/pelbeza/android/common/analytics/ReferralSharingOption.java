/*
 * Referral sharing methods for analytics: copy link or native share.
 */
package com.pelbeza.android.common.analytics;

public enum ReferralSharingOption {
    copy_link,
    native_share
}
