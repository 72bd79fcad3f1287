package ixsalor

import androidx.core.os.bundleOf
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PIN container runs only the flows that its FLOW_TYPE argument names. */
@RunWith(RobolectricTestRunner::class)
class IxsaLorFragmentTest {

    @Test
    fun unknownFlowTypeIsRefused() {
        val fragment = IxsaLorFragment().apply { arguments = bundleOf("FLOW_TYPE" to "flow_type_verify_pin") }

        assertThrows(UnsupportedFlowStepException::class.java) { fragment.ixsaLor }
    }
}
