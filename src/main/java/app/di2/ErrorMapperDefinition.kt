package app.di2

import errormapping.ErrorStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the error screens' mapper (ErrorDisplayActivity injects it) over the registered error book. */
object ErrorMapperDefinition : (Scope, ParametersHolder) -> ErrorStateMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ErrorStateMapper = ErrorStateMapper(scope.get())
}
