/*
 * Builds a Context whose resources resolve against a chosen Locale. wrap sets the locale on the
 * configuration taken from the given context's resources. It then returns a ContextWrapper around
 * a context created from that configuration.
 */
package com.pelbeza.android.data.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.pelbeza.android.androidcommon.util.SDKVersionHelper;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper$Companion {
    private LocaleContextWrapper$Companion() {
    }

    public LocaleContextWrapper$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final ContextWrapper wrap(Context ctx, Locale locale) {
        // A null ctx or locale fails here with an exception before any configuration is touched.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(locale, "locale");

        Resources res = ctx.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "res");
        Configuration config = res.getConfiguration();

        config.setLocale(locale);
        // LocaleList exists only from Nougat; setDefault there changes the process-wide default
        // list, not only this context.
        if (SDKVersionHelper.isAndroidVersionMinNougat()) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
        }
        return new ContextWrapper(ctx.createConfigurationContext(config));
    }

}
