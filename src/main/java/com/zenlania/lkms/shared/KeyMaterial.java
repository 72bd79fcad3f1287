/*
 * Mutable holder for key, salt, seed and MAC byte arrays. Getters and setters pass the arrays by
 * reference with no copying, length or null checks, so callers share the stored arrays and can
 * alter them.
 */
package com.zenlania.lkms.shared;

/**
 * this class contains all fields (variables of keys) and their getters/ setters
 */
public class KeyMaterial {
    public byte[] key;
    public byte[] salt;
    public byte[] seed;
    public byte[] mac;


    public byte[] getSeed() {
        return seed;
    }

    public byte[] getSalt() {
        return salt;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getMac() {
        return mac;
    }

    public void setSeed(byte[] seed) {
        this.seed = seed;
    }

    public void setSalt(byte[] salt) {
        this.salt = salt;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }
}
