/*
 * Process-wide state: a singleton instance, a replaceable current CachedSession, and the time the
 * class was first initialized.
 */
package com.dramevik.mscprovider;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class SharedState {
    @NotNull
    public static final SharedState INSTANCE = new SharedState();
    @NotNull
    public static CachedSession currentState = new CachedSession();
    @NotNull
    public static final Date startTime = new Date();

}
