/*
 * Declares an asynchronous two-way mapping. resolve turns EncryptedData into a Payload, and
 * reverse turns a Payload back into EncryptedData, both delivering the result through a
 * Continuation.
 */
package credentials2;

import kotlin.coroutines.Continuation;

import app.encryption.EncryptedData;
import app.encryption.Payload;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts between encrypted data and payloads.
 */
public interface KeyReferenceRepository {

    /**
     * Provides a repository for a given id.
     */
    interface KeyReferenceSource {
        @NotNull
        CredentialRepositoryImpl getDao(@NotNull String did);

        Object dispatch(int i, Object... objArr);
    }

    /**
     * The return type is a nullable Object because a call that suspends may return the suspension
     * marker instead of the finished value.
     */
    @Nullable
    Object resolve(@NotNull EncryptedData encryptedData, @NotNull Continuation<? super Payload> continuation);

    @Nullable
    Object reverse(@NotNull Payload payload, @NotNull Continuation<? super EncryptedData> continuation);

    Object dispatch(int i, Object... objArr);
}
