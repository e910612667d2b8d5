package com.bumptech.glide.load.resource.b;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * Adds no behavior; the File goes straight to the superclass constructor.
 */
public final class b extends SimpleResource<File> {

    public b(File file) {
        super(file);
    }
}
