package com.dramevik.mscprovider;

/**
 * A single shared instance with no state.
 */
public final class SingletonHolder {
    @tp.l_2
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
