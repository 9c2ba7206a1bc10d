/*
 * What a flagged abuse report targets: an interaction, an exercise or a profile.
 */
package com.pelbeza.android.common.help_others.model;

public enum FlagAbuseType {
    interaction,
    exercise,
    profile
}
