package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.remote.EnvironmentInfo;

import androidx.annotation.NonNull;
import http.HttpRequest;
import http.HttpResponse;
import http.Interceptor;

/**
 * Adds the environment's API key as an "apikey" header to every request passing through the
 * client.
 */
public final class ApiKeyInterceptor implements Interceptor {
    public final EnvironmentInfo environmentInfo;

    public ApiKeyInterceptor(EnvironmentInfo environmentInfo) {
        this.environmentInfo = environmentInfo;
    }

    @Override
    @NonNull
    public final HttpResponse intercept(@NonNull Chain chain) {
        HttpRequest request = chain.request();
        // The request is rebuilt from a copy so that the header can be added.
        HttpRequest.Builder builder = new HttpRequest.Builder(request);
        String apiKey = this.environmentInfo.apiKey;
        // Uses add, so a request that already has this header ends up carrying it twice.
        builder.headers.add("apikey", apiKey);
        request = builder.build();
        return chain.proceed(request);
    }
}
