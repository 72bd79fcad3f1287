/*
 * Wraps the default SharedPreferences of a Context that is reached through a reflectively invoked
 * method, and reads one boolean flag from it. The constructor resolves a class and a method name
 * from encoded strings keyed by generated numbers. It invokes that method on the given context
 * with no arguments and passes the returned object, cast to Context, to PreferenceManager.
 */
package com.dramevik.mscprovider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.SeedSource;
import app.loader.TextUtils2;

public final class AppPreferences {

    public final SharedPreferences preferences;

    public AppPreferences(Context context) throws Throwable {
        int seed = SeedSource.nextInt();
        Class<?> cls = Class.forName(TextUtils2.decode("", (short) ((seed | 0x447b) & (~seed | ~17531))));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int iNextInt = MersenneTwister.nextInt();
        Method method = cls.getMethod(NativeUtils.decodeWithKey("", (short) ((iNextInt | 0xfffffc16) & (~iNextInt | ~-1002)), (short) (MersenneTwister.nextInt() ^ 0xffffdf78)), clsArr);
        Object objInvoke;
        try {
            method.setAccessible(true);
            objInvoke = method.invoke(context, objArr);
        } catch (InvocationTargetException e) {
            // Unwraps InvocationTargetException so callers see the exception the invoked method
            // threw rather than the reflection wrapper.
            throw e.getCause();
        }
        this.preferences = PreferenceManager.getDefaultSharedPreferences((Context) objInvoke);
    }

    public final boolean isFlagSet() {
        // Defaults to false when no value is stored under the key.
        return this.preferences.getBoolean("", false);
    }
}
