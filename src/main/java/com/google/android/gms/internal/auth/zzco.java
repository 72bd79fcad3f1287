/*
 * Keeps one process-wide instance that reads string settings through a ContentResolver obtained
 * reflectively from a Context, and watches a content URI for changes. zza(Context) creates this
 * singleton under the class lock. It uses the observing constructor when H_2.d on the context
 * returns 0, and otherwise a context-free instance whose lookups return null. zzc runs a lookup
 * through zzcj.zza with a zzcm callback, and zzd passes the resolver and key to zzcb.zza. zze
 * unregisters the observer and clears the singleton, so the next zza call builds a new one. WDP
 * and uJ route integer ids to these methods.
 */
package com.google.android.gms.internal.auth;

import annotations.RealIdDatabase;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;

import androidx.core.content.H_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import concurrency.GuardedBy;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.KeyTable;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

public final class zzco implements zzcl {
    /**
     * Read and written only inside blocks synchronized on zzco.class; it is null before the first
     * zza call and again after zze.
     */
    @GuardedBy("GservicesLoader.class")
    public static zzco zza;
    /**
     * Null in the no-argument instance, which makes zzc return null and makes zze skip
     * unregistering.
     */
    @RealIdDatabase
    public final Context zzb;
    @RealIdDatabase
    public final ContentObserver zzc;

    public zzco() {
        this.zzb = null;
        this.zzc = null;
    }

    /**
     * Stores the context and creates the observer before the reflective call, so zze can later
     * find both fields set.
     */
    public zzco(Context context) throws Throwable {
        this.zzb = context;
        this.zzc = new zzcn(this, null);
        int classSeed = RandomSource.nextInt2();
        int classSeed2 = RandomSource.nextInt2();
        Class<?> contextClass = Class.forName(FileLoader.decodeString("",
                (short) ((classSeed | 0xffffe42c) & (~classSeed | ~-7124)), (short) ((classSeed2 | 0xffffb7bd) & (~classSeed2 | ~-18499))));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        // Each encoded character is decoded, shifted by three times the key plus its index, and
        // re-encoded; the shifted characters form the name of the no-argument method that returns
        // the resolver.
        short key = (short) (SeedSource.nextInt() ^ 0x61f7);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // the inner loops add their operands by repeated carrying
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharCodec codec = CharCodec.of(next);
            int value = codec.decode(next);
            // offset starts at 2*key, and the loop below adds key once more, giving 3*key; for key
            // 2 that is 6.
            int offset = key + key;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (a & b) + (a | b) equals a + b, so total is offset + index.
            int total = (offset & index) + (offset | index);
            // Adds the decoded value; for key 2, index 1 and value 100 the stored character is 100
            // + 6 + 1 = 107.
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            chars[index] = codec.encode(total);
            int increment = 1;
            // Adds one to index, so after the loop index is the decoded length passed to new
            // String.
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        Method getter = contextClass.getMethod(new String(chars, 0, index), paramTypes);
        Object resolver;
        try {
            getter.setAccessible(true);
            resolver = getter.invoke(context, args);
        } catch (InvocationTargetException e) {
            // Rethrows the invoked method's own exception rather than the reflection wrapper.
            throw e.getCause();
        }
        ((ContentResolver) resolver).registerContentObserver(zzcb.zza, true, this.zzc);
    }

    public static Object WDP(int id, Object... args) throws Throwable {
        // The id is reduced modulo 0xebdd660 XOR a TimeSeedGenerator value, so the case chosen
        // depends on that value; 5 calls zza, 6 calls zze, and anything else yields null.
        switch (id % (0xebdd660 ^ TimeSeedGenerator.nextSeed())) {
            case 5:
                return zza((Context) args[0]);
            case 6:
                zze();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object uJ(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Uses the same modulus as WDP; 1 or 9229 calls zzc, 2 calls zzd, and other ids return
        // null.
        switch (id % (0xebdd660 ^ TimeSeedGenerator.nextSeed())) {
            case 1:
            case 9229:
                return zzc((String) args[0]);
            case 2:
                return zzd((String) args[0]);
            default:
                return null;
        }
    }

    @Override
    @RealIdDatabase
    public final Object zzb(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return this.zzc(str);
    }

    @RealIdDatabase
    public final String zzc(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        Context context = this.zzb;
        String value = null;
        if (context != null && !zzcc.zza(context)) {
            try {
                value = (String) zzcj.zza(new zzcm(this, str));
            } catch (IllegalStateException | SecurityException | NullPointerException e) {
                "".concat(String.valueOf(str));
            }
        }
        return value;
    }

    /**
     * Any Throwable, including the unwrapped cause of the reflective call, is rethrown unchanged
     * through sneakyThrow, so it can escape without being declared.
     */
    public final String zzd(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Context context = this.zzb;
            short classKey = (short) (MersenneTwister.nextInt() ^ 0xffffd2e3);
            int classSeed = MersenneTwister.nextInt();
            Class<?> contextClass = Class.forName(NativeUtils.decodeShifted("",
                    classKey, (short) (~-8486 & classSeed | ~classSeed & ~0x2125)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = RandomSource3.nextInt3();
            Method getter = contextClass.getMethod(FileFormat.decodeChars("",
                    (short) (~4035 & nameSeed | ~nameSeed & 0xfc3), (short) (RandomSource3.nextInt3() ^ 0x22ab)), paramTypes);
            Object resolver;
            try {
                getter.setAccessible(true);
                resolver = getter.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return zzcb.zza((ContentResolver) resolver, str, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the first call builds an instance; later calls return it whatever context they pass.
     */
    public static zzco zza(Context context) throws Throwable {
        synchronized (zzco.class) {
            if (zzco.zza == null) {
                if (H_2.d(context, "") == 0) {
                    zzco.zza = new zzco(context);
                } else {
                    zzco.zza = new zzco();
                }
            }
            return zzco.zza;
        }
    }

    /**
     * Unregisters through the resolver of the stored context, then clears the field even when
     * nothing was registered.
     */
    public static void zze() throws Throwable {
        synchronized (zzco.class) {
            zzco gservicesLoader = zzco.zza;
            if (gservicesLoader != null && gservicesLoader.zzb != null && gservicesLoader.zzc != null) {
                int classSeed = KeyTable.getSize();
                Class<?> contextClass = Class.forName(FileFormat.decodeXorChars("",
                        (short) ((classSeed | 0xffff816d) & (~classSeed | ~-32403))));
                Class[] paramTypes = new Class[0];
                Object[] args = new Object[0];
                int nameSeed = SlotTable.resolveClassHash();
                Method getter = contextClass.getMethod(TextUtils2.decodeWithKey("",
                        (short) (~-32187 & nameSeed | ~nameSeed & ~0x7dba)), paramTypes);
                Object resolver;
                try {
                    getter.setAccessible(true);
                    resolver = getter.invoke(gservicesLoader.zzb, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((ContentResolver) resolver).unregisterContentObserver(zzco.zza.zzc);
            }
            zzco.zza = null;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is; the RuntimeException return
     * type only lets callers write "throw sneakyThrow(...)", and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
