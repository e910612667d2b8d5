package com.bumptech.glide.load.engine.c;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.a.g;
import com.bumptech.glide.load.engine.cache.o;

public final class a
{   //持有主线程Handler
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread builds this.
     */
    private final Handler d = new Handler(Looper.getMainLooper());
    private final o a;
    private final g b;
    private final DecodeFormat c;

    public a(o cache, g pool, DecodeFormat decodeFormat)
    {
        super();
        this.a = cache;
        this.b = pool;
        this.c = decodeFormat;
    }
}
