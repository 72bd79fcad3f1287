/*
 * Marker interface with one shared EMPTY instance that adds no members.
 */
package com.microblink.secured;

public interface EmptyNode {
    public static final @androidx.annotation.NonNull EmptyNode EMPTY = new EmptyNode() {
    };
}
