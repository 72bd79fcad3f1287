package com.dramevik.facecapturesdk;

import android.content.Context;

import com.dramevik.capture.face.api.remote.EnvironmentInfo;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds HTTP clients for one environment; the stored context is not read by the client factory
 * method.
 */
public final class EnvironmentClientFactory {
    @NonNull
    public final Context context;

    public EnvironmentClientFactory(@NonNull Context context) {
        this.context = context;
    }

    public static OkHttpClient createClient(EnvironmentInfo environmentInfo) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // A connection may take up to 120 s to open, a read up to 90 s to wait, and a write up to
        // 30 s.
        builder = builder.connectTimeout(120L, unit);
        builder = builder.readTimeout(90L, unit);
        OkHttpClient.Builder timeoutBuilder = builder.writeTimeout(30L, unit);
        ApiKeyInterceptor apiKeyInterceptor = new ApiKeyInterceptor(environmentInfo);
        // The key interceptor is added before the logger, so the requests the logger sees already
        // carry the key header; the logging level below leaves headers out.
        OkHttpClient.Builder clientBuilder = timeoutBuilder.addInterceptor(apiKeyInterceptor);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        // BASIC level logs only request and response lines, without headers or bodies.
        loggingInterceptor.level(level);
        return new OkHttpClient(clientBuilder.addInterceptor(loggingInterceptor));
    }
}
