package com.dramevik.mobileid.ui.main.credentials.details

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import settings.Settings

class DocumentRepositoryInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<Settings>(0), () -> Settings {
    /**
     * Each invocation asks Koin again; any caching depends on how Settings is declared, not on
     * this provider.
     */
    override fun invoke(): Settings =
        owner.getKoinScope().get(Settings::class, qualifier, parameters)
}
