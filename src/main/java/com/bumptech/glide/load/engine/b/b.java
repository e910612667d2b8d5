package com.bumptech.glide.load.engine.b;

import java.util.concurrent.ThreadFactory;

final class b implements ThreadFactory
{
    private final String c;
    final d a;
    final boolean b;
    private int d;

    b(String name, d uncaughtHandler, boolean daemon)
    {
        super();
        this.c = name;
        this.a = uncaughtHandler;
        this.b = daemon;
    }

    /**
     * Synchronized so each thread gets a distinct number; names run "glide-<name>-thread-0", then
     * -1, and so on.
     */
    @Override
    public final synchronized Thread newThread(Runnable runnable)
    {
        Thread result = new c(this, runnable, (new StringBuilder("glide-")).append(c).append("-thread-").append(d).toString());
        d = d + 1;
        return result;
    }
}
