/*
 * Wraps an Android Context so it can be passed wherever a ChannelSource is expected.
 */
package app.capture8;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextHolder implements ChannelSource {
    @NonNull
    public final Context context;

    public ContextHolder(@NonNull final Context context) {
        this.context = context;
    }
}
