/*
 * OkHttp interceptor that copies each outgoing request and adds an "apikey" header, taken from the
 * held environment info, before passing it down the chain.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.remote.EnvironmentInfo;

import androidx.annotation.NonNull;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    public final EnvironmentInfo environmentInfo;

    public ApiKeyInterceptor(EnvironmentInfo environmentInfo) {
        this.environmentInfo = environmentInfo;
    }

    @Override
    @NonNull
    public final Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = new Request.Builder(request);
        // The key is fetched on every request rather than cached here.
        String apiKey = this.environmentInfo.getApiKey();
        // addHeader appends rather than replaces, so a request that already carries an apikey
        // header ends up with two values.
        builder.addHeader("apikey", apiKey);
        request = builder.build();
        return chain.proceed(request);
    }
}
