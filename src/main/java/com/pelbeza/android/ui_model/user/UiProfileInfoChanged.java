/*
 * Names which profile field changed and overrides toString to return its lowercase snake_case key,
 * such as about_me for ABOUT_ME.
 */
package com.pelbeza.android.ui_model.user;

import kotlin.NoWhenBranchMatchedException;

public enum UiProfileInfoChanged {
    ABOUT_ME,
    NAME,
    COUNTRY,
    PHOTO;

    @Override
    public String toString() {
        switch (this) {
            case ABOUT_ME:
                return "about_me";
            case NAME:
                return "name";
            case COUNTRY:
                return "country";
            case PHOTO:
                return "photo";
            default:
                // This branch cannot be reached, since each of the four constants has a case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
