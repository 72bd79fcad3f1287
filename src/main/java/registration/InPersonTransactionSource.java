/*
 * Transaction source for in-person verification. It pairs an in-person session with a transaction
 * id kept in a key-value store under IPV_TRANSACTION_ID. Every public method passes a fixed key to
 * one method, and the remainder of that key modulo a value mixed from RandomSource3.key() picks
 * the branch. reset touches both the session and the stored id, so they are cleared together.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.inperson.InPersonSource;
import app.loader.RandomSource3;
import storage.KeyValueStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class InPersonTransactionSource implements TransactionSource {

    @NotNull
    public final InPersonSource source;

    @NotNull
    public final StringCacheProperty transactionIdCache;

    public InPersonTransactionSource(@NotNull InPersonSourceImpl inPersonSourceImpl, @NotNull KeyValueStore keyValueStore, @NotNull String str) {
        this.source = inPersonSourceImpl;
        // The first two arguments name the property and the storage key. The constructor's string
        // argument is passed through unchanged as the last argument.
        this.transactionIdCache = new StringCacheProperty("inPersonTransactionId", keyValueStore, "IPV_TRANSACTION_ID", str);
    }

    private Object fixStringsEquals(int key, Object... args) {
        Object result = null;
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 2248:
                {
                    StringCacheProperty cache = this.transactionIdCache;
                    // Delegates to the cache, so hasValue reflects the persisted id, not the
                    // session.
                    result = cache.getHasValue();
                    break;
                }
            case 2711:
                // Returns the session field itself, the same object on every call.
                result = this.source;
                break;
            case 3186:
                // The session is reset before the cached id is cleared, and both happen in one
                // branch.
                this.source.reset();
                this.transactionIdCache.clear();
                break;
            case 5534:
                // Nullable, matching getValue, when no id is cached.
                result = this.transactionIdCache.getCachedValue();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final boolean hasValue() {
        return (Boolean) fixStringsEquals(469698);
    }

    @Override
    @NotNull
    public final InPersonSource getSession() {
        return (InPersonSource) fixStringsEquals(96201);
    }

    @Override
    @Nullable
    public final String getValue() {
        return (String) fixStringsEquals(80326);
    }

    public Object dispatch(int key, Object... args) {
        return fixStringsEquals(key, args);
    }

    @Override
    public final void reset() {
        fixStringsEquals(592173);
    }
}
