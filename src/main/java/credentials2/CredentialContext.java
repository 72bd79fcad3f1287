package credentials2;

import app.credential2.Credential;
import app.issuance.EnrollmentPayload;
import app.keys.AndroidKeyPair;
import security.jwt.DeviceCertificate;
import tp.l_2;

/**
 * Holds the objects needed to work with a credential.
 */
public final class CredentialContext {

    @l_2
    public final Credential storage;

    @l_2
    public final EnrollmentPayload keyProvider;

    @l_2
    public final DeviceCertificate signer;

    @l_2
    public final AndroidKeyPair cipherProvider;

    public CredentialContext(@l_2 Credential storage,
                             @l_2 EnrollmentPayload keyProvider,
                             @l_2 DeviceCertificate signer,
                             @l_2 AndroidKeyPair cipherProvider) {
        this.storage = storage;
        this.keyProvider = keyProvider;
        this.signer = signer;
        this.cipherProvider = cipherProvider;
    }

}
