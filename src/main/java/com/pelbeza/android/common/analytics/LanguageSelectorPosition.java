/*
 * Two language selector positions: onboarding and existing_user, for analytics values.
 */
package com.pelbeza.android.common.analytics;

public enum LanguageSelectorPosition {
    onboarding,
    existing_user
}
