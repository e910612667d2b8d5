package com.bumptech.glide.load.resource.b;

import com.bumptech.glide.load.engine.ax;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.h;

import java.io.File;
import java.io.IOException;

public final class a implements h {

    public a() {
    }

    /**
     * Requested width, height and options are ignored; the File is wrapped unchanged.
     */
    @Override
    public final ax a(Object obj, int i, int j, g options) throws IOException
    {
        return new b((File) obj);
    }

    @Override
    public final boolean a(Object obj, g options) throws IOException {
        return true;
    }
}
