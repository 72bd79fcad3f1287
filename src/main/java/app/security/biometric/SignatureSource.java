package app.security.biometric;

import kotlin.coroutines.Continuation;

import java.security.Signature;

/**
 * Suspending source of a Signature, resumed through the given continuation.
 */
public interface SignatureSource {

    public abstract Object dispatch(int op, Object... args);

    @org.jetbrains.annotations.Nullable
    public abstract Object awaitSignature(@org.jetbrains.annotations.NotNull Continuation<? super Signature> continuation);
}
