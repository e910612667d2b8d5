package com.bumptech.glide.load.resource.b;

import com.bumptech.glide.load.resource.a_2;

import java.io.File;

/**
 * Adds no behavior; the File goes straight to the superclass constructor.
 */
public final class b extends a_2<File> {

    public b(File file) {
        super(file);
    }
}
