package credentials2

import org.koin.core.parameter.ParametersHolder

object CredentialsDatabaseFactory : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return Wp.b_2.b(
                DirectKeySetProvider()
        )
    }
}
