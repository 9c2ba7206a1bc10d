/*
 * Enumerates two social tab choices, friends and suggested, with no extra data.
 */
package com.pelbeza.android.ui_model.social;

public enum SocialTab {
    FRIEND_TAB,
    SUGGESTED_TAB
}
