/*
 * Places a live banner can belong to: course, profile or social.
 */
package com.pelbeza.android.common.live;

public enum LiveBannerType {
    course,
    profile,
    social
}
