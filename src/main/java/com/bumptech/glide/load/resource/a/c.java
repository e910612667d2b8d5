package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.f.k;
import com.bumptech.glide.load.engine.ax;

public final class c implements ax<byte[]>
{
    private final byte[] a;

    public c(byte[] src)
    {
        super();
        a = k.a(src, "Argument must not be null");
    }

    @Override
    public final Class<byte[]> c()
    {
        return byte[].class;
    }

    @Override
    public final Object d()
    {
        return a;
    }

    /**
     * Reports the array length as the size, e.g. 4096 for a 4096-byte array.
     */
    @Override
    public final int e()
    {
        return a.length;
    }

    @Override
    public final void f()
    {
    }
}
