/*
 * Two plain constants, FREE and PURCHASED, with no fields or behavior.
 */
package com.pelbeza.android.analytics.google.dimensions;

public enum RoleDimensionValue {
    FREE, PURCHASED
}
