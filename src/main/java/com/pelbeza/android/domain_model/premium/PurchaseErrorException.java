/*
 * Checked exception for a failed purchase; the message is kept in its own field, and getMessage
 * returns that field.
 */
package com.pelbeza.android.domain_model.premium;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PurchaseErrorException extends Exception {
    public final String message;

    public PurchaseErrorException() {
        this(null, 1, null);
    }

    public PurchaseErrorException(String str) {
        super(str);
        this.message = str;
    }

    /**
     * A call with bit 1 set in i replaces str with an empty string, so the no-argument
     * constructor, which passes i = 1, gives getMessage a value of "" and not null.
     */
    public PurchaseErrorException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
