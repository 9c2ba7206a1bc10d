/*
 * Three position labels: promotion, demotion, or the default case.
 */
package com.pelbeza.android.ui_model.leaderboards;

public enum PositionType {
    PROMOTION,
    DEMOTION,
    DEFAULT
}
