/*
 * Forwards reads from the wrapped source and keeps a running total of the bytes read in bytesRead.
 */
package com.example.a14409.wellenix.utils;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

final class ProgressSource extends ForwardingSource {
    long bytesRead = 0L;
    final ProgressResponseBody progressBody;

    ProgressSource(ProgressResponseBody progressBody, Source forwardingSource) {
        super(forwardingSource);
        this.progressBody = progressBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        long bytes;
        // End of stream returns -1, which adds nothing to the total but is still returned to the
        // caller.
        if (read != -1L) {
            bytes = read;
        } else {
            bytes = 0L;
        }

        this.bytesRead += bytes;
        return read;
    }
}
