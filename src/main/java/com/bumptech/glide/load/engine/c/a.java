package com.bumptech.glide.load.engine.c;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class a
{   //持有主线程Handler
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread builds this.
     */
    private final Handler d = new Handler(Looper.getMainLooper());
    private final MemoryCache a;
    private final BitmapPool b;
    private final DecodeFormat c;

    public a(MemoryCache cache, BitmapPool pool, DecodeFormat decodeFormat)
    {
        super();
        this.a = cache;
        this.b = pool;
        this.c = decodeFormat;
    }
}
