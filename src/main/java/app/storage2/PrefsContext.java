/*
 * Pairs an Android Context with the MasterKeyHolder whose key alias PreferenceStore uses when
 * opening its encrypted preferences.
 */
package app.storage2;

import android.content.Context;

public final class PrefsContext {
    public final Context context;
    public final MasterKeyHolder masterKey;

    public PrefsContext(Context context, MasterKeyHolder masterKey) {
        this.context = context;
        this.masterKey = masterKey;
    }
}
