package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.load.a.f;
import com.bumptech.glide.load.a.g;

import java.nio.ByteBuffer;

public final class b
    implements g
{

    public b()
    {
    }

    /**
     * The argument must be a ByteBuffer; any other type throws ClassCastException here.
     */
    @Override
    public final f a(Object obj)
    {
        return new a((ByteBuffer)obj);
    }

    @Override
    public final Class<ByteBuffer> a()
    {
        return ByteBuffer.class;
    }
}
