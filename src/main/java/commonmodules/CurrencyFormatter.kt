/*
 * Formats a whole amount as money in US-English style for an ISO currency code.
 */
package commonmodules

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    fun formatCurrency(amount: Int, currencyCode: String): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.US)

        formatter.currency = Currency.getInstance(currencyCode)
        formatter.maximumFractionDigits = 2

        // For example, 1234 with USD gives $1,234.00.
        return formatter.format(amount)
    }

}
