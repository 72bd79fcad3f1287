/*
 * Holds the LogcatCollector whose sendFeedback the crash handler calls, and a LoggerProvider built
 * with an empty name from the default logger factory. The static delegatedProperties array
 * supplies the KProperty passed when that provider's value is read.
 */
package com.dortavan.eid.app;

import org.jetbrains.annotations.NotNull;

import app.log3.LogcatCollector;
import app.log3.LoggerFactory;

import app.logging.LoggerProvider;

import kotlin.reflect.KProperty;

import Z2.c_2;

public final class ServiceHolder {
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[] {
            c_2.b(ServiceHolder.class, "log",
                    "getLog()Lcom/dramevik/android/commons/log/Logger;", 0)};
    @NotNull
    public final LogcatCollector dependencies;
    @NotNull
    public final LoggerProvider logDelegate;

    public ServiceHolder(@NotNull LogcatCollector dependencies) {
        this.dependencies = dependencies;
        logDelegate = LoggerFactory.DefaultLoggerFactory.logger("");
    }
}
