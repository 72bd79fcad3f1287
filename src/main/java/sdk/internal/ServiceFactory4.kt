/*
 * Koin definition whose product depends on a variant fixed at construction. Invoke branches on
 * that variant, and the companion holds ready-made instances for variant 0 (PRIMARY) and variant 1
 * (SECONDARY).
 */
package sdk.internal

import app.accessibility.AccessibilityEnabledCheck
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceFactory4(private val variant: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * 按 variant 创建实例：
     * - 0：NotificationSender，三个依赖均从作用域中解析
     * - 其他：AccessibilityEnabledCheck，使用作用域中的 Android Context
     *
     * @param scope Koin 作用域，用于解析依赖
     * @param params 构造参数（此处未使用）
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (variant) {
        // With named arguments, each scope.get() infers its type from the matching constructor
        // parameter.
        0 -> NotificationSender(
            http = scope.get(),
            deviceInfo = scope.get(),
            systemEvents = scope.get(),
        )
        else -> AccessibilityEnabledCheck(
            context = scope.androidContext(),
        )
    }

    companion object {
        /**
         * The declared result is Any, so a Koin registration that uses these must state or cast to
         * the concrete type.
         */
        val PRIMARY: (Scope, ParametersHolder) -> Any = ServiceFactory4(0)
        val SECONDARY: (Scope, ParametersHolder) -> Any = ServiceFactory4(1)
    }
}
