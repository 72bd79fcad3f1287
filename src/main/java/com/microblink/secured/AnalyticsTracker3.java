package com.microblink.secured;

import androidx.annotation.NonNull;

/**
 * Pairs a String label with a {@link RepositoryDefinition}.
 */
public final class AnalyticsTracker3 {

    public String label;

    public RepositoryDefinition handle;

    /**
     * @param handle the associated {@link RepositoryDefinition}.
     * @param label a String identifier.
     */
    public AnalyticsTracker3(@NonNull RepositoryDefinition handle, @NonNull String label) {
        this.handle = handle;
        this.label = label;
    }

    /**
     * @return the associated label.
     */
    @NonNull
    public final String getLabel() {
        return label;
    }

    /**
     * @return this {@link AnalyticsTracker3} associated {@link RepositoryDefinition}.
     */
    @NonNull
    public final RepositoryDefinition getHandle() {
        return handle;
    }
}
