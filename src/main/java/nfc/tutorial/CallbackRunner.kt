/*
 * Function object that runs the wrapped callback each time it is invoked.
 */
package nfc.tutorial

import kotlin.jvm.internal.Lambda

class CallbackRunner(val callback: () -> Unit) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        callback()
    }
}
