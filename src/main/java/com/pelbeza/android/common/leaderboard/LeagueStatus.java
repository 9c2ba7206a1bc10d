/*
 * Whether a league is available or unavailable.
 */
package com.pelbeza.android.common.leaderboard;

public enum LeagueStatus {
    AVAILABLE,
    UNAVAILABLE
}
