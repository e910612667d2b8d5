package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public final class b
    implements DataRewinder.Factory<ByteBuffer>
{

    public b()
    {
    }

    /**
     * The argument must be a ByteBuffer; any other type throws ClassCastException here.
     */
    @Override
    public final DataRewinder<ByteBuffer> build(ByteBuffer obj)
    {
        return new a(obj);
    }

    @Override
    public final Class<ByteBuffer> getDataClass()
    {
        return ByteBuffer.class;
    }
}
