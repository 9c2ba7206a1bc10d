/*
 * Referral trigger kinds, with none as the first constant and ordinal zero.
 */
package com.pelbeza.android.common.referral;

public enum ReferralTriggerType {
    none,
    conversation_sent,
    correction_sent,
    friend_added,
    top_correction_awarded,
    thumbs_up,
    daily_goal_completed,
    weekly_goal_completed
}
