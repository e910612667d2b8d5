/*
 * Wraps a File as a resource by passing it unchanged to SimpleResource.
 */
package com.bumptech.glide.load.resource.b;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public final class FileResource extends SimpleResource<File> {

    public FileResource(File file) {
        super(file);
    }
}
