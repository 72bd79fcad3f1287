package app.security.biometric;

import kotlin.coroutines.Continuation;

import java.security.Signature;

/**
 * Suspending source of a Signature, resumed through the given continuation.
 */
public interface SignatureSource {

    public abstract Object dispatch(int op, Object... args);

    @tp.m_2
    public abstract Object awaitSignature(@tp.l_2 Continuation<? super Signature> continuation);
}
