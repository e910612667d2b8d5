/*
 * Lets a ByteBuffer be read again from the start: each rewind resets its position to zero and
 * returns the same buffer object.
 */
package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder
    implements DataRewinder<ByteBuffer>
{

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer bytebuffer)
    {
        super();
        buffer = bytebuffer;
    }

    /**
     * Only the position moves; the limit is left unchanged, so bytes past it stay unreadable.
     */
    @Override
    public final ByteBuffer rewindAndGet()
        throws IOException
    {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void cleanup()
    {
    }
}
