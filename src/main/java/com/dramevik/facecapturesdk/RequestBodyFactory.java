package com.dramevik.facecapturesdk;

import com.google.gson.Gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import http.MediaType;
import http.MultipartBody.Part;
import http.RequestBody;

public final class RequestBodyFactory {

    @NonNull
    public final <T> Part jsonPart(@NonNull String formName, T payload) {
        String json = (new Gson()).toJson(payload);
        MediaType mediaType = MediaTypes.getJsonType();
        RequestBody requestBody = RequestBody.Companion.fromString(json, mediaType);
        return Part.Companion.createFormData(formName, formName, requestBody);
    }

    @NonNull
    public final Part binaryPart(@NonNull String formName, @NonNull byte[] data, @Nullable MediaType mediaType) {
        RequestBody requestBody = RequestBody.Companion.fromBytes(data, mediaType, 0, data.length);
        return Part.Companion.createFormData(formName, formName, requestBody);
    }
}
