// Stand-in for the licence (LKMS) crypto library's licence entry (an outside SDK, not served by any
// registry). The licence data is a run of length-prefixed entries (LicenseVerifier.parseFeatures,
// ParcelableLicense); the library's own entry layout is in no file here, so this one is the plainest
// form of what the verifier signs and reads: a type byte, the name (one length byte, UTF-8), the
// expiry (one length byte, 0 or 4 bytes: ExpiryTime), then the rest: the entry's signature, or for a
// signing certificate its X.509 encoding.
package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.ExpiryTime;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import errors.CryptoErrorCode;
import exceptions.CryptoException;

public class LicenseFeature {

    public enum Type {
        Feature,
        SigningCertificate
    }

    public Type type;
    public String name;
    public ExpiryTime expiry;
    public byte[] signature;
    public Certificate certificate;

    public static LicenseFeature parse(byte[] bytes, int offset, int length) throws CryptoException, GeneralSecurityException {
        int end = offset + length;
        if (length < 3 || bytes[offset] < 0 || bytes[offset] >= Type.values().length) {
            throw new CryptoException(CryptoErrorCode.INVALID_DATA_FORMAT, "License feature format is invalid");
        }
        LicenseFeature feature = new LicenseFeature();
        feature.type = Type.values()[bytes[offset]];
        int nameLength = bytes[offset + 1] & 0xFF;
        int p = offset + 2;
        if (p + nameLength + 1 > end) {
            throw new CryptoException(CryptoErrorCode.INVALID_DATA_LENGTH, "License feature format is invalid");
        }
        feature.name = new String(bytes, p, nameLength, StandardCharsets.UTF_8);
        p += nameLength;
        int expiryLength = bytes[p] & 0xFF;
        p++;
        if (p + expiryLength > end) {
            throw new CryptoException(CryptoErrorCode.INVALID_DATA_LENGTH, "License feature format is invalid");
        }
        feature.expiry = ExpiryTime.parseExpiry(bytes, p, expiryLength);
        p += expiryLength;
        byte[] rest = Arrays.copyOfRange(bytes, p, end);
        if (feature.type == Type.SigningCertificate) {
            feature.certificate = CertificateFactory.getInstance("X509").generateCertificate(new ByteArrayInputStream(rest));
        } else {
            feature.signature = rest;
        }
        return feature;
    }
}
