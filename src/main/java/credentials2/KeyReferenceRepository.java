package credentials2;

import Wj.Continuation;

import app.encryption.EncryptedData;
import app.encryption.Payload;
import tp.l_2;
import tp.m_2;

/**
 * Converts between encrypted data and payloads.
 */
public interface KeyReferenceRepository {

    /**
     * Provides a repository for a given id.
     */
    interface KeyReferenceSource {
        @l_2
        CredentialRepositoryImpl getDao(@l_2 String did);

        Object dispatch(int i, Object... objArr);
    }

    @m_2
    Object resolve(@l_2 EncryptedData encryptedData, @l_2 Continuation<? super Payload> continuation);

    @m_2
    Object reverse(@l_2 Payload payload, @l_2 Continuation<? super EncryptedData> continuation);

    Object dispatch(int i, Object... objArr);
}
