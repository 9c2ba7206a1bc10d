/*
 * Analytics source pages for promotion opt-in: signup or onboarding screen.
 */
package com.pelbeza.android.common.analytics;

public enum OptInPromotionsSourcePage {
    signup_screen,
    onboarding_screen,
}
