/*
 * Holds a process-wide, replaceable ExecutorFactory and supplies a default built on
 * java.util.concurrent pools. The volatile instance field starts as DEFAULT_INSTANCE, and
 * getInstance reads it through the static opcode dispatch. DefaultExecutorFactory wraps each pool
 * it returns so callers cannot reconfigure it, and its convenience methods funnel into
 * createFixedExecutor.
 */
package executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import annotations.Label;
import androidx.annotation.NonNull;
import guard.DispatchKey;

/**
 * Holds the executor factory in use; by default it builds standard thread pools.
 */
public class ExecutorProvider {

    /**
     * Dispatches static calls by opcode.
     */
    public static Object dispatch(int opCode, Object... args) {
        // The opcode is taken modulo a value derived from DispatchKey.seed(), and only a result
        // equal to OP_FACTORY_INSTANCE returns the factory; every other code yields null.
        switch (opCode % (0xebdd660 ^ DispatchKey.seed())) {
            case OP_FACTORY_INSTANCE:
                return instance;
            default:
                return null;
        }
    }

    static final int OP_FACTORY_INSTANCE = 3;

    // -------------------------------------------------------------------------
    // Default factory
    // -------------------------------------------------------------------------

    /**
     * Default implementation backed by standard thread pools; the config argument is not used.
     */
    public static final class DefaultExecutorFactory implements ExecutorFactory {

        /**
         * Idle keep-alive for createFixedExecutor's threads, which may time out even as core
         * threads, so a fixed pool that sits idle for 60 seconds drops to zero threads and creates
         * new ones for the next task.
         */
        public static final long CORE_THREAD_TIMEOUT_SECS = 60L;

        @SuppressLint("ThreadPoolCreation")
        @Override
        @NonNull
        public final ExecutorService createCachedExecutor(ExecutorConfig config) {
            ExecutorService pool = Executors.newCachedThreadPool();
            // The wrapper hides the underlying ThreadPoolExecutor, so callers cannot cast back to
            // it to change its size or other settings.
            return Executors.unconfigurableExecutorService(pool);
        }

        @SuppressLint("ThreadPoolCreation")
        @Override
        @NonNull
        public final ExecutorService createCachedExecutorWithFactory(ThreadFactory threadFactory, ExecutorConfig config) {
            ExecutorService pool = Executors.newCachedThreadPool(threadFactory);
            return Executors.unconfigurableExecutorService(pool);
        }

        @SuppressLint("ThreadPoolCreation")
        @Override
        @NonNull
        public final ScheduledExecutorService createScheduledExecutor(int corePoolSize, ThreadFactory threadFactory, ExecutorConfig config) {
            ScheduledExecutorService pool = Executors.newScheduledThreadPool(corePoolSize, threadFactory);
            return Executors.unconfigurableScheduledExecutorService(pool);
        }

        @SuppressLint("ThreadPoolCreation")
        @Override
        @NonNull
        public final void execute(@Label String TAG, @Label String threadName, ExecutorConfig config, Runnable runnable) {
            // Starts a new thread outside any pool on each call, so an exception from the runnable
            // goes to that thread's uncaught-exception handler.
            new Thread(runnable, threadName).start();
        }

        @SuppressLint("ThreadPoolCreation")
        @Override
        @NonNull
        public final ExecutorService createFixedExecutor(int threads, ThreadFactory threadFactory, ExecutorConfig config) {
            // Core and maximum sizes are equal and the queue is unbounded, so at most threads
            // workers run and extra tasks wait in the queue instead of being rejected; threads
            // below 1 makes the constructor throw IllegalArgumentException.
            ThreadPoolExecutor pool = new ThreadPoolExecutor(
                    threads,
                    threads,
                    CORE_THREAD_TIMEOUT_SECS,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    threadFactory
            );
            // Lets core threads exit after the keep-alive, so an idle pool holds no threads;
            // without this call the pool would keep all its threads alive until shutdown.
            pool.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(pool);
        }

        @Override
        @NonNull
        public final ExecutorService createDefaultExecutor(ExecutorConfig config) {
            // createBoundedExecutor(1) leads to createFixedExecutor(1, defaultThreadFactory),
            // giving one worker that runs tasks in submission order.
            return createBoundedExecutor(1, config);
        }

        @Override
        @NonNull
        public final ExecutorService createFactoryExecutor(ThreadFactory threadFactory, ExecutorConfig config) {
            return createFixedExecutor(1, threadFactory, config);
        }

        @Override
        @NonNull
        public final ExecutorService createBoundedExecutor(int threads, ExecutorConfig config) {
            // Executors.defaultThreadFactory() makes non-daemon threads, so live workers keep the
            // JVM running until the keep-alive ends them.
            return createFixedExecutor(threads, Executors.defaultThreadFactory(), config);
        }

        @SuppressLint("ThreadPoolCreation")
        @Override
        @NonNull
        public final ScheduledExecutorService createScheduledPool(int threads, ExecutorConfig config) {
            ScheduledExecutorService pool = Executors.newScheduledThreadPool(threads);
            return Executors.unconfigurableScheduledExecutorService(pool);
        }

        @SuppressLint("ThreadPoolCreation")
        @Override
        @NonNull
        public final Future<?> submit(@Label String TAG, @Label String threadName, ExecutorConfig config, Runnable runnable) {
            // The FutureTask serves as both the thread's Runnable and the returned Future; get()
            // returns null once the runnable finishes, or throws its exception wrapped in
            // ExecutionException.
            FutureTask<Void> futureTask = new FutureTask<>(runnable, null);
            new Thread(futureTask, threadName).start();
            return futureTask;
        }

        // Routes an opcode to the matching factory method.
        @Override
        public Object dispatch(int opCode, Object... args) {
            // Each case number maps to one interface method, and args must follow that method's
            // parameter order and types or the casts throw ClassCastException; execute and unknown
            // codes return null.
            switch (opCode % (0xebdd660 ^ DispatchKey.seed())) {
                case 1921:
                    return createScheduledExecutor((Integer) args[0], (ThreadFactory) args[1], (ExecutorConfig) args[2]);
                case 2689:
                    return createCachedExecutor((ExecutorConfig) args[0]);
                case 3147:
                    return createFactoryExecutor((ThreadFactory) args[0], (ExecutorConfig) args[1]);
                case 3759:
                    execute((String) args[0], (String) args[1], (ExecutorConfig) args[2], (Runnable) args[3]);
                    return null;
                case 4027:
                    return createFixedExecutor((Integer) args[0], (ThreadFactory) args[1], (ExecutorConfig) args[2]);
                case 4314:
                    return submit((String) args[0], (String) args[1], (ExecutorConfig) args[2], (Runnable) args[3]);
                case 4548:
                    return createDefaultExecutor((ExecutorConfig) args[0]);
                case 5657:
                    return createCachedExecutorWithFactory((ThreadFactory) args[0], (ExecutorConfig) args[1]);
                case 5843:
                    return createBoundedExecutor((Integer) args[0], (ExecutorConfig) args[1]);
                case 6169:
                    return createScheduledPool((Integer) args[0], (ExecutorConfig) args[1]);
                default:
                    return null;
            }
        }
    }

    // -------------------------------------------------------------------------
    // Current instance
    // -------------------------------------------------------------------------

    public static final ExecutorFactory DEFAULT_INSTANCE = new DefaultExecutorFactory();

    /**
     * Assigning another factory here redirects later getInstance calls, and volatile makes the new
     * reference visible to other threads without locking.
     */
    public static volatile ExecutorFactory instance = DEFAULT_INSTANCE;

    /**
     * Gets the current executor factory instance.
     */
    public static ExecutorFactory getInstance() {
        return (ExecutorFactory) dispatch(OP_FACTORY_INSTANCE);
    }

}
