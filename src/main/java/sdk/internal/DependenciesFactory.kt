package sdk.internal

import android.content.Context
import app.capture3.MobileIDConfiguration
import bq.KoinApplicationFactory
import di.DependenciesStore
import pinning.SdkFeature

internal class DependenciesFactory(context: Context, config: MobileIDConfiguration, event: DocumentEvent) {

    init {
        val certificatePins =
            config.certificatePins.map { pin -> SdkFeature(pin.domain, pin.publicKeyHash) }.toSet()
        KoinBootstrap.koinApp = KoinApplicationFactory.create(
            KoinAppHolder.KoinConfigurer(
                context,
                config,
                event,
                certificatePins
            )
        )
        DependenciesStore.koin = KoinBootstrap.koinApp.koin
        KoinBootstrap.koinApp.createKoin()
    }
}
