/*
 * Declares a stateless class whose empty companion object can take extension members.
 */
package renewal

class RenewalPaymentEntry {
    companion object
}
