/*
 * Declares what an executor factory provides: thread pools of several kinds, scheduled pools, and
 * one-off tasks started with a tag and a thread name, each taking an ExecutorConfig. dispatch
 * routes an int opcode and an Object array to these same operations.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import annotations.Label;

public interface ExecutorFactory {

    ScheduledExecutorService createScheduledExecutor(int corePoolSize, ThreadFactory threadFactory, ExecutorConfig config);

    ExecutorService createCachedExecutor(ExecutorConfig config);

    ExecutorService createFactoryExecutor(ThreadFactory threadFactory, ExecutorConfig config);

    /**
     * Gives the caller no handle to the task; submit is the variant that returns a Future.
     */
    void execute(@Label String TAG, @Label String threadName, ExecutorConfig config, Runnable runnable);

    ExecutorService createFixedExecutor(int threads, ThreadFactory threadFactory, ExecutorConfig config);

    Future<?> submit(@Label String TAG, @Label String threadName, ExecutorConfig config, Runnable runnable);

    ExecutorService createDefaultExecutor(ExecutorConfig config);

    ExecutorService createCachedExecutorWithFactory(ThreadFactory threadFactory, ExecutorConfig config);

    ExecutorService createBoundedExecutor(int threads, ExecutorConfig config);

    ScheduledExecutorService createScheduledPool(int threads, ExecutorConfig config);

    Object dispatch(int opCode, Object... args);

}
