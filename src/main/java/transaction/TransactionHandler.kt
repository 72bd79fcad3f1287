/*
 * Process step with a fixed name and priority; resolving a transaction response yields a
 * NamedValue built from the step's name.
 */
package transaction

import app.auth2.TransactionResponse
import registration.NamedValue
import registration.ProcessStep
import registration.TransactionIpvConstants

class TransactionHandler(
    private val name: String,
    private val priority: Int
) : ProcessStep {

    override fun getName(): String = name

    override fun getPriority(): Int = priority

    /**
     * Returns buildResult's NamedValue, which compiles because NamedValue is a subtype of
     * TransactionIpvConstants.
     */
    override fun resolve(response: TransactionResponse): TransactionIpvConstants {
        return buildResult(response)
    }

    fun buildResult(lastResponse: TransactionResponse): NamedValue {
        return NamedValue(name)
    }
}
