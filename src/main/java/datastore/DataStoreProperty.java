/*
 * Lazily builds one DataStore per delegate on the first getValue, using double-checked locking on
 * lock with the volatile cachedStore. getValue passes the Context to dispatch; on the first call,
 * inside the lock, it loads a class whose name is assembled at runtime, invokes a no-argument
 * method on the given Context by reflection, and uses the returned Context to produce the
 * migrations and serializer before calling DataStoreFactory.create. Later calls return the cached
 * store without locking, and any exception, checked or not, escapes unchanged through rethrow.
 */
package datastore;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.jvm.functions.Function1;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.RandomSource3;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;
import kotlin.reflect.KProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * Delegate that creates the typed store on first access.
 *
 * @param <T> type of the data
 */
public final class DataStoreProperty<T> implements ReadOnlyProperty<Context, DataStore<T>> {

    /**
     * Private monitor that serialises creation of cachedStore for this instance only.
     */
    @NonNull
    public final Object lock;

    @NonNull
    public final String fileName;
    @Nullable
    public final ReplaceFileCorruptionHandler<T> corruptionHandler;
    @NonNull
    public final Function1<Context, List<DataMigration<T>>> migrationsProducer;
    @NonNull
    public final CoroutineScope scope;
    @NonNull
    public final Function1<Context, Serializer<T>> storeProducer;

    /**
     * Volatile so a thread reading a non-null value outside the lock sees a fully created store.
     */
    @Nullable
    @GuardedBy("lock")
    public volatile DataStore<T> cachedStore;

    public DataStoreProperty(@NonNull String fileName,
                      @Nullable ReplaceFileCorruptionHandler<T> corruptionHandler,
                      @NonNull Function1<? super Context, ? extends List<? extends DataMigration<T>>> migrationsProducer,
                      @NonNull CoroutineScope scope,
                      @NonNull Function1<? super Context, ? extends Serializer<T>> storeProducer) {
        this.fileName = fileName;
        this.corruptionHandler = corruptionHandler;
        // Unchecked raw cast narrows the wildcard function type; the producer is only invoked and
        // its result passed to DataStoreFactory.
        this.migrationsProducer = (Function1) migrationsProducer;
        this.scope = scope;
        this.storeProducer = (Function1) storeProducer;
        this.lock = new Object();
    }

    // Creates the store once under the lock, using a Context obtained by reflection.
    private Object dispatch(int monitorCode, Object... parameters) {
        try {
            switch (monitorCode % (0xebdd660 ^ RandomSource3.monitorCode())) {
                case 1851: {
                    Context context = (Context) parameters[0];
                    // Lock-free fast path: once the store exists, no thread enters the
                    // synchronized block.
                    DataStore<T> store = this.cachedStore;
                    if (store == null) {
                        synchronized (lock) {
                            // Re-checked under the lock because another thread may have created
                            // the store while this one waited; skipping it would create a second
                            // store for the same file.
                            if (this.cachedStore == null) {
                                int seed = TimeSeedGenerator.seed();
                                short key = (short) (~-1322 & seed | ~seed & ~0x529);
                                short step = (short) (TimeSeedGenerator.seed() ^ 0xffffd60e);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                // Builds the class name one code point at a time, each decoded by
                                // its CharCodec, offset by a value mixing key with index times
                                // step, then re-encoded.
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    int offset = index * step;
                                    codes[index] = codec.encode((~key & offset | ~offset & key) + decoded);
                                    index++;
                                }
                                // A ClassNotFoundException here is caught by the outer handler and
                                // rethrown as is.
                                Class<?> contextClass = Class.forName(new String(codes, 0, index));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                int methodSeed = RandomSource3.monitorCode();
                                Method method = contextClass.getMethod(StringDecoder.decode("",
                                        (short) (~-18439 & methodSeed | ~methodSeed & ~0x4806)), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    // The reflected method is invoked on the Context passed to
                                    // getValue, with no arguments.
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    // Unwraps the invocation wrapper so callers see the method's
                                    // own exception.
                                    throw e.getCause();
                                }
                                // A result that is not a Context fails here with
                                // ClassCastException.
                                Context resolvedContext = (Context) result;
                                DataStoreFactory storeFactory = DataStoreFactory.INSTANCE;
                                ReplaceFileCorruptionHandler<T> corruptionHandler = this.corruptionHandler;
                                // Both producers receive the resolved Context, not the one passed
                                // to getValue.
                                List migrations = (List) this.migrationsProducer.invoke(resolvedContext);
                                CoroutineScope scope = this.scope;
                                // ContextStoreProvider fills DataStoreFactory.create's
                                // file-producer argument, built from the resolved Context and this
                                // delegate.
                                this.cachedStore = storeFactory.create(this.storeProducer.invoke(resolvedContext), corruptionHandler, migrations, scope, new ContextStoreProvider(resolvedContext, (DataStoreProperty<Object>) this));
                            }
                            // Read inside the lock so it covers both the store created just now
                            // and one another thread created first.
                            store = this.cachedStore;
                        }
                    }
                    return store;
                }
                default:
                    // An unmatched remainder returns null, so getValue would hand out a null
                    // store.
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never executes; it only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final DataStore<T> getValue(Context thisRef, KProperty<?> property) {
        // Only the Context is used by the creation case; the property argument travels along
        // unused.
        return (DataStore<T>) dispatch(525395, thisRef, property);
    }

    public Object callMember(int id, Object... args) {
        return dispatch(id, args);
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site, letting a checked Throwable pass out
        // without wrapping or a throws clause.
        throw (E) thrown;
    }
}
