package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.load.a.f;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class a
    implements f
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
    public final Object a()
        throws IOException
    {
        ((Buffer) a).position(0);
        return a;
    }

    @Override
    public final void b()
    {
    }
}
