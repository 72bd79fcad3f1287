/*
 * Holds an X.509 certificate and a private key as one value.
 */
package attestation

import java.security.PrivateKey
import java.security.cert.X509Certificate

class AttestationData(val certificate: X509Certificate, val privateKey: PrivateKey)
