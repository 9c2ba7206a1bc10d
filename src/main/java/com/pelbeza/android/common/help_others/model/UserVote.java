/*
 * The two votes a user can cast: thumbs down or thumbs up.
 */
package com.pelbeza.android.common.help_others.model;

public enum UserVote {
    THUMBS_DOWN,
    THUMBS_UP
}
