/*
 * Stores a memory cache, a bitmap pool and a default decode format given at construction,
 * alongside a Handler tied to the main thread's looper.
 */
package com.bumptech.glide.load.engine.c;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class BitmapPreFiller
{   //持有主线程Handler
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread builds this object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MemoryCache memoryCache;
    private final BitmapPool bitmapPool;
    private final DecodeFormat defaultFormat;

    public BitmapPreFiller(MemoryCache cache, BitmapPool pool, DecodeFormat decodeFormat)
    {
        super();
        this.memoryCache = cache;
        this.bitmapPool = pool;
        this.defaultFormat = decodeFormat;
    }
}
