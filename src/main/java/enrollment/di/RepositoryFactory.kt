/*
 * Koin definition that builds GetAccessibilityDialogConditionUseCase from the scope's
 * SettingsProvider; WrapperFactory resolves this use case type to build RetryDecisionUseCase.
 */
package enrollment.di

import app.config5.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.accessibility.GetAccessibilityDialogConditionUseCase

object RepositoryFactory : (Scope, ParametersHolder) -> GetAccessibilityDialogConditionUseCase {
    override fun invoke(scope: Scope, p: ParametersHolder): GetAccessibilityDialogConditionUseCase =
        GetAccessibilityDialogConditionUseCase(scope.get<SettingsProvider>())
}
