/*
 * Makes the worker threads for a pool, each one a StrategyThread that reads this factory's daemon
 * flag and uncaught-throwable strategy. A throwable that escapes a task therefore goes to the
 * strategy passed in here.
 */
package com.bumptech.glide.load.engine.b;

import java.util.concurrent.ThreadFactory;

final class DefaultThreadFactory implements ThreadFactory
{
    private final String name;
    final UncaughtThrowableStrategy uncaughtThrowableStrategy;
    final boolean daemon;
    /**
     * Starts at 0 and is only read and incremented inside the synchronized newThread.
     */
    private int threadNum;

    DefaultThreadFactory(String name, UncaughtThrowableStrategy uncaughtThrowableStrategy, boolean daemon)
    {
        super();
        this.name = name;
        this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
        this.daemon = daemon;
    }

    /**
     * Synchronized so each thread gets a distinct number; names run "glide-<name>-thread-0", then
     * -1, and so on.
     */
    @Override
    public final synchronized Thread newThread(Runnable runnable)
    {
        Thread result = new StrategyThread(this, runnable, (new StringBuilder("glide-")).append(name).append("-thread-").append(threadNum).toString());
        threadNum = threadNum + 1;
        return result;
    }
}
