/*
 * Checks that the file decoder accepts a File under default options and decodes it, for any
 * requested width and height, into a resource that returns that same File.
 */
package com.bumptech.glide.load.resource.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import org.junit.Test;

public class FileDecoderTest {
    @Test
    public void decoderWrapsTheFileInAFileResource() throws Exception {
        File file = new File("cache", "image.jpg");
        FileDecoder decoder = new FileDecoder();
        assertTrue(decoder.handles(file, new Options()));
        Resource<File> resource = decoder.decode(file, 10, 20, new Options());
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
        // The reported size is 1, not the file's length in bytes.
        assertEquals(1, resource.getSize());
    }
}
