/*
 * Checked exception type that carries no state beyond what Exception itself provides.
 */
package com.pelbeza.android.api.exceptions;

public class InternetConnectionException extends Exception {
}
