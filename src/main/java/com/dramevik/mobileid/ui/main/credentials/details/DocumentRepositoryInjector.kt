package com.dramevik.mobileid.ui.main.credentials.details

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import settings.Settings2

class DocumentRepositoryInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<Settings2>(0), () -> Settings2 {
    /**
     * Each invocation asks Koin again; any caching depends on how Settings2 is declared, not on
     * this provider.
     */
    override fun invoke(): Settings2 =
        owner.getKoinScope().get(Settings2::class, qualifier, parameters)
}
