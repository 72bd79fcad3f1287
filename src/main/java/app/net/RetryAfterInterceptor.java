/*
 * OkHttp interceptor that watches for HTTP 429 responses and reports the status and the server's
 * requested wait in seconds to an EventSink. The wait comes from Retry-After, read either as an
 * HTTP date or as a plain number of seconds. A date is measured against the response's Date
 * header, or against the device clock when that header is absent. The response is returned
 * unchanged afterwards unless the sink throws, as ApiErrorThrower's throwing branch does.
 */
package app.net;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.loader.RandomSource3;

import api.EventSink;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.Interceptor;

import androidx.annotation.NonNull;

public final class RetryAfterInterceptor implements Interceptor {
    @NonNull
    public final EventSink eventSink;

    public RetryAfterInterceptor(@NonNull EventSink eventSink) {
        this.eventSink = eventSink;
    }

    private Object interceptRetryAfter(int i, Object... objArr) throws IOException {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2020:
                Interceptor.Chain chain = (Interceptor.Chain) objArr[0];
                Response proceed = chain.proceed(chain.request());
                if (proceed.code() == 429) {
                    // A fresh context is built for each 429 response; nothing is kept between
                    // calls.
                    RetryContext retryContext = new RetryContext(this.eventSink, new SystemClock());
                    int statusCode = proceed.code();
                    Headers headers = proceed.headers();
                    // Date parsing is tried first; a numeric value such as "120" does not parse as
                    // a date and falls through to the else branch.
                    Date date = headers.getDate("Retry-After");
                    if (date == null) {
                        date = headers.getDate("Retry-After".toLowerCase(Locale.ROOT));
                    }
                    Long retryAfterSeconds = null;
                    if (date != null) {
                        Date responseDate = headers.getDate("Date");
                        if (responseDate == null) {
                            responseDate = headers.getDate("Date".toLowerCase(Locale.ROOT));
                        }
                        long nowMillis;
                        // The server's own Date is preferred so that device clock skew does not
                        // distort the delay.
                        if (responseDate != null) {
                            nowMillis = responseDate.getTime();
                        } else {
                            retryContext.clock.getClass();
                            nowMillis = System.currentTimeMillis();
                        }
                        // Truncates toward zero: Retry-After 12:00:30 with Date 12:00:00 gives
                        // 30000 ms, so 30 seconds; a date already past gives a negative value.
                        retryAfterSeconds = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(date.getTime() - nowMillis));
                    } else {
                        String retryAfter = headers.get("Retry-After");
                        if (retryAfter == null) {
                            retryAfter = headers.get("Retry-After".toLowerCase(Locale.ROOT));
                        }
                        if (retryAfter != null) {
                            // Non-numeric text such as "soon" becomes null rather than throwing.
                            retryAfterSeconds = StringsKt.toLongOrNull(retryAfter);
                        }
                    }
                    // Gets called with retryAfterSeconds == null when no usable Retry-After is present, so the
                    // sink must handle null.
                    retryContext.eventSink.accept(statusCode, retryAfterSeconds);
                }
                return proceed;
            default:
                return null;
        }
    }

    @Override // Interceptor
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        return (Response) interceptRetryAfter(207698, chain);
    }

    public Object dispatch(int i, Object... objArr) throws IOException {
        return interceptRetryAfter(i, objArr);
    }
}
