/*
 * Builds the HTTP/1.1 request line (method, target, protocol). The target is the full URL only for
 * plain-HTTP requests through an HTTP proxy; otherwise it is the path plus any query.
 */
package unnamed;

import java.net.Proxy;

public final class RequestLineBuilder {
    public static final RequestLineBuilder INSTANCE = new RequestLineBuilder();

    public final String requestLine(HttpRequest httpRequest, Proxy.Type type) {
        String sb;
        KotlinChecks.checkParameterIsNotNull(httpRequest, "request");
        KotlinChecks.checkParameterIsNotNull(type, "proxyType");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(httpRequest.getMethod());
        sb2.append(' ');
        // For example, a GET for /a?x=1 gives "GET /a?x=1 HTTP/1.1", unless it is plain HTTP
        // through an HTTP proxy, where the whole URL takes the place of the path.
        if (INSTANCE.isHttpProxyRequest(httpRequest, type)) {
            sb2.append(httpRequest.getUrl());
        } else {
            sb2.append(INSTANCE.requestTarget(httpRequest.getUrl()));
        }
        sb2.append(" HTTP/1.1");
        sb = sb2.toString();
        KotlinChecks.checkExpressionValueIsNotNull(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }

    public final boolean isHttpProxyRequest(HttpRequest httpRequest, Proxy.Type type) {
        // HTTPS requests and DIRECT or SOCKS proxy types all get the path-only form.
        return !httpRequest.isHttps() && type == Proxy.Type.HTTP;
    }

    public final String requestTarget(RequestUrl requestUrl) {
        KotlinChecks.checkParameterIsNotNull(requestUrl, "url");
        String encodedPath = requestUrl.encodedPath();
        String encodedQuery = requestUrl.encodedQuery();
        // A null query leaves out the "?", while an empty non-null query keeps it, giving "/a?".
        return encodedQuery != null ? encodedPath + "?" + encodedQuery : encodedPath;
    }
}
