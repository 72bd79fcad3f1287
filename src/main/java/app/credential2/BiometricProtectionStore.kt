/*
 * Suspending load and save of a BiometryLevel, and dispatch returns null by default.
 */
package app.credential2

interface BiometricProtectionStore {
    fun dispatch(i1: Int, vararg os: Any?): Any? = null
    
    suspend fun loadBiometricProtection(): BiometryLevel
    suspend fun saveBiometricProtection(biometricProtection: BiometryLevel)
}
