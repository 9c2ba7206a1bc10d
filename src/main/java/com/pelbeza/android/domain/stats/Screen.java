/*
 * Names four screens: remote stats, local stats, reward, friends onboarding.
 */
package com.pelbeza.android.domain.stats;

public enum Screen {
    STATS_REMOTE,
    STATS_LOCAL,
    REWARD,
    FRIENDS_ONBOARDING
}
