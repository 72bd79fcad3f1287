/*
 * Reads one value from the device's secure settings when an instance is constructed and keeps it
 * in a final field. The constructor loads a class by a decoded name, finds a no-argument method on
 * it by a decoded name, and invokes that method on the given context. It casts the result to
 * ContentResolver and passes that resolver, with a decoded setting name, to
 * Settings.Secure.getString. The value is read once per instance and never refreshed.
 */
package com.dramevik.facecapturesdk;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;

public final class AndroidIdProvider {
    @org.jetbrains.annotations.NotNull
    public final String providerName = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xdae));

    @org.jetbrains.annotations.NotNull
    public final String androidId;

    public AndroidIdProvider(@org.jetbrains.annotations.NotNull Context context) throws Throwable {
        // The content resolver is fetched reflectively through decoded class and method names
        int classKey = RandomSource.nextInt2();
        Class<?> contextClass = Class.forName(FileLoader.decodeString("",
                (short) ((classKey | 0x4a30) & (~classKey | ~18992)), (short) (RandomSource.nextInt2() ^ 0x283c)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodKey = TimeSeedGenerator.nextSeed();
        Method method = contextClass.getMethod(StringDecoder.decodeName("", (short) (~-152 & methodKey | ~methodKey & ~0x97)), parameterTypes);
        Object retrievedResolver;
        try {
            method.setAccessible(true);
            retrievedResolver = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the exception the invoked method
            // itself threw, which is why the constructor declares Throwable.
            throw e.getCause();
        }
        ContentResolver resolver = (ContentResolver) retrievedResolver;

        int settingKey = RandomSource2.nextInt();
        // The setting name is decoded with a key derived from a RandomSource2 value, and the final
        // field is assigned only here.
        this.androidId = Settings.Secure.getString(resolver, FileFormat.decode("", (short) (~-693 & settingKey | ~settingKey & ~0x2b4)));
    }
}
