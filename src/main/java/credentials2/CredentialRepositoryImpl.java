/*
 * Encrypts and decrypts payloads through LocalDataEncryption, keyed by the SHA-256 bytes of a
 * string given at construction. resolve decrypts EncryptedData into a Payload and reverse encrypts
 * a Payload, both suspending through the passed Continuation. Each public method calls handle with
 * a fixed selector. handle picks a branch by that selector modulo a value from RandomSource3 and
 * returns null when no branch matches. The nested factory builds one repository per string, so
 * each string yields its own key hash.
 */
package credentials2;

import kotlin.coroutines.Continuation;

import app.encryption.EncryptedData;
import app.encryption.LocalDataEncryption;
import app.encryption.Payload;

import app.loader.RandomSource3;

import app.log.TopicLogger;

import app.logging.Logger;

import app.result.EncodingUtilsKt;

import crypto.hash.HashExtensions;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CredentialRepositoryImpl implements KeyReferenceRepository {
    /**
     * Property metadata used to read the logger out of loggerDelegate; index 0 is its only entry.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Z2.c_2.b(CredentialRepositoryImpl.class, "logger", "getLogger()Lcom/dramevik/android/commons/log/Logger;", 0)};
    @NotNull
    public final LocalDataEncryption encryption;
    @NotNull
    public final TopicLogger loggerDelegate;
    @NotNull
    public final byte[] keyHash;

    public CredentialRepositoryImpl(LocalDataEncryption localDataEncryption, String str) {
        this.encryption = localDataEncryption;
        this.loggerDelegate = CredentialsLogTag.tag();
        // The key hash is computed once here and reused for every encrypt and decrypt call on this
        // instance.
        this.keyHash = HashExtensions.sha256Bytes(str);
    }

    private Object handle(int i, Object... objArr) {
        Object result;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1819:
                {
                    // objArr must hold the encrypted data first and the continuation second; a
                    // wrong type throws ClassCastException.
                    EncryptedData encryptedData = (EncryptedData) objArr[0];
                    Continuation continuation = (Continuation) objArr[1];
                    // logger and encoded key are fetched but not used further
                    Logger delegateValue = this.loggerDelegate.getValue(this, delegatedProperties[0]);
                    EncodingUtilsKt.bytesToString(this.keyHash);
                    // Returns whatever the encryption layer returns, which for a suspending call
                    // may be a suspension marker rather than the Payload itself.
                    result = this.encryption.decrypt(encryptedData, this.keyHash, continuation);
                    break;
                }
            case 2625:
                {
                    Payload payload = (Payload) objArr[0];
                    Continuation continuation = (Continuation) objArr[1];
                    Logger delegateValue = this.loggerDelegate.getValue(this, delegatedProperties[0]);
                    EncodingUtilsKt.bytesToString(this.keyHash);
                    // Uses the same key hash as the decrypt branch, taken from the string this
                    // instance was built with.
                    result = this.encryption.encrypt(payload, this.keyHash, continuation);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    @Nullable
    public final Object resolve(@NotNull EncryptedData encryptedData, @NotNull Continuation<? super Payload> continuation) {
        return handle(188799, encryptedData, continuation);
    }

    @Override
    @Nullable
    public final Object reverse(@NotNull Payload payload, @NotNull Continuation<? super EncryptedData> continuation) {
        return handle(535518, payload, continuation);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Creates repositories on demand from one shared LocalDataEncryption. It keeps no cache, so
     * each getDao call builds a new instance.
     */
    public static final class CredentialRepositoryFactory implements KeyReferenceRepository.KeyReferenceSource {
        @NotNull
        public final LocalDataEncryption encryption;

        public CredentialRepositoryFactory(@NotNull LocalDataEncryption localDataEncryption) {
            this.encryption = localDataEncryption;
        }

        private Object handle(int i, Object... objArr) {
            if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 2608) {
                return null;
            }
            String str = (String) objArr[0];
            return new CredentialRepositoryImpl(this.encryption, str);
        }

        @Override
        @NotNull
        public final CredentialRepositoryImpl getDao(@NotNull String str) {
            // The string passed here becomes the key material that the new repository's
            // constructor hashes.
            return (CredentialRepositoryImpl) handle(928159, str);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return handle(i, objArr);
        }
    }
}
