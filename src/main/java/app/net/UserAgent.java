/*
 * Provides a user-agent string built once per class load as "Android-" plus a random UUID. It
 * stays the same within a process but differs on each start, and getUserAgent returns it through
 * the selector switch.
 */
package app.net;

import java.util.UUID;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public final class UserAgent {
    @NonNull
    public static final String userAgent;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append("Android-");
        sb.append(UUID.randomUUID());
        userAgent = sb.toString();
    }

    public static final String getUserAgent() {
        return (String) getUserAgentValue(617036);
    }

    public static Object getUserAgentValue(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                return userAgent;
            default:
                return null;
        }
    }
}
