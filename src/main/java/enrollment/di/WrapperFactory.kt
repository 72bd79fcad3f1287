/*
 * Koin definition that builds RetryDecisionUseCase on the GetAccessibilityDialogConditionUseCase
 * resolved from the scope, the same type RepositoryFactory constructs from SettingsProvider.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.accessibility.GetAccessibilityDialogConditionUseCase
import ui.accessibility.RetryDecisionUseCase

object WrapperFactory : (Scope, ParametersHolder) -> RetryDecisionUseCase {
    override fun invoke(scope: Scope, p: ParametersHolder): RetryDecisionUseCase =
        RetryDecisionUseCase(scope.get<GetAccessibilityDialogConditionUseCase>())
}
