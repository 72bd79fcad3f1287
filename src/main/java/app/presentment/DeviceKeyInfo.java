/*
 * Immutable record of a device EC public key together with its key id, curve id and validity
 * limit, all set once in the constructor.
 */
package app.presentment;

import java.security.interfaces.ECPublicKey;

public final class DeviceKeyInfo {
    public final ECPublicKey publicKey;
    public final int keyId;
    public final int curveId;
    public final long validUntil;

    /**
     * The parameters arrive as validUntil, keyId, curveId, publicKey, which is a different order
     * from the fields.
     */
    public DeviceKeyInfo(long validUntil, int keyId, int curveId, ECPublicKey publicKey) {
        this.validUntil = validUntil;
        this.keyId = keyId;
        this.curveId = curveId;
        this.publicKey = publicKey;
    }
}
