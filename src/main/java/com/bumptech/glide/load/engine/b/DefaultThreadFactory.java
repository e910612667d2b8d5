package com.bumptech.glide.load.engine.b;

import java.util.concurrent.ThreadFactory;

final class DefaultThreadFactory implements ThreadFactory
{
    private final String c;
    final UncaughtThrowableStrategy a;
    final boolean b;
    private int d;

    DefaultThreadFactory(String name, UncaughtThrowableStrategy uncaughtHandler, boolean daemon)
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
        Thread result = new StrategyThread(this, runnable, (new StringBuilder("glide-")).append(c).append("-thread-").append(d).toString());
        d = d + 1;
        return result;
    }
}
