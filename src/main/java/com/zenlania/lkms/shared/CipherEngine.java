package com.zenlania.lkms.shared;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

import errors.CryptoErrorCode;
import exceptions.CryptoException;

/**
 * Holds the session state: the wrapped key, the seed and the MAC.
 */
public class CipherEngine {

    /**
     * byte 0: flags (1 wrapped key, 2 seed, 4 MAC); from 1: wrapped key; from 49: seed; from 81: MAC
     */
    public byte[] state;
    public byte[] sessionId;
    public byte[] nonce;

    public CipherEngine() {
    }

    public CipherEngine(byte[] sessionId, byte[] nonce) {
        this(sessionId, nonce, new byte[113]);
    }

    public CipherEngine(byte[] sessionId, byte[] nonce, byte[] state) {
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.state = state;
    }

    /**
     * Wraps the salt key into the state and stores the seed and the MAC there, setting the matching flags.
     *
     * @param saltKey    key to wrap, may be null
     * @param seed       seed, may be null
     * @param mac        HMAC value, may be null
     * @param cipherKey  the object used to wrap and unwrap the keys
     */
    public void initialize(Key saltKey, byte[] seed, byte[] mac, CipherKey cipherKey) throws CryptoException, GeneralSecurityException {
        if (saltKey != null && cipherKey != null) {
            cipherKey.wrapKey(saltKey, state, 1);
            state[0] = 0x01;
        }

        if (seed != null) {
            System.arraycopy(seed, 0, state, Constants.BLOCK_DATA_SIZE + 1, 32);
            state[0] |= 2;
        }

        if (mac != null) {
            System.arraycopy(mac, 0, state, Constants.BLOCK_DATA_SIZE + 1 + 32, 32);
            state[0] |= 4;
        }
    }

    /**
     * Reads key material from the current state
     *
     * @param keyMaterialOut     destination output
     * @param keyMaterialOffset  offset of destination output
     * @return returns write number of write bytes (64 bytes --> key material size)
     */
    public int readKeyMaterial(byte[] keyMaterialOut, int keyMaterialOffset) throws CryptoException, GeneralSecurityException {
        System.arraycopy(state, Constants.BLOCK_DATA_SIZE + 1, keyMaterialOut, keyMaterialOffset, 64);
        return 64;
    }

    /**
     * Unwraps the key stored in the state
     *
     * @param cipherKey the object used to wrap and unwrap the keys
     * @return the unwrapped key
     */
    public Key deriveKey(CipherKey cipherKey) throws CryptoException, GeneralSecurityException {
        if ((state[0] & 0x01) == 0) {
            throw new CryptoException(CryptoErrorCode.INVALID_SESSION_STATE);
        }

        return cipherKey.unwrapKey(state, 1);
    }

    public byte[] getState() throws CryptoException, GeneralSecurityException {
        return state;
    }

    /**
     * Merges the key material and session id and updates the digest object
     *
     * @param digest the hash function object
     */
    public final void updateDigest(MessageDigest digest) throws CryptoException, GeneralSecurityException {
        if (state[0] != (0x01 | 0x02 | 0x04)) {
            throw new CryptoException(CryptoErrorCode.INVALID_SESSION_STATE);
        } else {
            digest.update(state, Constants.BLOCK_DATA_SIZE + 1, 64);
            digest.update(sessionId);
        }
    }
}
