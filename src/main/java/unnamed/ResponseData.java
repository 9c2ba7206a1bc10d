/*
 * Holds an HTTP status code, a message and a header source taken from an HttpResponse, and answers
 * header lookups by key.
 */
package unnamed;

import java.io.IOException;

/**
 * 定义返回HTTP数据的封装类
 * 数据包含HTTP头，状态码和状态消息
 */
public class ResponseData {
    public String message;
    public int code;
    public HttpBody body;

    public ResponseData(int statusCode, String message, HttpBody body) {
        this.code = statusCode;
        this.message = message;
        this.body = body;
    }

    public static ResponseData fromResponse(HttpResponse response) throws IOException {
        // The message is the text of the response content, or null when the response has no
        // content; reading that text may throw IOException.
        String message = response.content() == null ? null : response.content().text();
        return new ResponseData(response.code(), message, response.headers());
    }

    /**
     * 返回HTTP状态消息
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * 返回HTTP状态码
     */
    public int getCode() {
        return this.code;
    }

    /**
     * 返回HTTP头
     */
    public String getHeader(String key) {
        return body.get(key);
    }

}
