package com.dramevik.mscprovider;

/**
 * The SDK settings that {@link AppEnvironment} is created with (its appSettings). No file reads a member of it, so
 * it holds none.
 */
public class PinState {
}
