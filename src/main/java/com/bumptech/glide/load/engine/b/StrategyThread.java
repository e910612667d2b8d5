package com.bumptech.glide.load.engine.b;

final class StrategyThread extends Thread
{
    final DefaultThreadFactory a;

    StrategyThread(DefaultThreadFactory factory, Runnable runnable, String name)
    {
        super(runnable, name);
        this.a = factory;
        setDaemon(factory.b);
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
            a.a.a(t);
        }
    }
}
