/*
 * Pairs an Android Context with the MasterKeyHolder whose key alias EncryptedFileStore uses to
 * build each EncryptedFile.
 */
package app.storage2;

import android.content.Context;

public final class StoreContext {
    public final Context context;
    public final MasterKeyHolder masterKey;

    public StoreContext(Context context, MasterKeyHolder masterKey) {
        this.context = context;
        this.masterKey = masterKey;
    }
}
