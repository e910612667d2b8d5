package com.bumptech.glide.load.engine.b;

/**
 *Interface for handling uncaught throwables.
 */

public interface UncaughtThrowableStrategy {
    UncaughtThrowableStrategy a = new IgnoreStrategy();
    UncaughtThrowableStrategy b = new LogStrategy();
    UncaughtThrowableStrategy c = new ThrowStrategy();
    /**
     * The default handler is the same instance as b.
     */
    UncaughtThrowableStrategy d = com.bumptech.glide.load.engine.b.UncaughtThrowableStrategy.b;
    void a(Throwable t);
}
