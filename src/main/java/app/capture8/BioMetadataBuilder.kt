/*
 * Builds a metadata session in init from the server random and server certificates, each decoded
 * through the enrollment component, and keeps both that session and the key it generates.
 */
package app.capture8

import capture.EnrollmentComponent
import capture.view.ServerCertificates
import dramevik.bioserver.metadata.android.core.MetadataSession

internal class BioMetadataBuilder(
    serverCertificates: ServerCertificates,
    val nameResolver: EnrollmentComponent,
) {
    val metadata: MetadataSession
    val encoded: ByteArray

    init {
        BioMetadataBuilder::class.toString()
        val certs = mutableListOf<ByteArray>()
        val list = serverCertificates.certificates
        for (cert in list) {
            // Certificates are decoded and added in the order the server list gives them.
            certs += nameResolver.decode(cert)
        }

        metadata = MetadataSession(
            nameResolver.decode(serverCertificates.serverRandom),
            certs
        )
        // The key is generated once, at construction, and is not refreshed afterwards.
        encoded = metadata.generateKey()
    }
}
