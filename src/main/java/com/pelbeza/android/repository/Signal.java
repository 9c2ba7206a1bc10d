/*
 * Marker with no value and one shared instance, OK; the private constructor blocks any others.
 */
package com.pelbeza.android.repository;

public final class Signal {

    public static final Signal OK = new Signal();

    private Signal() {}

}
