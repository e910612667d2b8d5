/*
 * Accepts every File and returns it wrapped in a FileResource, without opening or reading the
 * file.
 */
package com.bumptech.glide.load.resource.b;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder<File, File> {

    public FileDecoder() {
    }

    /**
     * Requested width, height and options are ignored; the File is wrapped unchanged.
     */
    @Override
    public final Resource<File> decode(File source, int width, int height, Options options) throws IOException
    {
        return new FileResource(source);
    }

    @Override
    public final boolean handles(File source, Options options) throws IOException {
        // Claims every source, so this decoder never turns a File away.
        return true;
    }
}
