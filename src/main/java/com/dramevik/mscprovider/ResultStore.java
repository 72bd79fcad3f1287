package com.dramevik.mscprovider;

import java.util.LinkedHashMap;

/**
 * Holds one raw-typed, insertion-ordered map that callers fill and read directly.
 */
public final class ResultStore {
    @org.jetbrains.annotations.NotNull
    public final LinkedHashMap entries = new LinkedHashMap();
}
