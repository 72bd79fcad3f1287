package com.dortavan.eid.app;

import constraints.NotNull;

import app.log3.LogcatCollector;
import app.log3.LoggerFactory;

import app.logging.LoggerProvider;

import reflection.DelegatedProperty;

import reflectutil.ReflectionHelper;

public final class ServiceHolder {
    @SuppressWarnings("unchecked")
    public static final DelegatedProperty<Object>[] delegatedProperties = new DelegatedProperty[] {
            ReflectionHelper.propertyReference(ServiceHolder.class, "log",
                    "getLog()Lcom/dramevik/android/commons/log/Logger;", 0)};
    @NotNull
    public final LogcatCollector dependencies;
    @NotNull
    public final LoggerProvider logDelegate;

    public ServiceHolder(@NotNull LogcatCollector dependencies) {
        this.dependencies = dependencies;
        // The logger provider is fetched once, at construction, and kept for the holder's
        // lifetime.
        logDelegate = LoggerFactory.INSTANCE.logger();
    }
}
