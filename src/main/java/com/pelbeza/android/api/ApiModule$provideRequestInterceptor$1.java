/*
 * OkHttp interceptor that holds an ApiModule and a Context, and for each request swaps the URL for
 * the one ApiModule.buildUrl derives from both, then proceeds with the rebuilt request.
 */
package com.pelbeza.android.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

final class ApiModule$provideRequestInterceptor$1 implements Interceptor {
    final Context $ctx;
    final ApiModule this$0;

    ApiModule$provideRequestInterceptor$1(ApiModule apiModule, Context context) {
        this.this$0 = apiModule;
        this.$ctx = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        ApiModule apiModule = this.this$0;
        Context context = this.$ctx;
        Intrinsics.checkNotNullExpressionValue(chain, "chain");
        // newBuilder copies method, headers and body, so only the URL changes; buildUrl is
        // protected and overridable, so a subclass of ApiModule decides the final URL.
        return chain.proceed(chain.request().newBuilder().url(apiModule.buildUrl(context, chain)).build());
    }
}
