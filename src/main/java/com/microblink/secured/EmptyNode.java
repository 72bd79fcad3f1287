package com.microblink.secured;

/**
 * Shared marker instance; the anonymous class adds no behaviour.
 */
public interface EmptyNode {
    public static final @k.O_2 EmptyNode EMPTY = new EmptyNode() {
    };
}
