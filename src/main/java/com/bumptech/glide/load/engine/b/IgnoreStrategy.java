/*
 * A throwable strategy that swallows every throwable passed to it and does nothing.
 */
package com.bumptech.glide.load.engine.b;

final class IgnoreStrategy
    implements UncaughtThrowableStrategy
{

    IgnoreStrategy()
    {
    }

    @Override
    public final void handle(Throwable throwable)
    {
    }
}
