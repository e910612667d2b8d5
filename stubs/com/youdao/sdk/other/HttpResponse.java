// Stand-in for YouDao's ad SDK HTTP response: status and body.
package com.youdao.sdk.other;

public class HttpResponse {
    private final int statusCode;
    final byte[] body;

    HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
