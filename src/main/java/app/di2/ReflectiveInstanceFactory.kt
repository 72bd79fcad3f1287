/*
 * Koin definition function that builds the credential repository by reflection. The target class
 * and its three constructor parameter types are each loaded with Class.forName from a name
 * computed at runtime, using an encoded string and a Short key formed from a seed source xor a
 * constant. The constructor is then invoked with the application instance, the
 * MidConfigurationProvider and the EventTracker, and the result is cast to RegistrationRepository.
 */
package app.di2

import app.analytics3.EventTracker
import app.config2.MidConfigurationProvider
import app.midsdk.CredentialRepository2
import app.registration.RegistrationRepository
import com.dortavan.eid.app.MobileIdApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MersenneTwister
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException

/**
 * Creates the instance using reflection: the target class and its constructor
 * parameter types are resolved by name at runtime.
 */
object ReflectiveInstanceFactory : Function2<Scope, ParametersHolder, CredentialRepository2> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CredentialRepository2 {
        // These three values are passed to the constructor in this order, so the three resolved
        // parameter types must accept them positionally.
        val app = MobileIdApplication.instance
        val config = scope.get<MidConfigurationProvider>()
        val tracker = scope.get<EventTracker>()

        val targetClass = Class.forName(
            StringDecoder.decode("", (MersenneTwister.seed() xor 0xffff91cf.toInt()).toShort())
        )

        // First parameter type: each character is shifted by (key xor index).
        val firstKey = (RandomSource2.seed() xor 0xffffae19.toInt()).toShort()
        // The buffer is sized to the input length, and firstLength counts the code points actually
        // written.
        val firstName = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val ch = firstCursor.next()
            val codec = CharCodec.of(ch)
            // Example: with key 5, the character at index 2 is shifted by 5 xor 2 = 7 before being
            // re-encoded.
            firstName[firstLength] = codec.encode(codec.decode(ch) + (firstKey.toInt() xor firstLength))
            firstLength++
        }
        // String(IntArray, offset, count) treats the ints as code points, and only the first
        // firstLength entries form the class name.
        val firstType = Class.forName(String(firstName, 0, firstLength))

        val secondType = Class.forName(
            TextUtils2.unscramble("", (RandomSource3.seed() xor 0xffff9d0a.toInt()).toShort())
        )

        // Third parameter type: each character is shifted by (offsetKey + index + addKey).
        val offsetKey = (TimeSeedGenerator.seed() xor 0xffff91bd.toInt()).toShort()
        // TimeSeedGenerator.seed() is called twice, and each result is xored with a different
        // constant.
        val addKey = (TimeSeedGenerator.seed() xor 0xffff8c63.toInt()).toShort()
        val thirdName = IntArray("".length)
        val thirdCursor = CharCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val ch = thirdCursor.next()
            val codec = CharCodec.of(ch)
            // Short values are promoted to Int here. Example: offsetKey 3, addKey 4 and index 1
            // add a shift of 8 to the decoded value.
            thirdName[thirdLength] = codec.encode(offsetKey + thirdLength + codec.decode(ch) + addKey)
            thirdLength++
        }
        val thirdType = Class.forName(String(thirdName, 0, thirdLength))

        // getConstructor matches only public constructors whose parameter types match exactly and
        // in this order; otherwise it throws NoSuchMethodException.
        val constructor = targetClass.getConstructor(firstType, secondType, thirdType)
        val instance = try {
            constructor.isAccessible = true
            constructor.newInstance(app, config, tracker)
        } catch (e: InvocationTargetException) {
            // newInstance wraps any exception from the constructor in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception.
            throw e.cause!!
        }
        // If the created object is not a RegistrationRepository, this cast throws
        // ClassCastException.
        return instance as RegistrationRepository
    }
}
