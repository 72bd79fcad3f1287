package com.dramevik.mscprovider;

/**
 * Holds one shared instance, created when the class is initialised.
 */
public final class SingletonHolder {
    @org.jetbrains.annotations.NotNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
