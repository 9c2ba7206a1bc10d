/*
 * Seven lowercase constants; their names stand alone, with no fields or methods.
 */
package com.pelbeza.android.androidcommon.ui.purchase;

public enum UpgradeOverlaysComponentType {
    review, lessons, social_discover, social_conversation, social_friends, notifications, profile
}
