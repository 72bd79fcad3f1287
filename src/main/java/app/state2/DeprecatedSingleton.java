/*
 * Declares a member-less final class, marked deprecated and limited to API level O (26), with one
 * shared instance in INSTANCE.
 */
package app.state2;

import android.os.Build;

import androidx.annotation.RequiresApi;

@kotlin.Deprecated(message = "Only used by deprecated APIs in this file, remove with them.")
@RequiresApi(Build.VERSION_CODES.O)
public final class DeprecatedSingleton {
    @org.jetbrains.annotations.NotNull
    public final static DeprecatedSingleton INSTANCE = new DeprecatedSingleton();

}
