/*
 * Lists analytics categories, each tied to a display string that the constructor stores in
 * eventName.
 */
package com.pelbeza.android.analytics.google;

public enum GoogleAnalyticsCategory {
    REGISTER("Register"), FACEBOOK_CONNECT("Facebook Connect"), GOOGLE_PLUS_CONNECT("Google Plus Connect"),
    LOGIN("Login"), FIRST_EVER_LAUNCH("First ever launchForResult"), HOME_FIRST("Home (1st run)"), HOME_REPEAT("Home (repeat visitors)"),
    LEVEL_SELECT("Level Select"), UNIT_SELECT("Unit Select"), NAVIGATION("Navigation"), UPGRADE("Upgrade"),
    TOP_BAR("Top bar"), HELP_OTHERS("Help others"), MY_EXERCISES("My exercises");

    /**
     * Public and final, so callers may read it directly or through getEventName; both give the
     * same string.
     */
    public final String eventName;

    GoogleAnalyticsCategory(String eventName) {
        this.eventName = eventName;
    }


    public final String getEventName() {
        return this.eventName;
    }
}
