/*
 * Rejects an authentication method name for the given biometric-enabled flag, quoting both in the
 * message; fixed code 60712.
 */
package com.dramevik.mobileid.sdk.notifications

internal class NotValidBiometricStateForAmrException(
    amr: String,
    biometricEnabled: Boolean
) : NotificationsException(
    "Authentication method \"$amr\" is illegal for biometric protection in state \"$biometricEnabled\"",
    errorCode = 60712
)
