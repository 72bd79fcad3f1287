package sdk.internal

import app.credential2.Credential
import app.credential2.CredentialProcessor
import app.credential2.CredentialVerifier
import app.keys.KeyManager
import java.lang.reflect.InvocationTargetException

/**
 * Processes the given credential with [CredentialProcessor], then passes its
 * id to the [KeyManager] to remove it.
 */
internal class RemoteDeleteCredential(
    private val store: CredentialProcessor, private val target: KeyManager
) : CredentialVerifier {

  private suspend fun Credential.remotDelete(manager: KeyManager) {
    val clazz = Class.forName("")

    val params = arrayOf<Class<*>>(Class.forName(""))
    val args = arrayOf<Any?>(this.id)
    val receiver = manager

    // The target method is looked up and called reflectively.
    val method = clazz.getMethod("", *params)
    try {
      method.isAccessible = true
      method.invoke(receiver, *args)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
  }

  override suspend fun verify(credential: Credential) {
    store.processCredential(credential)
    credential.remotDelete(target)
  }
}
