package credentials2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CredentialRepository {

    @Nullable
    Object saveCredential(@NotNull WalletProperties walletProperties, @NotNull AddCredentialContinuation addCredentialContinuation);

    @Nullable
    Object loadCredential(@NotNull Continuation<? super WalletProperties> continuation);

    @Nullable
    Object removeCredential(@NotNull ClearMetadataContinuation clearMetadataContinuation);

    Object dispatch(int i, Object... objArr);
}
