/*
 * Checks three glide executor helpers: the thread factory's naming, daemon flag and handing of a
 * thread's throwable to its strategy; what each uncaught-throwable strategy does; and that the CPU
 * name filter passes only names the whole pattern matches.
 */
package com.bumptech.glide.load.engine.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExecutorPartsTest {
    @Test
    public void factoryNamesThreadsAndHandsThrowablesToItsStrategy() throws Exception {
        AtomicReference<Throwable> caught = new AtomicReference<>();
        // The strategy stores whatever it receives in caught; true makes the threads daemons.
        DefaultThreadFactory factory = new DefaultThreadFactory("disk", caught::set, true);
        IllegalStateException boom = new IllegalStateException("boom");
        Thread first = factory.newThread(() -> { throw boom; });
        Thread second = factory.newThread(() -> { });
        // Names count from 0 in creation order, with the factory's name inside.
        assertEquals("glide-disk-thread-0", first.getName());
        assertEquals("glide-disk-thread-1", second.getName());
        assertTrue(first.isDaemon());
        first.start();
        // Joining waits until the throw reached the strategy, so the check below can't race.
        first.join();
        assertSame(boom, caught.get());
    }

    @Test
    public void strategiesIgnoreLogOrRethrow() {
        Throwable t = new Exception("x");
        UncaughtThrowableStrategy.IGNORE.handle(t);
        UncaughtThrowableStrategy.DEFAULT.handle(t);
        assertSame(UncaughtThrowableStrategy.LOG, UncaughtThrowableStrategy.DEFAULT);
        // DEFAULT is the same object as LOG, which logs t under tag GlideExecutor, read back
        // through ShadowLog.
        assertSame(t, ShadowLog.getLogsForTag("GlideExecutor").get(0).throwable);
        try {
            // THROW must throw a RuntimeException wrapping t as its cause.
            UncaughtThrowableStrategy.THROW.handle(t);
            fail();
        } catch (RuntimeException e) {
            assertSame(t, e.getCause());
        }
    }

    @Test
    public void filterPassesWholeMatchesOnly() {
        CpuNameFilter filter = new CpuNameFilter(Pattern.compile("cpu[0-9]+"));
        assertTrue(filter.accept(new File("/sys"), "cpu12"));
        assertFalse(filter.accept(new File("/sys"), "cpufreq"));
        // cpu1x fails though it starts with a match, so the pattern must cover the whole name.
        assertFalse(filter.accept(new File("/sys"), "cpu1x"));
    }
}
