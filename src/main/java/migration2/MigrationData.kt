/*
 * Groups one migration's inputs: content groups keyed by name, media items, a cancel flag, and a
 * biometry level that defaults to OFF.
 */
package migration2

import app.credential2.BiometryLevel

class MigrationData(
    val authKeyData: DeviceKey.Alias,
    val jurisdictionId: String,
    val dataGroups: Map<String, MigrationContent>,
    val mediaArray: Array<MigrationMedia>,
    val gluuData: KeyHandleCounter,
    val isCancelled: Boolean,
    val biometricProtection: BiometryLevel = BiometryLevel.OFF
)
