package credentials2;

import Wj.Continuation;

import tp.l_2;
import tp.m_2;

public interface CredentialRepository {

    @m_2
    Object saveCredential(@l_2 WalletProperties walletProperties, @l_2 AddCredentialContinuation addCredentialContinuation);

    @m_2
    Object loadCredential(@l_2 Continuation<? super WalletProperties> continuation);

    @m_2
    Object removeCredential(@l_2 ClearMetadataContinuation clearMetadataContinuation);

    Object dispatch(int i, Object... objArr);
}
