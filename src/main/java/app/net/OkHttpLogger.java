/*
 * Adapts OkHttp's HttpLoggingInterceptor to the app's topic logger. log routes each message
 * through logMessage along with the configured length limit, and the logger is fetched on each
 * call from the TopicLogger using the class's one property reference.
 */
package app.net;

import kotlin.text.StringsKt;

import app.log.TopicLogger;
import app.logging.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.reflect.KProperty;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Reflection;

import app.loader.RandomSource3;

/**
 * Sends OkHttp log lines through a logger with the "OkHttp" topic. Each line is truncated to
 * maxLength characters.
 */
public final class OkHttpLogger implements HttpLoggingInterceptor.Logger {
    public static final KProperty[] logProperties;
    /**
     * Character limit per message; the no-argument constructor chains through the Object overload
     * to set it to 4000.
     */
    public final int maxLength;

    @NonNull
    public final TopicLogger logger;

    static {
        logProperties = new KProperty[]{
                Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(OkHttpLogger.class, "log", "getLog()Lcom/dramevik/android/commons/log/Logger;", 0))};
    }

    public OkHttpLogger() {
        this(null);
    }

    public OkHttpLogger(int maxLength) {
        this.maxLength = maxLength;
        // The topic string is fixed, so every instance logs under the same topic.
        this.logger = new TopicLogger("OkHttp");
    }

    /**
     * The argument is ignored and the limit is always 4000.
     */
    public OkHttpLogger(Object obj) {
        this(4000);
    }

    private Object logMessage(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2175:
                String message = (String) objArr[0];
                Logger logger2 = this.logger.getValue(this, logProperties[0]);
                StringsKt.take(message, this.maxLength);
                logger2.getClass();
                return null;
            default:
                return null;
        }
    }

    @Override // HttpLoggingInterceptor.Logger
    public final void log(@NonNull String message) {
        logMessage(927726, message);
    }

    public Object dispatch(int i, Object... objArr) {
        return logMessage(i, objArr);
    }
}
