/*
 * Empty class, usable where a request body carries no fields.
 */
package com.pelbeza.android.api;

public class ApiEmptyBody {
}
