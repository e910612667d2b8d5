/*
 * Checks two small byte resources: a ByteBuffer rewinder factory whose rewinder returns the same
 * buffer with its position reset to zero, and a byte-array resource that returns the array it was
 * given and reports the array's length as its size.
 */
package com.bumptech.glide.load.resource.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

import org.junit.Test;

public class BytesTest {
    @Test
    public void factoryBuildsARewinderThatRewindsTheBuffer() throws Exception {
        ByteBufferRewinderFactory factory = new ByteBufferRewinderFactory();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        DataRewinder<ByteBuffer> rewinder = factory.build(buffer);
        // Two reads move the position from 0 to 2, so the later check of position 0 shows that
        // rewindAndGet reset it.
        buffer.get();
        buffer.get();
        assertSame(buffer, rewinder.rewindAndGet());
        assertEquals(0, buffer.position());
        assertEquals(ByteBuffer.class, factory.getDataClass());
    }

    @Test
    public void bytesResourceHoldsTheArrayAndItsLength() {
        byte[] bytes = new byte[4096];
        Resource<byte[]> resource = new BytesResource(bytes);
        assertSame(bytes, resource.get());
        assertEquals(4096, resource.getSize());
        assertEquals(byte[].class, resource.getResourceClass());
    }
}
