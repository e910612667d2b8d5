// Stand-in for YouDao's ad SDK HTTP callback; the response is null when the request failed.
package com.youdao.sdk.other;

public interface ResponseCallback {
    void onResponse(String url, HttpResponse httpResponse);
}
