package storage

/** The SDK's error mapper under the name MidEnrollmentMachine holds it by (one class: sdk.mapping.ErrorMapper). */
typealias StorageProvider = sdk.mapping.ErrorMapper
