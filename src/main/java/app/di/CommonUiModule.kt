/*
 * Builds a Koin module that declares two root-scope definitions: a factory for
 * TransferProgressViewModel, built by ObDefinition, and a singleton for
 * ConnectionSnackbarController, built by GfDefinition. The module getter creates a new Module on
 * each read and passes the shared ModuleSetup instance as its declaration block.
 */
package app.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.async.ToStringHelper
import app.layout.blocks.FactoryRegistrar
import kotlin.jvm.internal.Lambda
import transfer.TransferProgressViewModel
import ui.snackbar.ConnectionSnackbarController

object CommonUiModule {

    /**
     * Each read calls module() again, so every caller gets a separate Module object, with
     * createdAtStart turned off.
     */
    val module: Module
        get() = org.koin.dsl.module(createdAtStart = false, moduleDeclaration = ModuleSetup.instance)

    /**
     * Declaration lambda that Koin invokes with the Module being built, so both definitions land
     * in that module.
     */
    class ModuleSetup : Lambda<Unit>(1), Function1<Module, Unit> {
        override fun invoke(module: Module) {
            val pqr = ObDefinition.instance
            // Kind.Factory with a null qualifier means each lookup of TransferProgressViewModel in
            // the root scope runs ObDefinition again and yields a new instance.
            val pqrOcsDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = TransferProgressViewModel::class,
                qualifier = null,
                definition = pqr,
                kind = Kind.Factory,
                secondaryTypes = emptyList(),
            )
            val pqrDefinition = FactoryRegistrar.registerFactory(pqrOcsDefinition, module)
            Pair(module, pqrDefinition)

            val errorController = GfDefinition.instance
            // Kind.Singleton means the controller is built once and then reused for every lookup
            // in the root scope.
            val errorControllerDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ConnectionSnackbarController::class,
                qualifier = null,
                definition = errorController,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val errorControllerInstance = ToStringHelper.registerSingle(
                definition = errorControllerDefinition,
                module = module,
            )

            // The singleton is queued for eager creation only when the module has createdAtStart
            // set; with the getter's false it is created on first lookup.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(errorControllerInstance)
            }
            Pair(module, errorControllerInstance)
        }

        companion object {
            @JvmField
            val instance: ModuleSetup = ModuleSetup()
        }
    }
}
