package com.dramevik.mscprovider;

/**
 * Final class with no members, state or behaviour.
 */
public final class EmptyStub {
}
