/*
 * Wraps an OkHttp response body. Length and media type pass straight through, and its data is read
 * through a ProgressSource that counts the bytes.
 */
package com.example.a14409.wellenix.utils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody okhttpResponseBody) {
        this.responseBody = okhttpResponseBody;
    }

    @Override
    public final long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public final BufferedSource source() {
        // The wrapped source is built once and cached, so every caller reads the same stream and
        // shares one running count.
        if (this.bufferedSource == null) {
            BufferedSource source = this.responseBody.source();
            this.bufferedSource = Okio.buffer(new ProgressSource(this, source));
        }

        return this.bufferedSource;
    }
}
