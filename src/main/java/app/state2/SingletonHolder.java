/*
 * Declares a member-less final class limited to API level P, with one shared instance held in
 * INSTANCE.
 */
package app.state2;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.P)
public final class SingletonHolder {
    @org.jetbrains.annotations.NotNull
    public final static SingletonHolder INSTANCE = new SingletonHolder();

}
