/*
 * Builds one Koin module for the details feature: every definition is a singleton except the view
 * model, a factory, so each injection gets a new view model.
 */
package app.credentials.details

import org.koin.core.module.Module
import org.koin.dsl.module

object DocumentDetailsModuleHolder {
    val module: Module

    init {
        // With createdAtStart false, singletons are created lazily on first request, not at Koin
        // start.
        module = module(createdAtStart = false) {
            single(definition = ReaderFactory)
            single(definition = InteractorFactory)
            single(definition = ViewModelFactory)
            single(definition = UseCaseFactory)
            single(definition = ScanDetailsDefinition)
            single(definition = DynamicColumnsDefinition)
            factory(definition = DocumentDetailsViewModelDefinition)
            single(definition = ApplicationServiceDefinition)
            single(definition = DocumentDetailsDefinition)
        }
    }
}
