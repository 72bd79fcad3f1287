package com.dramevik.mscprovider;

import java.util.LinkedHashMap;

/**
 * Keeps entries in the order they were inserted.
 */
public final class ResultStore {
    @tp.l_2
    public final LinkedHashMap entries = new LinkedHashMap();
}
