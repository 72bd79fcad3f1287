/*
 * Zero-argument Koin parameter provider whose each call builds a new ParametersHolder with
 * credential id first and credential name second.
 */
package com.dramevik.mobileid.shareid.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

public class CredentialLookup(public val credentialId: String, public val credentialName: String) : Lambda<ParametersHolder>(0), () -> ParametersHolder {
    public override fun invoke(): ParametersHolder {
        return parametersOf(credentialId, credentialName)
    }
}
