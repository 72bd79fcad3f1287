package sdk.internal

import activation.EnrollmentSession
import app.credential2.CredentialWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * SDK 内部协程作用域
 * 使用 IO 调度器
 *
 * @param store 凭证钱包实例
 * @param listener 注册监听器
 */
internal class SdkScope(
    val store: CredentialWallet,
    val listener: EnrollmentSession.EnrollmentListener,
) : CoroutineScope by CoroutineScope(Dispatchers.IO) {
    /** Hands the enrolled credential with this id to the listener (an error for none). */
    suspend fun addCredential(credentialId: String?) = EnrollmentTriggerJob(credentialId, this).trigger()
}
