package app.u2f;

import androidx.annotation.NonNull;

/**
 * Only id and applicationSignature are kept; both must be non-null.
 */
public final class KeyEntry {
    @NonNull
    public final String id;
    @NonNull
	public final String applicationSignature;

    // The first argument is accepted but not stored
    public KeyEntry(@NonNull String ignored,
		@NonNull String id,
		@NonNull String applicationSignature) {
        super();
        this.id = id;
        this.applicationSignature = applicationSignature;
    }
}
