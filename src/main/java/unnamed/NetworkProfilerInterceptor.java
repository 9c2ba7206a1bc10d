/*
 * Passes every request through unchanged and, when the profiler feature flag is on and the host is
 * one of two known service hosts, reports the URL, two values read from the response and a "cdn"
 * or "api" label to an optional four-argument callback. The callback can be swapped at any time
 * through the setter; with none set nothing is reported.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class NetworkProfilerInterceptor implements Interceptor {
    public final FeatureFlag networkProfilerFeatureFlag;
    public QuadFunction<? super String, ? super Long, ? super Long, ? super String, Unit> callback;

    public NetworkProfilerInterceptor(FeatureFlag networkProfilerFeatureFlag) {
        Intrinsics.checkNotNullParameter(networkProfilerFeatureFlag, "networkProfilerFeatureFlag");
        this.networkProfilerFeatureFlag = networkProfilerFeatureFlag;
    }

    public final QuadFunction<String, Long, Long, String, Unit> getCallback() {
        return (QuadFunction) this.callback;
    }

    public final void setCallback(QuadFunction<? super String, ? super Long, ? super Long, ? super String, Unit> quadFunction) {
        this.callback = quadFunction;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // The request is sent before the flag is checked, so profiling never alters or delays the
        // call, and the flag is read fresh for every request.
        Response proceed = chain.proceed(request);
        if (this.networkProfilerFeatureFlag.isFeatureFlagOn()) {
            HttpUrl url = request.url();
            // Requests to any other host are never reported, even with the flag on.
            if (Intrinsics.areEqual(url.host(), "cdn.service.example") || Intrinsics.areEqual(url.host(), "api.service.example"))
            {
                // Read into a local once, so the null check and the invoke use the same callback
                // even if the setter runs in between.
                QuadFunction<? super String, ? super Long, ? super Long, ? super String, Unit> quadFunction = this.callback;
                if (quadFunction != null) {
                    // The label is "cdn" for the first host and "api" otherwise, which here can
                    // only be the second host.
                    quadFunction.invoke(url.toString(), proceed.O(), proceed.L(), Intrinsics.areEqual(url.host(), "cdn.service.example") ? "cdn" : "api");
                }
            }
        }
        return proceed;
    }
}
