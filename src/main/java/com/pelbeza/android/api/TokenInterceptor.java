/*
 * OkHttp interceptor that decides the auth header for each request. A request without an "auth"
 * header gets an "access-token" header from the provider function. A request with "auth" gets no
 * token, and its "auth" and "NO_AUTH" headers are removed before it is sent.
 */
package com.pelbeza.android.api;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {
    private final Function0<String> accessTokenProvider;

    public TokenInterceptor(Function0<String> accessTokenProvider) {
        super();
        Intrinsics.checkNotNullParameter(accessTokenProvider, "accessTokenProvider");
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request build;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Only the presence of "auth" matters; its value is ignored.
        if (request.header("auth") == null) {
            // The provider runs on every such request; addHeader keeps any access-token already
            // present and adds a second value.
            build = request.newBuilder().addHeader("access-token", accessTokenProvider.invoke()).build();
        } else {
            // "NO_AUTH" is removed only on this branch; on the other branch it goes out unchanged.
            build = request.newBuilder().removeHeader("auth").removeHeader("NO_AUTH").build();
        }
        Response proceed = chain.proceed(build);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }
}
