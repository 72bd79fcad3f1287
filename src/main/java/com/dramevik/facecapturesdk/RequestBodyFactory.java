/*
 * Builds multipart form parts. One serializes a payload to JSON with Gson, and the other wraps a
 * byte array. Both use the form name as both the field name and the file name.
 */
package com.dramevik.facecapturesdk;

import com.google.gson.Gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import okhttp3.MediaType;
import okhttp3.MultipartBody.Part;
import okhttp3.RequestBody;

public final class RequestBodyFactory {

    @NonNull
    public final <T> Part jsonBody(@NonNull String formName, T payload) {
        // A new Gson is created per call; a null payload serializes to the text null.
        String json = (new Gson()).toJson(payload);
        MediaType mediaType = MediaTypes.getJsonType();
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        return Part.Companion.createFormData(formName, formName, requestBody);
    }

    @NonNull
    public final Part bytesBody(@NonNull String formName, @NonNull byte[] data, @Nullable MediaType mediaType) {
        // Covers the whole array from offset 0; a null media type leaves the part without a
        // content type.
        RequestBody requestBody = RequestBody.Companion.create(data, mediaType, 0, data.length);
        return Part.Companion.createFormData(formName, formName, requestBody);
    }
}
