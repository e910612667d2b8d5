package com.bumptech.glide.load.resource.b;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class a implements ResourceDecoder<File, File> {

    public a() {
    }

    /**
     * Requested width, height and options are ignored; the File is wrapped unchanged.
     */
    @Override
    public final Resource<File> decode(File obj, int i, int j, Options options) throws IOException
    {
        return new b(obj);
    }

    @Override
    public final boolean handles(File obj, Options options) throws IOException {
        return true;
    }
}
