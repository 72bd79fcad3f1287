/*
 * Koin definition function that builds a PinUnlockViewModel from two positional parameters and the
 * PinUnlockRepository resolved in the calling scope.
 */
package app.di2

import com.dramevik.mid.unlock.pinface.PinUnlockRepository
import com.dramevik.mid.unlock.pinface.PinUnlockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinUnlockFactory : Function2<Scope, ParametersHolder, PinUnlockViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PinUnlockViewModel {
        // 0: PinErrorType
        // 1: Long
        val errorType = parametersHolder.elementAt<app.pin.error.PinErrorType>(0, app.pin.error.PinErrorType::class)
        // The value is read as a Number and converted with toLong, so the view model always
        // receives a Long lockout time.
        val lockoutTime = parametersHolder.elementAt<Number>(1, Long::class).toLong()
        val repo = scope.get<PinUnlockRepository>()
        // In the constructor call the repository sits between the error type and the lockout time,
        // unlike the order the values were obtained.
        return PinUnlockViewModel(errorType, repo, lockoutTime)
    }
}
