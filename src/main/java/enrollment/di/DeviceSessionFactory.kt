/*
 * Builds a DeviceSession for Koin, letting the scope infer each of its three dependencies from the
 * constructor's parameter types, so each must be registered.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.DeviceSession

object DeviceSessionFactory : Function2<Scope, ParametersHolder, DeviceSession> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceSession {
        return DeviceSession(
            stepListener = scope.get(),
            clock = scope.get(),
            tokenSource = scope.get()
        )
    }
}
