package com.bumptech.glide.load.engine.b;

/**
 *Interface for handling uncaught throwables.
 */

public interface UncaughtThrowableStrategy {
    UncaughtThrowableStrategy IGNORE = new IgnoreStrategy();
    UncaughtThrowableStrategy LOG = new LogStrategy();
    UncaughtThrowableStrategy THROW = new ThrowStrategy();
    /**
     * The default handler is the same instance as LOG.
     */
    UncaughtThrowableStrategy DEFAULT = LOG;
    void handle(Throwable t);
}
