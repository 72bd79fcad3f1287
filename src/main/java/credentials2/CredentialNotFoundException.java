/*
 * IllegalStateException signalling a missing credential, with a message built either from an id
 * string or from a Credential's string form.
 */
package credentials2;

import app.credential2.Credential;

import org.jetbrains.annotations.NotNull;

public final class CredentialNotFoundException extends IllegalStateException {
    public CredentialNotFoundException(@NotNull String str) {
        super("Credential [id = " + str + "] not found!");
    }

    public CredentialNotFoundException(@NotNull Credential credential) {
        super("Credential [id = " + credential + ".id] not found!");
    }
}
