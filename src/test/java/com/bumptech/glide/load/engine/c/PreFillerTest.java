/*
 * Checks that a BitmapPreFiller built on a worker thread, which has no Looper, still posts through
 * a handler on the main looper.
 */
package com.bumptech.glide.load.engine.c;

import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreFillerTest {
    @Test
    public void builtOffTheMainThreadPostsToTheMainLooper() throws Exception {
        AtomicReference<BitmapPreFiller> built = new AtomicReference<>();
        // Built on a plain thread so the constructor can't fall back to the caller's looper.
        Thread worker = new Thread(() -> built.set(
                new BitmapPreFiller(new LruResourceCache(1024), new LruBitmapPool(1024), DecodeFormat.DEFAULT)));
        worker.start();
        worker.join();
        // The handler is private, so reflection reads it.
        Field handler = BitmapPreFiller.class.getDeclaredField("handler");
        handler.setAccessible(true);
        assertSame(Looper.getMainLooper(), ((Handler) handler.get(built.get())).getLooper());
    }
}
