package sdk.internal

import app.credential.Attribute
import app.credential.AttributeBundle
import app.credential2.Credential
import wallet.PackageDiff
import app.loader.ArchiveUtil
import app.loader.FileFormat
import app.loader.FileLoader
import app.loader.KeyTable
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.RandomSource3
import java.lang.reflect.InvocationTargetException

// Passes the changes of an updated credential on to every registered listener
internal fun handleMsoUpdate(
    eventsRegistry: EventsRegistry,
    credential: Credential,
    packageDiff: PackageDiff,
) {
    // The following values are read but not used any further
    val logger = eventsRegistry.logger
    val credentialId = credential.id

    // Each value below is fetched from the diff by reflection; a failure inside the target
    // rethrows its cause instead of the reflection wrapper.
    val firstChanges = run {
        val key = (SlotTable.seed() xor 0xffffdf9c.toInt()).toShort()
        val seed = SlotTable.seed()
        val cls = Class.forName(ArchiveUtil.decodeString(";i\u007fr", key, ((-1755).inv() and seed or (seed.inv() and 0x6da.inv())).toShort()))
        val methodSeed = RandomSource.seed()
        val method = cls.getMethod(StringDecoder.decodeShifted("p", (3037.inv() and methodSeed or (methodSeed.inv() and 0xbdd)).toShort()))
        val result = try {
            method.isAccessible = true
            method.invoke(packageDiff)
        } catch (e: InvocationTargetException) {
            // The cause is asserted non-null, so a wrapper without a cause ends in a
            // NullPointerException here.
            throw e.cause!!
        }
        result as List<*>
    }
    // Only the size is read; the call still runs the reflective lookup, so a failing lookup or
    // cast stops the job before any listener is told.
    firstChanges.size

    val secondChanges = run {
        val cls = Class.forName(StringDecoder.decodeIndexed(";\"l!", (RandomSource2.seed() xor 0xffffb8b3.toInt()).toShort()))
        val firstSeed = RandomSource3.seed()
        val secondSeed = RandomSource3.seed()
        val method = cls.getMethod(FileLoader.decodeString("s", ((-2321).inv() and firstSeed or (firstSeed.inv() and 0x910.inv())).toShort(), ((-20209).inv() and secondSeed or (secondSeed.inv() and 0x4ef0.inv())).toShort()))
        val result = try {
            method.isAccessible = true
            method.invoke(packageDiff)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        result as List<*>
    }
    secondChanges.size

    // Read once before the loop, so every listener sees the same decision.
    val isCurrentlyExpired = run {
        val seed = MersenneTwister.seed()
        val cls = Class.forName(StringDecoder.decodeWithIndex("sZ%Y", ((seed or 0x15d1) and (seed.inv() or 5585.inv())).toShort()))
        val methodSeed = SlotTable.seed()
        val method = cls.getMethod(FileFormat.decodeXorChars("\u0002", ((-29540).inv() and methodSeed or (methodSeed.inv() and 0x7363.inv())).toShort()))
        val result = try {
            method.isAccessible = true
            method.invoke(packageDiff)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A non-Boolean result fails this cast with a ClassCastException before any listener runs.
        result as Boolean
    }

    // Listeners are only notified while this flag is false
    if (!isCurrentlyExpired) {
        // A listener that throws stops the loop, and the listeners after it are not notified.
        eventsRegistry.receivers.forEach { listener ->
            val wrapper = OfficialCredentialAdapter(credential)

            // Fetched again for every listener rather than once outside the loop.
            val namespaceChanges = run {
                val seed = KeyTable.seed()
                val cls = Class.forName(TextUtils2.decodeWithKey("*n\n\u001e", ((seed or 0xffffb3f3.toInt()) and (seed.inv() or (-19469).inv())).toShort()))
                val firstSeed = SeedSource.seed()
                val secondSeed = SeedSource.seed()
                val method = cls.getMethod(NativeUtils.decodeWithKey(",", ((-14677).inv() and firstSeed or (firstSeed.inv() and 0x3954.inv())).toShort(), ((-32522).inv() and secondSeed or (secondSeed.inv() and 0x7f09.inv())).toShort()))
                val result = try {
                    method.isAccessible = true
                    method.invoke(packageDiff)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The outer cast to a typed list is unchecked; a wrong element type only fails in
                // the mapping below.
                result as List<*>
            } as List<PackageDiff.Change>

            // Converts each change of the diff into the attribute form handed to listeners
            val namespaceAttrs: List<Attribute> = namespaceChanges.map { change ->
                when (change) {
                    is PackageDiff.Change.Added -> Attribute.Added(change.name, change.value)
                    is PackageDiff.Change.ValueUpdate -> Attribute.ValueUpdate(change.name, change.oldValue, change.newValue)
                    is PackageDiff.Change.Removed -> Attribute.Removed(change.name)
                }
            }

            // Its mapping below uses the same conversion as the first change list.
            val namespaces = run {
                val cls = Class.forName(FileFormat.decodeChars("\u0001\u000e\u0004I", (RandomSource.seed() xor 0x2186).toShort(), (RandomSource.seed() xor 0x2ee4).toShort()))
                val key = (MersenneTwister.seed() xor 0x34a8).toShort()
                val seed = MersenneTwister.seed()
                val method = cls.getMethod(TextUtils2.decodeShifted("_", key, ((seed or 0xc54) and (seed.inv() or 3156.inv())).toShort()))
                val result = try {
                    method.isAccessible = true
                    method.invoke(packageDiff)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as List<*>
            } as List<PackageDiff.Change>

            // The when covers exactly the three change kinds, so a further kind added to the diff
            // would need a branch here.
            val nsAttrs: List<Attribute> = namespaces.map { change ->
                when (change) {
                    is PackageDiff.Change.Added -> Attribute.Added(change.name, change.value)
                    is PackageDiff.Change.ValueUpdate -> Attribute.ValueUpdate(change.name, change.oldValue, change.newValue)
                    is PackageDiff.Change.Removed -> Attribute.Removed(change.name)
                }
            }

            // The two attribute lists keep the diff's order and are passed in the order they were
            // fetched.
            listener.onAttributesChanged(
                wrapper,
                AttributeBundle(namespaceAttrs, nsAttrs)
            )
        }
    }
}
