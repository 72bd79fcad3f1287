package credentials2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CredentialRepository {

    @Nullable
    Object saveCredential(@NotNull WalletProperties walletProperties, @NotNull Continuation<? super kotlin.Unit> addCredentialContinuation);

    @Nullable
    Object loadCredential(@NotNull Continuation<? super WalletProperties> continuation);

    @Nullable
    Object removeCredential(@NotNull Continuation<? super kotlin.Unit> clearMetadataContinuation);

    Object dispatch(int i, Object... objArr);
}
