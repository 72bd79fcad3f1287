/*
 * Bundles the collaborators a credentials store needs: the Room database, key manager, client
 * scope, source of per-key repositories, JSON parser and credential cache. The constructor only
 * stores the six references and does not validate them, so every field points at the same objects
 * the caller passed in.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import app.keys.KeyManager;

import app.wallet2.ClientScope;

import json.JsonParser;

import org.jetbrains.annotations.NotNull;

public final class CredentialsDatabaseDependencies {
    @NotNull
    public final CredentialsDatabase database;
    @NotNull
    public final KeyManager keyManager;
    @NotNull
    public final ClientScope clientScope;
    /**
     * Source from which a KeyReferenceRepository is obtained for a given string through getDao.
     */
    @NotNull
    public final KeyReferenceRepository.KeyReferenceSource keyReferenceSource;
    @NotNull
    public final JsonParser jsonParser;
    @NotNull
    public final CredentialCache credentialCache;

    public CredentialsDatabaseDependencies(@NotNull CredentialsDatabase credentialsDatabase, @NotNull KeyManager keyManager, @NotNull ClientScope clientScope, @NotNull KeyReferenceRepository.KeyReferenceSource keyReferenceSource, @NotNull JsonParser jsonParser, @NotNull CredentialCache credentialCache) {
        this.database = credentialsDatabase;
        this.keyManager = keyManager;
        this.clientScope = clientScope;
        this.keyReferenceSource = keyReferenceSource;
        this.jsonParser = jsonParser;
        this.credentialCache = credentialCache;
    }
}
