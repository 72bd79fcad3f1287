/*
 * Tracks whether a credential's midUid appears in one pipe-separated string stored under the
 * MSO_CREDENTIAL_CACHE key of the shared store. isActive only reads and splits that string. close
 * appends the id and refresh strips it. Each of these writes reads the current string, edits a
 * copy of the split list, and writes the whole joined string back. getCredentials just returns the
 * MsoParser it was given.
 */
package credentials2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.domain.Session;
import mso.MsoParser;

public final class CredentialCacheStore implements Session {

    @org.jetbrains.annotations.NotNull
    public final MsoParser store;

    @org.jetbrains.annotations.NotNull
    public final CredentialEntity credential;

    @org.jetbrains.annotations.NotNull
    public final CredentialCache cache;

    public CredentialCacheStore(
            @org.jetbrains.annotations.NotNull MsoParser store, @org.jetbrains.annotations.NotNull CredentialEntity credential,
            @org.jetbrains.annotations.NotNull CredentialCache cache) {
        this.store = store;
        this.credential = credential;
        this.cache = cache;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final MsoParser getCredentials() {
        return store;
    }

    @Override
    public final boolean isActive() {
        String midUid = credential.midUid;
        String cached = cache.prefs.getString("MSO_CREDENTIAL_CACHE");
        // The split uses "|" as a plain delimiter, case-sensitive, with no limit, and contains
        // compares whole ids: with "a|abc" cached, id "ab" is not active while "abc" is. A missing
        // key means the credential is not active.
        return cached != null ? kotlin.text.StringsKt.split(cached, new String[]{"|"}, false, 0).contains(midUid) : false;
    }

    // Removes this credential's id from the cached id list.
    @Override
    public final void refresh() {
        String midUid = credential.midUid;
        String cached = cache.prefs.getString("MSO_CREDENTIAL_CACHE");
        if (cached != null) {
            List ids = kotlin.text.StringsKt.split(cached, new String[]{"|"}, false, 0);
            // The split result is a read-only Kotlin list, so it is copied into an ArrayList
            // before removeAll changes it.
            List updated = new ArrayList<>(ids);
            // Every matching id is removed, including duplicates added by close.
            updated.removeAll(Collections.singleton(midUid));
            cache.prefs.putString("MSO_CREDENTIAL_CACHE", String.join("|", updated));
        }
    }

    // Adds this credential's id to the cached id list, creating the list when absent.
    @Override
    public final void close() {
        String midUid = credential.midUid;
        String cached = cache.prefs.getString("MSO_CREDENTIAL_CACHE");
        if (cached != null) {
            List ids = kotlin.text.StringsKt.split(cached, new String[]{"|"}, false, 0);
            List updated = new ArrayList<>(ids);
            // No check is made for an id already present: "a" plus id "b" becomes "a|b", and
            // another close gives "a|b|b".
            updated.add(midUid);
            cache.prefs.putString("MSO_CREDENTIAL_CACHE", String.join("|", updated));
        } else {
            // With no stored string the new value is the id alone, e.g. "b".
            cache.prefs.putString("MSO_CREDENTIAL_CACHE",
                    String.join("|", Collections.singletonList(midUid)));
        }
    }
}
