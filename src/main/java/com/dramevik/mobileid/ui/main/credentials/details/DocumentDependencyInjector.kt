/*
 * Resolves a DocumentDetailsAccessibilityReader from the Koin scope of the given Android
 * component, packaged as a zero-argument function that can back lazy injection.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.content.ComponentCallbacks
import app.credentials.details.DocumentDetailsAccessibilityReader
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DocumentDependencyInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<DocumentDetailsAccessibilityReader>(0), () -> DocumentDetailsAccessibilityReader {
    /**
     * Queries Koin on each call and hands the qualifier and parameter supplier over unchanged,
     * including when either is null.
     */
    override fun invoke(): DocumentDetailsAccessibilityReader =
        owner.getKoinScope().get(DocumentDetailsAccessibilityReader::class, qualifier, parameters)
}
