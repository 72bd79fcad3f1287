/*
 * Reports on the IO dispatcher whether an enrollment is in progress. isInProgress() first fetches
 * a logger through a reflective static call. It then runs EnrollmentStatusQuery against the store
 * held by the DelegateHolder and casts the result to Boolean. On success it fetches a logger the
 * same way before returning. Each reflective call resolves its owner class, parameter type and
 * method name from decoded strings, and passes this instance as the only argument. Any failure
 * inside the query section, other than cancellation, yields false. Cancellation is rethrown.
 */
package enrollment

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.LabelDecoder
import app.loader.MaskSource
import app.loader.NameDecoder
import app.loader.NoiseSource
import app.loader.OffsetSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TypeDecoder
import registration.DelegateHolder
import enrollment.EnrollmentStatusQuery
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logging
import logging.Logger2
import app.logging.LoggerProvider
import Z2.c_2

class IpvEngineStatus(private val enrollmentLifecycleStatus: DelegateHolder) {
    /**
     * Provider for the delegated logger, read through getLog with the companion descriptor.
     */
    private val loggerDelegate: LoggerProvider = Logging.DEFAULT.provider()

    companion object {
        @JvmField
        val propertyDelegates = arrayOf(
            c_2.b(
                IpvEngineStatus::class.java,
                "log",
                "getLog()Lcom/dramevik/android/commons/log/Logger;",
                0
            )
        )

        @JvmStatic
        fun getLog(status: IpvEngineStatus): Logger2 {
            // The cast to Logger2 throws ClassCastException if the provider yields another type.
            return status.loggerDelegate.getValue(status, propertyDelegates[0]) as Logger2
        }
    }

    /**
     * Returns true only when the status query completes and yields true.
     */
    suspend fun isInProgress(): Boolean {
        val result = withContext(Dispatchers.IO) {
            // Logger obtained through a reflective static lookup with encoded names
            val startOwner = Class.forName(
                NameDecoder.decode(
                    "",
                    (NoiseSource.value() xor 0x2e67).toShort(),
                    (NoiseSource.value() xor 0x19a1).toShort()
                )
            )
            val startTypes = arrayOf<Class<*>>(
                Class.forName(
                    NameDecoder.unpack(
                        "",
                        (OffsetSource.value() xor 0xd721).toShort(),
                        (OffsetSource.value() xor 0xbe79).toShort()
                    )
                )
            )
            // getDeclaredMethod also finds non-public methods, which is why isAccessible is set
            // before invoking.
            val startAccessor = startOwner.getDeclaredMethod(
                StringDecoder.unscramble("", (SaltSource.value() xor 0xa230).toShort()),
                *startTypes
            )
            val startLogger = try {
                startAccessor.isAccessible = true
                // The receiver is null because the method is static; this status object is its
                // single argument.
                startAccessor.invoke(null, this@IpvEngineStatus)
            } catch (invocationError: InvocationTargetException) {
                // This happens before the try below, so a failure here escapes isInProgress
                // instead of becoming false.
                throw invocationError.cause!!
            }
            startLogger as Logger2

            return@withContext try {
                val statusStore = enrollmentLifecycleStatus.delegate
                // Runs the query lambda in a nested withContext on the same IO dispatcher. A
                // non-Boolean result throws ClassCastException, which the generic catch turns into
                // false.
                val inProgress = withContext(
                    Dispatchers.IO,
                    EnrollmentStatusQuery(statusStore, null) as (suspend CoroutineScope.() -> Any?)
                ) as Boolean

                val doneOwner = Class.forName(SymbolDecoder.decode("", (NoiseSource.value() xor 0x5ef6).toShort()))
                val doneTypes = arrayOf<Class<*>>(
                    Class.forName(
                        TypeDecoder.decode(
                            "",
                            (SaltSource.value() xor 0xc58a).toShort(),
                            (SaltSource.value() xor 0x8311).toShort()
                        )
                    )
                )
                val doneAccessor = doneOwner.getDeclaredMethod(
                    StringDecoder.unshift("", (SeedSource.value() xor 0xafa8).toShort()),
                    *doneTypes
                )
                val doneLogger = try {
                    doneAccessor.isAccessible = true
                    doneAccessor.invoke(null, this@IpvEngineStatus)
                } catch (invocationError: InvocationTargetException) {
                    throw invocationError.cause!!
                }
                doneLogger as Logger2
                // Reached only after the query and the second logger lookup both succeed.
                inProgress
            } catch (e: CancellationException) {
                // Cancellation must propagate; otherwise a cancelled caller would get false as if
                // the query had failed.
                throw e
            } catch (e: Exception) {
                // Example: if the status store throws, the failure logger is fetched here and the
                // method returns false instead of throwing.
                val failureOwner = Class.forName(
                    LabelDecoder.decode(
                        "",
                        (MaskSource.value() xor 0xc5aa).toShort(),
                        (MaskSource.value() xor 0xdff3).toShort()
                    )
                )
                val failureTypes = arrayOf<Class<*>>(
                    Class.forName(StringDecoder.unwrap("", (SeedSource.value() xor 0xa237).toShort()))
                )
                val nameKey = (SeedSource.value() xor 0xe53f).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val ch = nameCursor.next()
                    val codec = CharCodec.forChar(ch)
                    // Each character's code is lowered by the key plus its position, so position 2
                    // subtracts nameKey + 2.
                    nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength))
                    nameLength++
                }
                val failureAccessor = failureOwner.getDeclaredMethod(String(nameCodes, 0, nameLength), *failureTypes)
                val failureLogger = try {
                    failureAccessor.isAccessible = true
                    failureAccessor.invoke(null, this@IpvEngineStatus)
                } catch (invocationError: InvocationTargetException) {
                    // A failure while fetching this logger is not caught again and escapes
                    // isInProgress.
                    throw invocationError.cause!!
                }
                failureLogger as Logger2
                e.message
                false
            }
        }
        // The value comes from the IO-dispatched block; the caller resumes on its own context.
        return result
    }
}
