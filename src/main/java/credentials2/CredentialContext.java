/*
 * An immutable holder that groups one Credential, one EnrollmentPayload, one DeviceCertificate and
 * one AndroidKeyPair into a single value. The constructor stores the four references as they are
 * given.
 */
package credentials2;

import app.credential2.Credential;
import app.issuance.EnrollmentPayload;
import app.keys.AndroidKeyPair;
import security.jwt.DeviceCertificate;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the objects needed to work with a credential.
 */
public final class CredentialContext {

    /**
     * All four fields are final and marked NotNull. The annotation only documents the contract,
     * since the constructor runs no check.
     */
    @NotNull
    public final Credential storage;

    @NotNull
    public final EnrollmentPayload keyProvider;

    @NotNull
    public final DeviceCertificate signer;

    @NotNull
    public final AndroidKeyPair cipherProvider;

    public CredentialContext(@NotNull Credential storage,
                             @NotNull EnrollmentPayload keyProvider,
                             @NotNull DeviceCertificate signer,
                             @NotNull AndroidKeyPair cipherProvider) {
        this.storage = storage;
        this.keyProvider = keyProvider;
        this.signer = signer;
        this.cipherProvider = cipherProvider;
    }

}
