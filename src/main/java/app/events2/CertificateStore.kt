package app.events2

typealias CertificateStore = certificates.CertificateStore
