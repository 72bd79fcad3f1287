/*
 * Binds a CipherKey to the shared CryptoContext base through the superclass constructor.
 */
package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.CipherKey;
import com.zenlania.lkms.shared.CryptoContext;

public class CipherClient extends CryptoContext {

    public CipherClient(CipherKey cipherKey) {
        super(cipherKey);
    }

}
