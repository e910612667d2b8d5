/*
 * Wraps each ByteBuffer in a fresh ByteBufferRewinder and reports ByteBuffer as the data type it
 * handles.
 */
package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderFactory
    implements DataRewinder.Factory<ByteBuffer>
{

    public ByteBufferRewinderFactory()
    {
    }

    @Override
    public final DataRewinder<ByteBuffer> build(ByteBuffer data)
    {
        return new ByteBufferRewinder(data);
    }

    @Override
    public final Class<ByteBuffer> getDataClass()
    {
        return ByteBuffer.class;
    }
}
