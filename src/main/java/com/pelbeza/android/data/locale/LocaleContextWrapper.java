/*
 * Offers the companion's locale wrapping as a static call; the only constructor passes a null base
 * context.
 */
package com.pelbeza.android.data.locale;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {
    protected LocaleContextWrapper() {
        super(null);
    }
    public static final LocaleContextWrapper$Companion Companion = new LocaleContextWrapper$Companion(null);

    public static final ContextWrapper wrap(Context ctx, Locale locale) {
        // Returns a plain ContextWrapper, not an instance of this class.
        return LocaleContextWrapper.Companion.wrap(ctx, locale);
    }
}
