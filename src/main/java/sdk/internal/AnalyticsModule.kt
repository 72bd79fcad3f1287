package sdk.internal

import analytics.AppStartTracker
import app.analytics.AnalyticsTracker
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Koin 定义：以单例方式提供两个与分析相关的 Bean：
 * 1) AnalyticsTracker (依赖 SdkConfig)
 * 2) AppStartTracker
 */
internal class AnalyticsModule(
    private val context: SdkConfig,
) : (Module) -> Unit {

    /**
     * 通过 Koin DSL 在 `Module` 上声明分析相关的 Bean。
     */
    override fun invoke(module: Module) {
        // AnalyticsTracker
        @Suppress("UNCHECKED_CAST")
        module.single<AnalyticsTracker>(definition = AnalyticsBindingFactory(context) as Definition<AnalyticsTracker>)
        // AppStartTracker
        module.single<AppStartTracker>(definition = AnalyticsFactory)
    }
}
