package app.certificate

typealias CertificateStore = certificates.CertificateStore
