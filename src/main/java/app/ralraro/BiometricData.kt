package app.ralraro

/** The biometric data of a user as the stores hand it on: [BiometricsData] under the name its callers use. */
typealias BiometricData = BiometricsData
