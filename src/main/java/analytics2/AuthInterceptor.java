/*
 * Adds the stored headers to an outgoing OkHttp request and sends the rebuilt request on down the
 * chain. Both intercept and uJ pass into handle. Its switch picks the header-adding branch from
 * the remainder of the key divided by a divisor derived from RandomSource3.
 */
package analytics2;

import java.io.IOException;
import java.util.Map;

import app.analytics4.AnalyticsHolder;

import app.loader.RandomSource3;

import org.jetbrains.annotations.NotNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    /**
     * The map is stored as passed, without a copy, so later changes to the caller's map affect
     * later requests.
     */
    public final Map<String, String> headers;

    public AuthInterceptor(@NotNull Map<String, String> headers) {
        this.headers = headers;
    }

    // Keys are reduced modulo a runtime value before they select a case.
    private Object handle(int key, Object... args) throws IOException {
        switch (key % (0xebdd660 ^ RandomSource3.value())) {
            case 2020:
                {
                    Interceptor.Chain chain = (Interceptor.Chain) args[0];
                    Request original = chain.request();
                    Request.Builder builder = original.newBuilder();
                    // addHeader appends rather than replaces, so a header name already on the
                    // request ends up with both values.
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        AnalyticsHolder analytics = AnalyticsHolder.instance;
                        String message = "Adding header " + entry.getKey() + " " + entry.getValue();
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                    // Re-applies the original method and body, so the rebuilt request carries the
                    // same verb and payload.
                    builder.method(original.method(), original.body());

                    Request authenticatedRequest = builder.build();
                    return chain.proceed(authenticatedRequest);
                }
            default:
                // Any key whose remainder matches no case yields null, which intercept then casts
                // and returns as its Response.
                return null;
        }
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        return (Response) handle(104859, chain);
    }

    /**
     * Public pass-through to handle for callers that supply their own key and arguments.
     */
    public Object uJ(int key, Object... args) throws IOException {
        return handle(key, args);
    }
}
