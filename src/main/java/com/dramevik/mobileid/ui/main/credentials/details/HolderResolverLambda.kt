package com.dramevik.mobileid.ui.main.credentials.details

import Jp.g_2
import org.koin.core.qualifier.Qualifier
import Zp.a_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import banner.BannerViewModel
import kotlin.jvm.internal.Lambda

/**
 * Factory producer that resolves [BannerViewModel] through Koin for the store owner given by [owner].
 */
class HolderResolverLambda(
    private val owner: () -> ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> Any)?,
    private val scope: a_2,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * @return the view model factory for [BannerViewModel].
     */
    override fun invoke(): ViewModelProvider.Factory = g_2.c(
        owner(), BannerViewModel::class, qualifier,
        parameters, null, scope
    )
}
