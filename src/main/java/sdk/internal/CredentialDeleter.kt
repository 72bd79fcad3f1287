/*
 * Handles a deleted credential by publishing a reference to it, passing it to the credential
 * processor, and then calling a method on the key manager with the credential's id. That last call
 * goes through reflection. The owner class, the parameter type and the method name are each built
 * at runtime from seeds and constants, then resolved with Class.forName and getMethod. The three
 * steps run in that order, so a failure in a later step leaves the earlier ones already done.
 * Cancellation is rethrown unchanged, and other exceptions are wrapped in
 * CredentialDeleteException.
 */
package sdk.internal

import app.credential2.Credential
import app.credential2.CredentialProcessor
import app.credential2.CredentialVerifier
import app.keys.KeyManager
import app.log.TopicLogger
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import app.loader.CharCodec
import app.loader.CharCursor
import codec.ClassNameKey
import codec.MethodNameKey
import strings.ParamTypeKey
import app.loader.StringDecoder
import app.loader.TextDecoder
import systemevents.CredentialReference

class CredentialDeleter(
    private val publisher: NotificationSender,
    private val deleter: CredentialProcessor,
    private val handler: KeyManager
) : CredentialVerifier {

    private val log by LoggerProvider.logger()

    override suspend fun verify(deleted: Credential) {
        try {
            val documentId = deleted.id
            val index = deleted.getIssuer()
            val issuerMessageSignature = index.signedTree.getDocumentId()
            // The reference is published before any processing, so it is already out even if
            // processCredential or the key step throws.
            publisher.send(
                CredentialReference(documentId, issuerMessageSignature)
            )
            deleter.processCredential(deleted)

            val keyManager = handler
            val id = deleted.id

            // The key manager method is looked up by reflection from encoded names
            val ownerName = StringDecoder.decode(
                "",
                (ClassNameKey.seed() xor 0xffff9018.toInt()).toShort(),
                (ClassNameKey.seed() xor 0xffff8fc0.toInt()).toShort()
            )
            val owner = Class.forName(ownerName)
            // The target method takes exactly one parameter, and its type is resolved by name and
            // stored at index 0 below.
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val typeSeed = ParamTypeKey.seed()
            val typeSeed2 = ParamTypeKey.seed()
            val parameterTypeName = TextDecoder.decode(
                "",
                (typeSeed xor 0xffffaed9.toInt()).toShort(),
                (typeSeed2 xor 0xffff9121.toInt()).toShort()
            )
            parameterTypes[0] = Class.forName(parameterTypeName)
            // The single argument is the credential id, matching the one parameter type.
            val arguments = arrayOf<Any?>(id)

            val methodKey = (MethodNameKey.seed() xor 0x10fd).toShort()
            val methodSeed = MethodNameKey.seed()
            val methodOffset = (methodSeed xor 0x7e17).toShort()
            // The array is sized to the source string's char count. Each code point fills one slot
            // and length counts the filled slots, so the array is always large enough.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // Each character is shifted by its position plus methodKey minus methodOffset, so
                // the same character maps differently at different positions.
                codes[length] = codec.encode(methodKey + length + codec.decode(codePoint) - methodOffset)
                length++
            }
            val methodName = String(codes, 0, length)

            val method = owner.getMethod(methodName, *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(keyManager, *arguments)
            } catch (e: InvocationTargetException) {
                // The reflection wrapper is unwrapped so the key manager's own exception reaches
                // the outer catch. If that cause is an Error rather than an Exception, it
                // propagates unwrapped.
                throw e.cause!!
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this clause coroutine cancellation
            // would be wrapped as a delete failure.
            throw e
        } catch (e: Exception) {
            log
            deleted.id
            throw CredentialDeleteException(e)
        }
    }
}
