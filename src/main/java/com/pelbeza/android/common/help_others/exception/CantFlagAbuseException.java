/*
 * Checked exception wrapping the exception behind a failed abuse flag.
 */
package com.pelbeza.android.common.help_others.exception;

public class CantFlagAbuseException extends Exception {
    public CantFlagAbuseException(Exception exc) {
        super(exc);
    }
}
