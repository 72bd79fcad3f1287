/*
 * Maps each BiometryMode one-to-one onto the SecurityLevel of the same name.
 */
package sdk.internal

import activation.BiometryMode
import enrollment.SecurityLevel

fun BiometryMode.toSecurityLevel(): SecurityLevel = when (this) {
    BiometryMode.STRONG -> SecurityLevel.STRONG
    BiometryMode.WEAK -> SecurityLevel.WEAK
    BiometryMode.OFF -> SecurityLevel.OFF
}
