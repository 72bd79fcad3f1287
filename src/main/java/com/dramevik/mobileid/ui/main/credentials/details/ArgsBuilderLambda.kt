package com.dramevik.mobileid.ui.main.credentials.details

import org.koin.core.parameter.parametersOf
import kotlin.jvm.internal.Lambda

/**
 * Builds the Koin parameters passed when resolving the document details view model.
 */
class ArgsBuilderLambda(private val fragment: DocumentDetailsFragment) : Lambda<Any>(0),
    () -> Any {
    /**
     * Argument order is positional for the resolved view model: credential key, session state
     * flow, then jurisdiction key.
     */
    override fun invoke(): Any = parametersOf(
        fragment.credentialKey,
        fragment.sessionViewModel.uiState,
        fragment.jurisdictionKey
    )
}
