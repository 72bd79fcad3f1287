// Stand-in for the licence SDK's crypto context (not served by any registry): it holds the key
// object that wraps and unwraps the session keys; the licence server behind it always refuses.
package com.zenlania.lkms.shared;

public class CryptoContext {

    protected final CipherKey cipherKey;

    public CryptoContext(CipherKey cipherKey) {
        this.cipherKey = cipherKey;
    }
}
