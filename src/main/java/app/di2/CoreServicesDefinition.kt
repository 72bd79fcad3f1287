/*
 * Koin factory assembling an AppConfigBundle. Keys are made by XOR-ing seeded random values with
 * fixed constants. They turn literal strings into a store key, a class name and a method name.
 * That method is then called reflectively on the Android context with the app_name resource id.
 * Its String result leads the bundle, followed by wrappers built from the same context and two
 * key-value stores.
 */
package app.di2

import app.config.AppConfig
import app.config.AppConfigBundle
import app.config.PackageMetadata
import app.config.PreferencesSource
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.ProtocolUtil
import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.StringDecoder
import com.dortavan.eid.R
import consent.ConsentModuleHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import platform.PlatformInfo
import settings.StoreConfigSource
import java.lang.reflect.InvocationTargetException

/**
 * Builds the AppConfigBundle from the Android context, the store configuration,
 * the default store and a string resource that is read through reflection.
 */
val coreServicesDefinition: (Scope, ParametersHolder) -> AppConfigBundle = {
    scope, _ ->
    val ctx = scope.androidContext()
    val storeKey = RandomSource.seed()
    val storeConfigSource = with(ConsentModuleHelper.keyValueStore(scope, StringDecoder.decode("", ((storeKey or -16621) and (storeKey.inv() or (-16621).inv())).toShort()))){
        // The expression (k or c) and (k.inv() or c.inv()) equals k xor c, and the same holds for
        // the later key formulas.
        StoreConfigSource(this)
    }
    val resourceContext = scope.androidContext()

    // Decodes the name of the class whose method is called below
    val baseKey = RandomSource2.seed()
    val nameBase = ((baseKey or -18173) and (baseKey.inv() or (-18173).inv())).toShort()
    val stepKey = RandomSource2.seed()
    val nameStep = (((-17817).inv() and stepKey) or (stepKey.inv() and 0x4598.inv())).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var count = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.forCode(code)
        var addend = codec.decode(code)
        // Each position's key is nameBase XOR (count * nameStep). With nameStep 3, the character
        // at count 2 uses nameBase xor 6.
        val offset = count * nameStep
        var sum = (offset or nameBase.toInt()) and (offset.inv() or nameBase.toInt().inv())
        // Adds addend to sum using only bit operations
        while (addend != 0) {
            // XOR adds without carries, and the shifted AND gives the carries, repeated until none
            // remain. For 5 plus 3, sum steps through 6, 4 and 0, then ends at 8.
            val partial = sum xor addend
            addend = (sum and addend) shl 1
            sum = partial
        }
        codes[count] = codec.encode(sum)
        count++
    }
    val resourceClass = Class.forName(String(codes, 0, count))
    val methodKey = RandomSource3.seed()
    val method = resourceClass.getMethod(
        ProtocolUtil.decode("", ((2816.inv() and methodKey) or (methodKey.inv() and 0xb00)).toShort()
        ),Int::class.java
    )
    val invoked = try {
        method.isAccessible = true
        // Passes the app_name resource id as the single Int argument; the result must be a String
        // or the cast below fails.
        method.invoke(resourceContext, R.string.app_name)
    } catch (e: InvocationTargetException) {
        // Rethrows what the invoked method threw instead of the reflection wrapper; !! throws
        // NullPointerException when there is no cause.
        throw e.cause!!
    }
    val configString = invoked as String

    AppConfigBundle(
        configString,
        AppConfig(
            ctx,
            storeConfigSource
        ),
        PackageMetadata(ctx),
        PlatformInfo(ctx),
        with(ConsentModuleHelper.keyValueStore(scope)) { PreferencesSource(this) },
        false,
        false
    )
}
