/*
 * Lowercase analytics labels: undefined, grace period, paused, account hold.
 */
package com.pelbeza.android.common.analytics;

public enum InfoEvents {
    undefined,
    grace_period,
    paused,
    account_hold,
}
