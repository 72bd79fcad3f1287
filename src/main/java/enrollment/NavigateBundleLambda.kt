package enrollment

import android.os.Bundle

object NavigateBundleLambda : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        // Nothing is added to the bundle.
    }
}
