/*
 * Exposes one eagerly created, stateless instance through INSTANCE. The class is marked as needing
 * API level Q.
 */
package app.holder;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

@RequiresApi(Build.VERSION_CODES.Q)
public final class Singleton {
    @NonNull
    public static final Singleton INSTANCE = new Singleton();
}
