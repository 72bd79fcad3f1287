/*
 * Resolves a CredentialRepository from Koin through the component callbacks. The lookup is
 * deferred until the zero-argument lambda is invoked.
 */
package ixsalor

import android.content.ComponentCallbacks
import app.credential.CredentialRepository
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Koin injection initializer resolving a [CredentialRepository].
 */
class PinInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Passes the captured qualifier and parameters as they are and calls get again on each
        // invocation.
        return callbacks.get<CredentialRepository>(qualifier, parameters)
    }
}
