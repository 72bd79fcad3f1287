/*
 * Runs the start of face capture for a FaceCaptureActivity as a two-state suspend lambda. invoke
 * builds a fresh StartCoroutine through a reflected two-argument method and then resumes it
 * through a reflected one-argument method. invokeSuspend first suspends on
 * BioSdkEnrollmentCoordinator.initialize. It then stores the resulting SettingsState on the
 * coordinator object that a reflected static accessor returns. A Failure goes as an ErrorResult to
 * a reflected handler on the activity; a Ready puts the liveness security level into the
 * activity's intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import authentication2.ResultWrapper
import face.BioSdkEnrollmentCoordinator
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import loader.BlockDecoder
import app.loader.CharCodec
import app.loader.CodePointIterator
import loader.KeyBalance
import decoding.KeyCounter
import loader.KeyMixer
import loader.KeyRotation
import app.loader.KeySchedule
import loader.KeyShuffle
import app.loader.KeyStream
import app.loader.MaskDecoder
import app.loader.MersenneTwister
import loader.RotateDecoder
import app.loader.ShiftDecoder
import loader.StreamDecoder
import app.loader.StringDecoder
import codec.TableDecoder
import app.fentavik.di.SettingsState
import app.fentavik.di.FentaVikCoordinator

class StartCoroutine(
    private val activity: FaceCaptureActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point of invokeSuspend: 0 before initialize is called, and 1 while its result is
     * awaited. Any other value is rejected.
     */
    var label = 0

    /**
     * Returns a new instance with label 0 that shares the activity and uses the supplied
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StartCoroutine(activity, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Both the factory call and the resume call are looked up by encoded names.
        val classKey = MersenneTwister.nextInt()
        val classStep = MersenneTwister.nextInt()
        val coroutineClass = Class.forName(
            ShiftDecoder.decodePair("", (classKey xor 0x3ab4.inv()).toShort(), (classStep xor 0xffff916e.toInt()).toShort())
        )
        val createTypes = arrayOfNulls<Class<*>>(2)
        val scopeKey = KeyStream.nextInt()
        val scopeStep = KeyStream.nextInt()
        createTypes[0] = Class.forName(
            TableDecoder.decodePair("", (scopeKey xor 0xffff87d6.toInt()).toShort(), (scopeStep xor 0x594d.inv()).toShort())
        )
        val base = (KeyRotation.nextInt() xor 0x2630).toShort()
        val shift = (KeyRotation.nextInt() xor 0x7bbf).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // Each code point is shifted by base - shift plus its index; for example, position 3
            // becomes offset + base - shift + 3. Only the filled part of the array becomes the
            // class name.
            codePoints[length] = codec.fromOffset(base + length + offset - shift)
            length++
        }
        createTypes[1] = Class.forName(String(codePoints, 0, length))
        val createMethod = coroutineClass.getMethod(
            StringDecoder.decodeWithMask("", (KeyCounter.nextInt() xor 0xffffb87c.toInt()).toShort()),
            *createTypes
        )
        val created = try {
            createMethod.isAccessible = true
            createMethod.invoke(this, p1, p2)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException lets the callee's own exception reach the
            // caller unchanged.
            throw e.cause!!
        }
        val coroutine = created as StartCoroutine
        val resumeClass = Class.forName(MaskDecoder.decode("", (KeyBalance.nextInt() xor 0xffffcc01.toInt()).toShort()))
        val resumeTypes = arrayOfNulls<Class<*>>(1)
        val typeKey = (KeyShuffle.nextInt() xor 0xffffe339.toInt()).toShort()
        val typeStep = KeyShuffle.nextInt()
        resumeTypes[0] = Class.forName(RotateDecoder.decodePair("", typeKey, (typeStep xor 0xffffafc5.toInt()).toShort()))
        val resumeMethod = resumeClass.getMethod(
            StringDecoder.decodeWithOffset("", (KeyStream.nextInt() xor 0x4677.inv()).toShort()),
            *resumeTypes
        )
        return try {
            resumeMethod.isAccessible = true
            resumeMethod.invoke(coroutine, Unit)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only states 0 and 1 exist, so any other label stops with an exception before the result
        // is read.
        if (label != 0 && label != 1) {
            val messageKey = KeyShuffle.nextInt()
            val messageStep = KeyShuffle.nextInt()
            throw IllegalStateException(
                BlockDecoder.decodeMixed(
                    "",
                    (messageKey xor 0xffffdfd2.toInt()).toShort(),
                    (messageStep xor 0xffff860b.toInt()).toShort()
                )
            )
        }
        // On first entry the result only goes through its failure check. On resumption at label 1,
        // it holds the SettingsState from initialize, and a failure is rethrown here.
        var initState: Any? = result.getOrThrow()
        if (label == 0) {
            // label is advanced before initialize is called. When initialize later resumes this
            // continuation, invokeSuspend goes straight to handling the result instead of calling
            // initialize again.
            label = 1
            val coordinator = activity.enrollmentCoordinator.value
            // The suspend function is called directly with this object as its continuation. It
            // either returns the SettingsState at once, or returns COROUTINE_SUSPENDED and resumes
            // this coroutine later.
            initState = (BioSdkEnrollmentCoordinator::initialize as (BioSdkEnrollmentCoordinator, Continuation<SettingsState>) -> Any?)(
                coordinator, this as Continuation<SettingsState>
            )
            if (initState == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }

        val settings = initState as SettingsState
        // Static accessor taking the activity, looked up by encoded names.
        val ownerClass = Class.forName(StringDecoder.decodeWithShift("", (KeySchedule.nextInt() xor 0xffffec79.toInt()).toShort()))
        val accessorTypes = arrayOfNulls<Class<*>>(1)
        val typeKey = (KeyRotation.nextInt() xor 0x30b3).toShort()
        val typeCodePoints = IntArray("".length)
        val typeIterator = CodePointIterator("")
        var typeLength = 0
        while (typeIterator.hasNext()) {
            val codePoint = typeIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // Each code point moves back by typeKey plus its index; with typeKey 10, position 2
            // takes offset - 12.
            typeCodePoints[typeLength] = codec.fromOffset(offset - (typeKey + typeLength))
            typeLength++
        }
        accessorTypes[0] = Class.forName(String(typeCodePoints, 0, typeLength))
        val accessorKey = KeyMixer.nextInt()
        val accessorStep = KeyMixer.nextInt()
        val accessor = ownerClass.getDeclaredMethod(
            StreamDecoder.decodePair("", (accessorKey xor 0x682c).toShort(), (accessorStep xor 0x7c71).toShort()),
            *accessorTypes
        )
        val fentaVik = try {
            accessor.isAccessible = true
            // A null receiver makes this a static call. The activity is its only argument, and its
            // result is used as the FentaVikCoordinator.
            accessor.invoke(null, activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (fentaVik as FentaVikCoordinator).initializationResult = settings
        when (settings) {
            is SettingsState.Failure -> {
                // The failure message becomes an Exception wrapped in ErrorResult, which is the
                // only argument passed to the reflected handler.
                val error = ResultWrapper.ErrorResult(Exception(settings.message))
                // Error handler on the activity, looked up by encoded names.
                val hostClass = Class.forName(StringDecoder.decode("", (KeyMixer.nextInt() xor 0x1443).toShort()))
                val handlerTypes = arrayOfNulls<Class<*>>(1)
                handlerTypes[0] = Class.forName(StringDecoder.decodeWithTable("", (KeySchedule.nextInt() xor 0x251a.inv()).toShort()))
                val base = (KeyRotation.nextInt() xor 0x57d8).toShort()
                val step = (KeyRotation.nextInt() xor 0x21a2).toShort()
                val nameCodePoints = IntArray("".length)
                val nameIterator = CodePointIterator("")
                var nameLength = 0
                while (nameIterator.hasNext()) {
                    val codePoint = nameIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    val tableKey = StringDecoder.KEY_TABLE[nameLength % StringDecoder.KEY_TABLE.size]
                    // The mask for position i is (2*base + i*step) xor KEY_TABLE[i % size], and it
                    // is added to the source offset. Position 0 therefore uses only 2*base against
                    // the first table entry.
                    val mixed = (base + base + nameLength * step) xor tableKey.toInt()
                    nameCodePoints[nameLength] = codec.fromOffset(mixed + offset)
                    nameLength++
                }
                val handler = hostClass.getMethod(String(nameCodePoints, 0, nameLength), *handlerTypes)
                try {
                    handler.isAccessible = true
                    // The handler runs on the activity itself. Its exceptions propagate once
                    // unwrapped; otherwise the coroutine ends with Unit.
                    handler.invoke(activity, error)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return Unit
            }
            is SettingsState.Ready -> {
                val key = StringDecoder.decodeWithIndex(
                    "",
                    (MersenneTwister.nextInt() xor 0xfffff019.toInt()).toShort()
                )
                val level = settings.livenessSettings.securityLevel
                // putExtra returns the same Intent, which becomes the coroutine's result. The
                // level is stored under a key decoded at runtime.
                return activity.getIntent().putExtra(key, level)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
