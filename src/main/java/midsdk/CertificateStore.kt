package midsdk

typealias CertificateStore = certificates.CertificateStore
