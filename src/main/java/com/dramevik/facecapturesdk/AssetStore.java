/*
 * Adapts an Android context to the AssetLoader plugin interface. Reading bytes, saving an asset to
 * a file and resolving a file path are each delegated to the shared AssetFiles instance with the
 * stored context. Listing entries under an asset path instead goes through the context's
 * Resources, reached reflectively, and their AssetManager. Checked exceptions raised while listing
 * are rethrown unwrapped, without being declared.
 */
package com.dramevik.facecapturesdk;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.crop.AssetFiles;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import plugin.AssetLoader;

public final class AssetStore implements AssetLoader {
    @org.jetbrains.annotations.NotNull
    public final Context context;

    public AssetStore(@org.jetbrains.annotations.NotNull Context context) {
        super();
        this.context = context;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final byte[] readBytes(@org.jetbrains.annotations.NotNull String assetPath) {
        return AssetFiles.shared.readAsset(context, assetPath);
    }

    @Override
    public final void writeAsset(@org.jetbrains.annotations.NotNull String assetPath, @org.jetbrains.annotations.NotNull String key) {
        // Passes the path and key unchanged to AssetFiles, which decides what is written and
        // where.
        AssetFiles.shared.saveAssetToFile(context, assetPath, key);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final List<String> listPlugins(@org.jetbrains.annotations.NotNull String assetPath) {
        try {
            // Resources are obtained reflectively through decoded class and method names
            int firstKey = KeyTable.nextKey();
            int secondKey = KeyTable.nextKey();
            Class<?> contextClass = Class.forName(TextDecoder.decode("",
                    (short) ((firstKey | 0xffffe46a) & (~firstKey | ~-7062)),
                    (short) ((secondKey | 0xffffd9ff) & (~secondKey | ~-9729))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodKey = RandomSource.nextInt2();
            Method method = contextClass.getMethod(StringDecoder.decodeText("", (short) (~4679 & methodKey | ~methodKey & 0x1247)),
                    parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // AssetManager.list gives the names of the entries directly under assetPath.
            String[] names = ((Resources) resources).getAssets().list(assetPath);
            // A null array becomes an empty list, and any other array is wrapped by Arrays.asList
            // as a fixed-size list.
            return names == null ? Collections.<String>emptyList() : Arrays.asList(names);
        } catch (Throwable thrown) {
            // Every failure, including the IOException from list and any reflection error, leaves
            // as it was thrown; the RuntimeException return type only satisfies the compiler,
            // since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String readAsset(@org.jetbrains.annotations.NotNull String assetPath) {
        // The method's name suggests contents, but it returns the file path that
        // AssetFiles.getFilePath resolves for the asset.
        return AssetFiles.shared.getFilePath(context, assetPath);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Returns null for every code, so no member is selected through it.
        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes without a
     * throws clause, and the unchecked cast converts nothing.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
