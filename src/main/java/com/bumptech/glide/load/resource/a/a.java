package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class a
    implements DataRewinder<ByteBuffer>
{

    private final ByteBuffer a;

    public a(ByteBuffer bytebuffer)
    {
        super();
        a = bytebuffer;
    }

    /**
     * Rewinds to the start on every call so each reader sees the full buffer.
     */
    @Override
    public final ByteBuffer rewindAndGet()
        throws IOException
    {
        ((Buffer) a).position(0);
        return a;
    }

    @Override
    public final void cleanup()
    {
    }
}
