package di

import org.koin.core.Koin

/** The SDK's own Koin (the one DependenciesStore holds), as the SDK's fragments name it; the same one as [EnrollmentKoinContext]. */
object SdkKoinContext {
    fun get(): Koin = EnrollmentKoinContext.getKoin()
}
