package com.bumptech.glide.load.engine.b;

import android.util.Log;

final class LogStrategy
    implements UncaughtThrowableStrategy
{

    LogStrategy()
    {
    }

    /**
     * Logs the throwable as an error and carries on.
     */
    @Override
    public final void handle(Throwable throwable)
    {
        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
    }
}
