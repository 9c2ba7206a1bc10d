/*
 * Two placement test failure kinds; toString gives the name lowercased under Locale.US, for
 * example "connection_lost".
 */
package com.pelbeza.android.ui.course.events;

import java.util.Locale;

public enum PlacementTestErrors {
    CONNECTION_LOST,
    SERVER_ERROR;

    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
