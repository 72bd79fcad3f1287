package sdk.internal

import com.dramevik.mobileid.sdk.notifications.PutClaimsFailureException

/**
 * 将失败原因与错误码包装为 [PutClaimsFailureException] 并抛出。
 */
internal val PutClaimsFailureHandler: suspend (Throwable, Int) -> Nothing = { e, code ->
    throw PutClaimsFailureException(e, code)
}
