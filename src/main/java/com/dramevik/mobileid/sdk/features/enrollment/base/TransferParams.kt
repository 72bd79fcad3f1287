package com.dramevik.mobileid.sdk.features.enrollment.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import di.EnrollmentKoinContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import registration.TokenSource

/**
 * Base of the enrollment screens that name their layout (ActivateEnrollmentActivity): sets the content view from
 * [layoutResId], gives Koin lookups (`inject()`, in the SDK's own Koin, as EnrollmentBaseActivity) and the [TokenSource] that the screen's texts go through; a
 * screen with a loader overrides [showLoading] and [hideLoading], which show nothing here.
 */
abstract class TransferParams : AppCompatActivity(), KoinComponent {

    override fun getKoin(): Koin = EnrollmentKoinContext.getKoin()

    val tokenSource: Lazy<TokenSource> = inject()

    abstract fun layoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId())
    }

    open fun showLoading() {}

    open fun hideLoading() {}
}
