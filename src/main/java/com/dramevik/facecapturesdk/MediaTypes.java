/*
 * Holds the JSON and raw octet-stream MediaType constants, parsed once at class initialization and
 * exposed through getters for building request bodies.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import okhttp3.MediaType;

public final class MediaTypes {
    @NonNull
    public static final MediaType octetStreamType;
    @NonNull
    public static final MediaType jsonType;

    @NonNull
    public static final MediaType getJsonType() {
        return jsonType;
    }

    @NonNull
    public static final MediaType getOctetStreamType() {
        return octetStreamType;
    }

    static {
        octetStreamType = MediaType.Companion.parse("application/octet-stream");
        jsonType = MediaType.Companion.parse("application/json");
    }
}
