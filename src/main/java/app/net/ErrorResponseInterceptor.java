/*
 * OkHttp interceptor that lets each request proceed, then inspects responses with status 403 or
 * 406 and reports their body text to the injected ErrorSink as an ErrorEvent reason. The response
 * is handed back up the chain as it came, so callers above it still read the status and body
 * normally; nothing here alters it.
 */
package app.net;

import app.log.Logging;
import app.logging.Logger2;
import app.logging.LoggerProvider;

import api.ErrorEvent;
import api.ErrorSink;

import kotlin.reflect.KProperty;

import androidx.annotation.NonNull;

import http.HttpResponse;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Reflection;

import app.loader.RandomSource3;

public final class ErrorResponseInterceptor implements Interceptor {
    /**
     * Holds the single property reference used as the key when the logger is fetched from
     * logProvider.
     */
    public static final KProperty[] logProperties;

    @NonNull
    public final ErrorSink errorHandler;

    @NonNull
    public final LoggerProvider logProvider;

    static {
        logProperties = new KProperty[]{
                Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ErrorResponseInterceptor.class, "log", "getLog()Lcom/dramevik/android/commons/log/Logger;", 0))};
    }

    public ErrorResponseInterceptor(@NonNull ErrorSink errorSink) {
        this.errorHandler = errorSink;
        this.logProvider = Logging.DEFAULT.provider();
    }

    private Object interceptResponse(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2020:
                Interceptor.Chain chain = (Interceptor.Chain) objArr[0];
                HttpResponse proceed = chain.proceed(chain.request());
                int code = proceed.code;
                // Only these two codes are inspected; any other status, including other 4xx and
                // 5xx codes, goes straight back to the caller.
                if (code == 403 || code == 406) {
                    ResponseBody responseBody = proceed.body;
                    String body = null;
                    if (responseBody != null) {
                        // A buffered copy of the body is read, so the caller still gets the
                        // whole body unread.
                        responseBody.source().request(Long.MAX_VALUE);
                        body = responseBody.source().buffer().clone().readUtf8();
                    }
                    // An absent or empty body yields no event, so the sink is never called with an
                    // empty message.
                    if (body == null || body.length() == 0) {
                        ((Logger2) this.logProvider.getValue(this, logProperties[0])).getClass();
                    } else {
                        this.errorHandler.handle(ErrorEvent.Reason.Companion.fromMessage(body));
                    }
                }
                // Returned on every path of this branch, whether or not an event was raised.
                return proceed;
            default:
                return null;
        }
    }

    @Override // Interceptor
    @NonNull
    public final HttpResponse intercept(@NonNull Interceptor.Chain chain) {
        return (HttpResponse) interceptResponse(880826, chain);
    }

    public Object dispatch(int i, Object... objArr) {
        return interceptResponse(i, objArr);
    }
}
