/*
 * Supplies the session token to TokenInterceptor as a no-argument function; each invoke reads it
 * anew from SessionPreferencesDataSource, so a token saved after the client was built is used on
 * the next request.
 */
package com.pelbeza.android.api;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ApiModule$provideTokenInterceptor$1 extends Lambda<String> implements Function0<String> {
    final SessionPreferencesDataSource $dataSource;

    ApiModule$provideTokenInterceptor$1(SessionPreferencesDataSource sessionPreferencesDataSource) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.$dataSource = sessionPreferencesDataSource;
    }

    @Override
    public final String invoke() {
        String sessionToken = this.$dataSource.getSessionToken();
        // A null token throws here instead of being returned to the header code.
        Intrinsics.checkNotNullExpressionValue(sessionToken, "dataSource.sessionToken");
        return sessionToken;
    }
}
