package registration;

import app.errors2.ContextIntentSender;
import app.loader.KeyedCipher;
import app.loader.MaskCipher;
import app.loader.RandomSource3;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.ShortCipher;
import app.log.TopicLogger;
import enrollment.EnrollmentCleaner;
import enrollment.IpvEngine;
import event.ProcessEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import kotlin.reflect.KProperty;
import listener.ReportListener;
import org.jetbrains.annotations.NotNull;

/**
 * Handles one process event: it logs, reports progress, calls the engine, then the cleaner, then
 * dispatches the event.
 */
public final class EnrollmentCoordinator {
    public static final KProperty<Object>[] delegates = new KProperty[]{Z2.c_2.b(EnrollmentCoordinator.class, "log",
            "getLog()Lcom/dramevik/android/commons/log/Logger;", 0)};
    @NotNull
    public final IpvEngine keyManager;
    @NotNull
    public final EnrollmentCleaner sessionStore;
    @NotNull
    public final ContextIntentSender eventSink;
    @NotNull
    public final ReportListener tokenizer;
    @NotNull
    public final TopicLogger scheduler;

    public EnrollmentCoordinator(@NotNull IpvEngine keyManager, @NotNull EnrollmentCleaner sessionStore, @NotNull ContextIntentSender eventSink, @NotNull ReportListener tokenizer) {
        super();
        this.keyManager = keyManager;
        this.sessionStore = sessionStore;
        this.eventSink = eventSink;
        this.tokenizer = tokenizer;
        this.scheduler = new TopicLogger();
    }

    /**
     * The order matters: the engine and cleaner calls both finish before the event is sent, so
     * receivers see the updated state.
     */
    public final void handleEvent(@NotNull ProcessEvent event) {
        try {
            scheduler.getValue(this, EnrollmentCoordinator.delegates[0]);
            Objects.toString(event);
            tokenizer.onProgress(event.getCode());
            int seed = SeedSource.nextKey();
            Class<?> engineClass = Class.forName(MaskCipher.decode("1-w2", (short) ((seed | 0xffff9fbe) & (~seed | ~-24642))));
            int first = RandomSource3.nextKey();
            int second = RandomSource3.nextKey();
            Method engineMethod = engineClass.getMethod(ShortCipher.decode("J", (short) (~-2017 & first | ~first & ~0x7e0),
                    (short) (~-30850 & second | ~second & ~0x7881)));
            try {
                engineMethod.setAccessible(true);
                // The target's own exception is unwrapped from the reflection wrapper and
                // rethrown.
                engineMethod.invoke(keyManager);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int salt = SaltSource.nextKey();
            Class<?> cleanerClass = Class.forName(MaskCipher.unmask("62|;", (short) ((salt | 0xfffffa32) & (~salt | ~-1486))));
            Method cleanerMethod = cleanerClass.getMethod(KeyedCipher.decode("x", (short) (SaltSource.nextKey() ^ 0xffff8725)));
            try {
                cleanerMethod.setAccessible(true);
                cleanerMethod.invoke(sessionStore);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only if both reflective calls succeed; any exception skips sending.
            ContextIntentSender.send(eventSink, event);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
