/*
 * Turns an HTTP response body into an ErrorBody with Gson. A null body, or any exception while
 * reading or parsing, yields a fresh ErrorBody instead.
 */
package com.dramevik.mscprovider;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class ResponseParser {

    public static final ErrorBody parse(okhttp3.ResponseBody responseBody) {
        ErrorBody errorBody;
        if (responseBody != null) {
            Gson gson = new Gson();
            Type type = new ResponseTypeToken().getType();
            try {
                // string() consumes the body stream, so the body cannot be read again afterwards.
                errorBody = (ErrorBody) gson.fromJson(responseBody.string(), type);
            } catch (Exception e) {
                e.getMessage();
                errorBody = new ErrorBody();
            }
        } else {
            errorBody = new ErrorBody();
        }
        return errorBody;
    }
}
