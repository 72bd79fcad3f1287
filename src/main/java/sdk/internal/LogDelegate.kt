package sdk.internal

/** The SDK's error mapper under the name MidEnrollmentMachine's Koin definition looks it up by (one class: sdk.mapping.ErrorMapper). */
typealias LogDelegate = sdk.mapping.ErrorMapper
