/*
 * Empty final class with only a no-argument constructor and no state.
 */
package com.dramevik.mscprovider;

public final class ReservedPlaceholder {
    public ReservedPlaceholder() {
    }
}
