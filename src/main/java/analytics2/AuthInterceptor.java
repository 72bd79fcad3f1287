package analytics2;

import java.util.Map;

import app.analytics4.AnalyticsHolder;

import app.loader.RandomSource3;

import org.jetbrains.annotations.NotNull;

import ul.D_2;
import ul.F_2;
import ul.w_2;

public final class AuthInterceptor implements w_2 {
    public final Map<String, String> headers;

    public AuthInterceptor(@NotNull Map<String, String> headers) {
        this.headers = headers;
    }

    // Keys are reduced modulo a runtime value before they select a case.
    private Object handle(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.value())) {
            case 2020:
                {
                    w_2.a_2 chain = (w_2.a_2) args[0];
                    D_2 original = chain.D();
                    D_2.a_2 builder = new D_2.a_2(original);
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        AnalyticsHolder analytics = AnalyticsHolder.INSTANCE;
                        String message = "Adding header " + entry.getKey() + " " + entry.getValue();
                        builder.c.b(entry.getKey(), entry.getValue());
                    }
                    builder.p(original.b, original.d);

                    D_2 authenticatedRequest = builder.b();
                    return chain.h(authenticatedRequest);
                }
            default:
                return null;
        }
    }

    @NotNull
    @Override
    public F_2 a(@NotNull w_2.a_2 chain) {
        return (F_2) handle(104859, chain);
    }

    @Override
    public Object uJ(int key, Object... args) {
        return handle(key, args);
    }
}
