/*
 * Creates a TopicLogger under the topic Credentials. tag calls dispatch with a fixed selector, and
 * dispatch returns a new logger only when its modulo check matches; otherwise it returns null.
 */
package credentials2;

import app.loader.RandomSource3;

import app.log.TopicLogger;

import org.jetbrains.annotations.NotNull;

public final class CredentialsLogTag {
    @NotNull
    public static TopicLogger tag() {
        return (TopicLogger) dispatch(420706);
    }

    public static Object dispatch(int i, Object... objArr) {
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 1) {
            return null;
        }
        return new TopicLogger("Credentials");
    }

    public static final class CredentialsLogTagHolder {
        @NotNull
        public static final CredentialsLogTagHolder INSTANCE = new CredentialsLogTagHolder();
    }
}
