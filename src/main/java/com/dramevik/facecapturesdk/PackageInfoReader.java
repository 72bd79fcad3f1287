/*
 * Reads two values from an Android Context by reflection and keeps them: a PackageManager and a
 * package name string. Each step resolves a class from a name decoded at runtime. It then finds a
 * public no-argument method by another decoded name and invokes it on the given context. Both
 * steps run in the constructor, so any lookup or call failure aborts construction.
 */
package com.dramevik.facecapturesdk;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.ArchiveUtil;
import app.loader.MersenneTwister;
import app.loader.RandomSource2;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;

public final class PackageInfoReader {
    public final String packageName;
    public final PackageManager packageManager;

    public PackageInfoReader(@NonNull Context appContext) throws Throwable {
        int managerKey = RandomSource2.nextInt();
        // The decoder key is a short computed from a random-source value combined bitwise with a
        // fixed mask.
        Class<?> managerClass = Class.forName(StringDecoder.decodeText("",
                (short) (~-27900 & managerKey | ~managerKey & ~0x6cfb)));
        Method getMethod = managerClass.getMethod(StringDecoder.decodeSubtracted("", (short) (SlotTable.nextInt() ^ 0xfffff6d6)),new Class[0]);
        try {
            // setAccessible lets the invoke proceed even where normal access checks would refuse
            // it.
            getMethod.setAccessible(true);
            Object result = getMethod.invoke(appContext, new Object[0]);
            this.packageManager = (PackageManager) result;
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException rethrows the exception raised inside the
            // invoked method, so callers see the real cause.
            throw e.getCause();
        }
        int nameKey1 = MersenneTwister.nextInt();
        int nameKey2 = MersenneTwister.nextInt();
        Class<?> nameClass = Class.forName(ArchiveUtil.decode("",
                (short) ((nameKey1 | 0xffff922e) & (~nameKey1 | ~-28114)), (short) ((nameKey2 | 0xffffbffd) & (~nameKey2 | ~-16387))));
        Method method = nameClass.getMethod(StringDecoder.decodeShifted("", (short) (TimeSeedGenerator.nextInt() ^ 0xffffb6f9)),new Class[0]);
        try {
            method.setAccessible(true);
            Object result = method.invoke(appContext, new Object[0]);
            // The cast requires the second method to return a String; anything else fails with
            // ClassCastException.
            this.packageName = (String) result;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

    }
}
