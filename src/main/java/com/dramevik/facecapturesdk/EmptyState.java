/*
 * Singleton CaptureEvent3 subclass that passes null to its parent; callers share the one instance.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class EmptyState extends CaptureEvent3 {
    @NonNull
    public static final EmptyState instance = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
