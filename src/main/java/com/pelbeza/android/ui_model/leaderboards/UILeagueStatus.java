/*
 * Two-state flag saying whether a league is available.
 */
package com.pelbeza.android.ui_model.leaderboards;

public enum UILeagueStatus {
    AVAILABLE,
    UNAVAILABLE
}
