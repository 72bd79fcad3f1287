/*
 * Wraps three EdgeEffect calls so that a failure falls back instead of throwing. Creation retries
 * without attributes, a distance read returns zero, and a failed distance pull falls back to the
 * plain pull. Callers share the single INSTANCE.
 */
package app.integrity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import androidx.annotation.Nullable;

@RequiresApi(31)
public final class EdgeEffectCompat {
    @androidx.annotation.NonNull
    public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

    @DoNotInline
    @androidx.annotation.NonNull
    public final EdgeEffect create(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            // Any Throwable from the two-argument constructor lands here, and the effect is built
            // from the context alone.
            return new EdgeEffect(context);
        }
    }

    @DoNotInline
    public final float getDistance(@androidx.annotation.NonNull EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            // Zero is the fallback when the distance cannot be read.
            return 0.0f;
        }
    }

    @DoNotInline
    public final float onPullDistance(@androidx.annotation.NonNull EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            // The plain onPull still applies the pull, but zero is returned as the consumed
            // distance.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
