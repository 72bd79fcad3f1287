/*
 * Checks a license blob and named feature records with SHA256withRSA signatures. parseFeatures
 * fills licenseFeatures from length-prefixed records. verifyLicense ties a license to a
 * CipherEngine session by checking a signature over the session seed, the license's first 32 bytes
 * and the session id. verifyFeature and verifyAllFeatures check features against a scan result and
 * an image hash. Keys come from the fallback publicKey or from a certificate that must verify
 * under the root certificate. One Signature object serves all checks, so each init-update-verify
 * run holds its lock.
 */
package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.CipherEngine;
import com.zenlania.lkms.shared.Constants;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import errors.CryptoErrorCode;
import exceptions.CryptoException;

public class LicenseVerifier {
    public Signature signature;
    public X509Certificate certificate;
    public PublicKey publicKey;

    /**
     * Maps each feature name to its LicenseFeature; a later record with the same name replaces the
     * earlier one.
     */
    public HashMap licenseFeatures;

    public LicenseVerifier(X509Certificate certificate) throws NoSuchAlgorithmException {
        this(certificate, null);
    }

    public LicenseVerifier(X509Certificate certificate, PublicKey publicKey) throws NoSuchAlgorithmException {
        this.certificate = certificate;
        this.publicKey = publicKey;
        // A Signature object keeps per-verification state and is not safe for concurrent use,
        // which is why the synchronized blocks below are needed.
        signature = Signature.getInstance("SHA256withRSA");
        licenseFeatures = new HashMap();
    }

    /**
     * @param licenseFeaturesBytes license feature records, each preceded by a 2-byte big-endian length
     */
    public void parseFeatures(byte[] licenseFeaturesBytes) throws CryptoException, GeneralSecurityException {
        // Both length bytes must be present at p. Example: bytes 00 05 followed by five data bytes
        // give length 5, a record at offsets 2 to 6, and the next record starting at 7.
        int p = 0;
        while (p < licenseFeaturesBytes.length) {
            int p1 = p + 1;
            int length = (((licenseFeaturesBytes[p] & 0xFF) << 8) | (licenseFeaturesBytes[p1] & 0xFF));
            int offset = p1 + 1;

            p = offset + length;
            // A length that runs past the end is rejected before that record is parsed. Records
            // stored earlier stay in the map.
            if (p > licenseFeaturesBytes.length) {
                throw new CryptoException(CryptoErrorCode.INVALID_DATA_FORMAT);
            }
            LicenseFeature licenseFeature = LicenseFeature.parse(licenseFeaturesBytes, offset, length);
            licenseFeatures.put(licenseFeature.name, licenseFeature);
        }
    }

    /**
     * verifies the license signature against the session key material
     */
    public void verifyLicense(CipherEngine engine, byte[] license) throws CryptoException, GeneralSecurityException {
        // layout: 32 bytes, signature, then an optional signing certificate
        PublicKey key = publicKey;
        // A license of exactly 288 bytes (32 bytes plus a 256-byte signature) carries no
        // certificate. Any bytes after the signature are parsed as a certificate, which must be
        // signed by the root certificate and valid now; its key then replaces the fallback key.
        if (license.length != 32 + Constants.SIGNATURE_SIZE) {
            byte[] certificateBytes = Arrays.copyOfRange(license, 32 + Constants.SIGNATURE_SIZE, license.length);
            ByteArrayInputStream inpStream = new ByteArrayInputStream(certificateBytes);

            CertificateFactory cerFactory = CertificateFactory.getInstance("X509");
            X509Certificate cert = (X509Certificate) cerFactory.generateCertificate(inpStream);

            cert.verify(certificate.getPublicKey());
            cert.checkValidity(new Date());
            key = cert.getPublicKey();
        }

        synchronized (signature) {
            signature.initVerify(key);
            byte[] licenseSignatureBytes = Arrays.copyOfRange(license, 0, 32 + Constants.SIGNATURE_SIZE);
            // readKeyMaterial always copies 64 bytes, the seed and MAC areas of the engine state,
            // but only the 32-byte seed is signed.
            byte[] sessionKeyMaterial = new byte[64];

            engine.readKeyMaterial(sessionKeyMaterial, 0);
            signature.update(sessionKeyMaterial, 0, 32);

            // The signed message runs in this order: seed, the license's first 32 bytes, then the
            // session id. The signature itself sits at bytes 32 to 287.
            signature.update(licenseSignatureBytes, 0, 32);
            signature.update(engine.sessionId);

            if (!signature.verify(licenseSignatureBytes, 32, Constants.SIGNATURE_SIZE)) {
                throw new CryptoException(CryptoErrorCode.INVALID_LICENSE_STATUS, "Signature verification failed");
            }
        }
    }

    /**
     * verifies all features
     */
    public void verifyAllFeatures(byte[] scanResult, byte[] imageHash) throws CryptoException, GeneralSecurityException {
        // Stops at the first failing feature. An empty map passes, and HashMap iteration order
        // decides which failure is met first.
        for (Map.Entry<String, LicenseFeature> entry : (Set<Map.Entry<String, LicenseFeature>>) licenseFeatures.entrySet()) {
            if (!checkFeature(entry.getValue(), scanResult, imageHash)) {
                throw new CryptoException(CryptoErrorCode.INVALID_LICENSE_STATUS, "License is invalid");
            }
        }
    }

    public boolean verifyFeature(String featureName, byte[] scan, byte[] imageHash) throws CryptoException, GeneralSecurityException {
        LicenseFeature feature = (LicenseFeature) licenseFeatures.get(featureName);
        if (feature == null) {
            return false;
        } else {
            return checkFeature(feature, scan, imageHash);
        }
    }

    /**
     * verifies the feature signature
     *
     * @param feature   license feature
     * @param scan      scan result
     * @param imageHash image hash
     * @return true for a signing certificate or an unexpired feature with a correct signature, otherwise false
     */
    private boolean checkFeature(LicenseFeature feature, byte[] scan, byte[] imageHash) throws CryptoException, GeneralSecurityException {
        // Certificate records only carry keys, so their own signatures are not checked here.
        if (feature.type == LicenseFeature.Type.SigningCertificate) {
            return true;
        }
        // Expiry counts 30-second periods since the epoch. With periods 100, the feature fails
        // from 3,000,000 ms onward, before any signature work is done.
        if (feature.expiry != null
                && System.currentTimeMillis() / Constants.PERIOD_MS >= feature.expiry.periods) {

            return false;
        }
        byte[] nameBytes;
        try {
            nameBytes = feature.name.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(CryptoErrorCode.INVALID_DATA_FORMAT, "License feature format is invalid");
        }

        // A feature named X509 supplies the verification key once its certificate verifies under
        // the root. Without it, the fallback key is used.
        LicenseFeature certificateLicenseFeature = (LicenseFeature) licenseFeatures.get("X509");
        PublicKey key;
        if (certificateLicenseFeature == null) {
            key = publicKey;
        } else {
            Certificate cert = certificateLicenseFeature.certificate;
            cert.verify(certificate.getPublicKey());
            key = cert.getPublicKey();
        }

        synchronized (signature) {
            signature.initVerify(key);
            // Each field is preceded by its length as one byte. The cast keeps the low 8 bits, so
            // a 300-byte field gets the prefix 44.
            signature.update((byte) nameBytes.length);
            signature.update(nameBytes);

            signature.update((byte) scan.length);
            signature.update(scan);

            signature.update((byte) imageHash.length);
            signature.update(imageHash);

            if (feature.expiry != null) {
                long periods = feature.expiry.periods;
                // Periods are written as four big-endian bytes after a length of 4, the form
                // ExpiryTime.parseExpiry reads. For example, periods 0x01020304 become 01 02 03
                // 04.
                byte[] dateBytes = new byte[]{
                        (byte) (periods >> 24),
                        (byte) (periods >> 16),
                        (byte) (periods >> 8),
                        (byte) (periods >> 0)
                };
                signature.update((byte) dateBytes.length);
                signature.update(dateBytes);
            } else {
                // A missing expiry is signed as a zero length with no data bytes, which keeps it
                // distinct from any encoded expiry.
                signature.update((byte) 0);
            }
            return signature.verify(feature.signature);
        }
    }
}
