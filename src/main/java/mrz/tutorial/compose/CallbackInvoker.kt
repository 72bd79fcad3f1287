/*
 * Wraps a no-argument callback in a function object that forwards every invocation to it.
 */
package mrz.tutorial.compose

class CallbackInvoker(private val callback: () -> Unit):() -> Unit{

override fun invoke(){

callback.invoke()

}

}
