package certificates

/** A type CertificateManager is registered under (MainActivityModule); it asks for no members. */
interface CertificateValidator
