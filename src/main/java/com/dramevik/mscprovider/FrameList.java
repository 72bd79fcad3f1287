/*
 * Holds an untyped, mutable list of frames, created empty with the object.
 */
package com.dramevik.mscprovider;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FrameList {
    @NotNull
    public final ArrayList frames = new ArrayList();
}
