/*
 * Registration screens tracked in analytics, from name through mobile.
 */
package com.pelbeza.android.common.analytics;

public enum RegistrationScreen {
    NAME,
    EMAIL,
    PASSWORD,
    OTHER_OPTIONS,
    MOBILE
}
