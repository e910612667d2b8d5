/*
 * A throwable strategy that rethrows any throwable wrapped in an unchecked RuntimeException,
 * keeping the original as its cause.
 */
package com.bumptech.glide.load.engine.b;

final class ThrowStrategy
    implements UncaughtThrowableStrategy
{

    ThrowStrategy()
    {
    }

    @Override
    public final void handle(Throwable throwable)
    {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }
}
