/*
 * Thread uncaught-exception handler that, on a crash, reads a delegated logger from a
 * ServiceHolder, calls sendFeedback on the holder's LogcatCollector, and then passes the thread
 * and throwable to the handler it was built with. Both uncaughtException and the public call
 * method go through handleCall. handleCall picks its branch from the remainder of an index divided
 * by a value derived from RandomSource3.nextInt3(). Any remainder other than 8617 does nothing and
 * returns null.
 */
package com.dortavan.eid.app;

import app.loader.RandomSource3;

import kotlin.reflect.KProperty;

public final class LoggingUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final ServiceHolder holder;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public LoggingUncaughtHandler(ServiceHolder holder, Thread.UncaughtExceptionHandler defaultHandler) {
        this.holder = holder;
        this.defaultHandler = defaultHandler;
    }

    // Runs the operation selected by the encoded index.
    private Object handleCall(int i, Object... os) {
        // The divisor is computed again on each call from RandomSource3.nextInt3(), so the branch
        // taken depends on that value as well as on i.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 8617:
                {
                    Thread thread = (Thread) os[0];
                    Throwable e = (Throwable) os[1];
                    ServiceHolder holder = this.holder;
                    Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
                    // Index 0 is the only entry in ServiceHolder.delegatedProperties, the property
                    // describing log.
                    KProperty<Object> property = ServiceHolder.delegatedProperties[0];
                    // Resolves the delegated logger.
                    holder.logDelegate.getValue(holder, property);
                    thread.getName();
                    holder.dependencies.sendFeedback();
                    // Chaining keeps the earlier handler's crash behaviour; with a null default
                    // handler, the exception ends here once feedback has been sent.
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, e);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object call(int i, Object... os) {
        return handleCall(i, os);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        handleCall(289087, thread, e);
    }
}
