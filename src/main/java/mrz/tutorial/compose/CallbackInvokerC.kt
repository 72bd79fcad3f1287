/*
 * Wraps a no-argument callback; the scan tutorial's next button calls onNext through it.
 */
package mrz.tutorial.compose

class CallbackInvokerC(private val callback: () -> Unit):() -> Unit{

override fun invoke(){

callback.invoke()

}

}
