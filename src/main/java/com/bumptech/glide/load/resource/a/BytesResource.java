/*
 * Wraps a non-null byte array as a resource whose size is its length. get returns the same array
 * rather than a copy, and recycle does nothing.
 */
package com.bumptech.glide.load.resource.a;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BytesResource implements Resource<byte[]>
{
    private final byte[] bytes;

    public BytesResource(byte[] src)
    {
        super();
        // A null array fails here, at construction, not later when get or getSize is called.
        bytes = Preconditions.checkNotNull(src, "Argument must not be null");
    }

    @Override
    public final Class<byte[]> getResourceClass()
    {
        return byte[].class;
    }

    @Override
    public final byte[] get()
    {
        return bytes;
    }

    /**
     * Reports the array length as the size, e.g. 4096 for a 4096-byte array.
     */
    @Override
    public final int getSize()
    {
        return bytes.length;
    }

    @Override
    public final void recycle()
    {
    }
}
