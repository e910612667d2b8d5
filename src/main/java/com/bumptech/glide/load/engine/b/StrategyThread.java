/*
 * Runs its runnable and passes any throwable from it to the creating factory's strategy, which
 * decides what happens next.
 */
package com.bumptech.glide.load.engine.b;

final class StrategyThread extends Thread
{
    final DefaultThreadFactory factory;

    StrategyThread(DefaultThreadFactory factory, Runnable runnable, String name)
    {
        super(runnable, name);
        this.factory = factory;
        // This must happen before start(), because setDaemon on a started thread throws
        // IllegalThreadStateException.
        setDaemon(factory.daemon);
    }

    /**
     * Hands whatever the runnable throws to the factory's strategy.
     */
    @Override
    public final void run()
    {
        try {
            super.run();
        } catch (Throwable t) {
            factory.uncaughtThrowableStrategy.handle(t);
        }
    }
}
