package app.u2f;

import androidx.annotation.NonNull;

/**
 * A registered U2F key as the server lists it: its application id, its key handle (id) and
 * applicationSignature; all must be non-null.
 */
public final class KeyEntry {
    @NonNull
    public final String appId;
    @NonNull
    public final String id;
    @NonNull
	public final String applicationSignature;

    public KeyEntry(@NonNull String appId,
		@NonNull String id,
		@NonNull String applicationSignature) {
        super();
        this.appId = appId;
        this.id = id;
        this.applicationSignature = applicationSignature;
    }

    /** The key handle is the entry's id (the registration readers' name for it). */
    @NonNull
    public String getKeyHandle() {
        return id;
    }
}
