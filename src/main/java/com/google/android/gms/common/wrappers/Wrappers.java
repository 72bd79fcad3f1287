/*
 * Hands out one PackageManagerWrapper per Wrappers instance and creates it lazily on the first
 * request. The static packageManager entry calls getSharedPackageManager, which works on
 * sharedInstance and resolves the context through getApplicationContext before building the
 * wrapper. getPackageManager and dispatch instead go through obtainPackageManager on the receiving
 * instance, which resolves contexts through reflectively named methods. Both paths check and fill
 * packageManagerWrapper under the instance's lock, so later calls return the same wrapper whatever
 * context they pass. Each path acts only when its selector's remainder, modulo a value from
 * RandomSource3, matches its case, and returns null otherwise.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import k.O_2;
import k.Q_2;

import app.loader.FileFormat;
import app.loader.NativeUtils;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.KeyTable;

@KeepForSdk
public class Wrappers {
    /**
     * Process-wide instance whose lock and wrapper the static path uses.
     */
    public static Wrappers sharedInstance = new Wrappers();
    @Q_2
    public PackageManagerWrapper packageManagerWrapper = null;

    /**
     * Only remainder 1 does the work; any other remainder returns null.
     */
    private Object obtainPackageManager(int i, Object... objArr) throws Throwable {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                Context context = (Context) objArr[0];
                PackageManagerWrapper wrapper;
                // Locking this makes the null check and the assignment one step, so concurrent
                // first calls build a single wrapper. When called on sharedInstance, it shares the
                // lock with getSharedPackageManager.
                synchronized (this) {
                    if (this.packageManagerWrapper == null) {
                        int classKey = KeyTable.getSize();
                        Class<?> contextClass = Class.forName(StringDecoder.decodeWithIndex("",
                                (short) (~-976 & classKey | ~classKey & ~0x3cf)));
                        Method contextMethod = contextClass.getMethod(FileFormat.decodeXorChars("",
                                (short) (KeyTable.getSize() ^ 0xffff846f)), new Class[0]);
                        Object contextResult;
                        try {
                            contextMethod.setAccessible(true);
                            contextResult = contextMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Context resolvedContext = (Context) contextResult;
                        // The second reflective call runs on the original context, not on
                        // resolvedContext. The first result only serves as a null check; when it
                        // is null, the wrapper is built on the passed context unchanged.
                        if (resolvedContext != null) {
                            int ownerKey = RandomSource2.nextInt();
                            Class<?> ownerClass = Class.forName(TextUtils2.decodeWithKey("",
                                    (short) (~-5797 & ownerKey | ~ownerKey & ~0x16a4)));
                            int firstKey = RandomSource.nextInt2();
                            int secondKey = RandomSource.nextInt2();
                            Method ownerMethod = ownerClass.getMethod(NativeUtils.decodeWithKey("",
                                    (short) (~16017 & firstKey | ~firstKey & 0x3e91), (short) ((secondKey | 0x2e6f) & (~secondKey | ~11887))),
                                    new Class[0]);
                            Object ownerResult;
                            try {
                                ownerMethod.setAccessible(true);
                                ownerResult = ownerMethod.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            context = (Context) ownerResult;
                        }
                        this.packageManagerWrapper = new PackageManagerWrapper(context);
                    }
                    wrapper = this.packageManagerWrapper;
                }
                return wrapper;
            default:
                return null;
        }
    }

    @KeepForSdk
    @O_2
    public static PackageManagerWrapper packageManager(@O_2 Context context) {
        return (PackageManagerWrapper) getSharedPackageManager(719877, context);
    }

    /**
     * Forwards the selector and arguments unchanged to obtainPackageManager on this instance.
     */
    public Object dispatch(int i, Object... objArr) throws Throwable {
        return obtainPackageManager(i, objArr);
    }

    public static Object getSharedPackageManager(int i, Object... objArr) {
        try {
            // Only remainder 4 breaks out to the work below; any other remainder returns null
            // before the shared instance is touched.
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 4:
                    break;
                default:
                    return null;
            }
            Context context = (Context) objArr[0];
            Wrappers wrappers = sharedInstance;
            PackageManagerWrapper wrapper;
            synchronized (wrappers) {
                if (wrappers.packageManagerWrapper == null) {
                    Method contextMethod = Class.forName("android.content.Context").getMethod("getApplicationContext", new Class[0]);
                    Object contextResult;
                    try {
                        contextMethod.setAccessible(true);
                        contextResult = contextMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Context resolvedContext = (Context) contextResult;
                    // getApplicationContext is invoked twice on the same context, and the first
                    // result is only tested for null. If it is null, the wrapper wraps the
                    // caller's context as given.
                    if (resolvedContext != null) {
                        Method applicationMethod = Class.forName("android.content.Context").getMethod("getApplicationContext", new Class[0]);
                        Object applicationResult;
                        try {
                            applicationMethod.setAccessible(true);
                            applicationResult = applicationMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        context = (Context) applicationResult;
                    }
                    wrappers.packageManagerWrapper = new PackageManagerWrapper(context);
                }
                wrapper = wrappers.packageManagerWrapper;
            }
            return wrapper;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @VisibleForTesting
    @O_2
    public final PackageManagerWrapper getPackageManager(@O_2 Context context) throws Throwable {
        // Uses this instance's lock and field, not sharedInstance, so a separately created
        // Wrappers keeps its own wrapper.
        return (PackageManagerWrapper) obtainPackageManager(532894, context);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
