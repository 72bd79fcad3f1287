/*
 * Provides access to a ClientScope through a single getter.
 */
package app.wallet2

internal interface PelvaTorComponent {
    fun getSource(): ClientScope
}
