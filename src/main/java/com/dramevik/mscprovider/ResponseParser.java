package com.dramevik.mscprovider;

import com.google.gson.Gson;
import com.google.gson.reflect.a_2;

import java.lang.reflect.Type;

public final class ResponseParser {

    public static final ErrorBody parse(ul.G_2 responseBody) {
        ErrorBody errorBody;
        if (responseBody != null) {
            Gson gson = new Gson();
            Type type = new ResponseTypeToken().type;
            try {
                errorBody = (ErrorBody) gson.g(responseBody.e(), new a_2<>(type));
            } catch (Exception e) {
                e.getMessage();
                errorBody = new ErrorBody(null, 1, null);
            }
        } else {
            errorBody = new ErrorBody(null, 1, null);
        }
        return errorBody;
    }
}
