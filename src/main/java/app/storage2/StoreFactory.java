/*
 * Creates encrypted file stores by name for the cache layer. The constructor builds the key spec
 * and gets or creates the master key from it; findCache passes the name through createStore, which
 * picks its branch by the code modulo a value mixed from RandomSource3.nextInt3().
 */
package app.storage2;

import android.content.Context;

import app.loader.RandomSource3;

import cache.CacheFactory;

import storage.KeyValueStore;

public final class StoreFactory implements CacheFactory {
    public final Context context;
    public final StoreContext storeContext;

    private Object createStore(int op, Object... args) {
        try {
            switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 1637:
                    String storeName = (String) args[0];
                    // Each call builds a new store and resolves the context directory again;
                    // nothing is cached, and the name becomes the store's subfolder.
                    return new EncryptedFileStore(storeContext, new StorageDirectory.ContextDirectory(context), storeName);

                default:
                    return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final KeyValueStore findCache(String name) {
        return (KeyValueStore) createStore(366248, name);
    }

    public StoreFactory(Context context) {
        this.context = context;
        // The master key must exist before StoreContext is built, so key-store errors surface when
        // the factory is constructed.
        KeySpecBuilder keySpecBuilder = new KeySpecBuilder(context);
        MasterKeyHolder masterKey = new MasterKeyHolder(keySpecBuilder);
        this.storeContext = new StoreContext(context, masterKey);
    }

    public Object dispatch(int op, Object... args) {
        return createStore(op, args);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
