/*
 * Koin definition that builds an AccessTokenRepository from the IpvProvider, the enrollment cache
 * and an SdkSettings object. The settings come from a reflective call. A class name and a method
 * name are produced at runtime by decoders fed with values from two key sources. That no-argument
 * method is then invoked on the SettingsProvider.
 */
package enrollment.di

import app.auth2.IpvProvider
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.loader.PrimaryKeySource
import app.loader.SecondaryKeySource
import app.loader.ShortStringDecoder
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.AccessTokenRepository
import registration.EnrollmentCacheHolder

object SessionHandlerFactory : (Scope, ParametersHolder) -> AccessTokenRepository {
    override fun invoke(scope: Scope, p: ParametersHolder): AccessTokenRepository {
        val ipvProvider = scope.get<IpvProvider>()
        val cacheHolder = scope.get<EnrollmentCacheHolder>()
        val settingsProvider = scope.get<SettingsProvider>()
        val store = cacheHolder.cache
        // The settings are read through a reflective call on the provider.
        val classKey = PrimaryKeySource.next()
        val classKey2 = PrimaryKeySource.next()
        val providerClass = Class.forName(
            StringDecoder.decode(
                "\u001d4\u007f8",
                (classKey xor 0x48cf).toShort(),
                (classKey2 xor 0x2f34).toShort()
            )
        )
        val method = providerClass.getMethod(
            ShortStringDecoder.decode("\u0010J", (SecondaryKeySource.next() xor 0xffff87ed.toInt()).toShort())
        )
        // Reflection wraps anything the target throws in InvocationTargetException, and rethrowing
        // the cause hands callers the original error instead.
        val settings = try {
            method.isAccessible = true
            method.invoke(settingsProvider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the reflective call returns anything other than
        // SdkSettings.
        return AccessTokenRepository(ipvProvider, store, settings as SdkSettings)
    }
}
