package di

import org.koin.core.Koin

/** The SDK's own Koin (the one DependenciesStore holds), for the enrollment screens' KoinComponent. */
object EnrollmentKoinContext {
    fun getKoin(): Koin = DependenciesStore.koinProp
}
