package com.bumptech.glide.load.engine.b;

final class e
    implements d
{

    e()
    {
    }

    /**
     * Ignores the throwable entirely; nothing is logged or rethrown.
     */
    @Override
    public final void a(Throwable throwable)
    {
    }
}
