/*
 * Hosts the PIN-creation flow. On creation it replaces the pin_flow_fragment container with an
 * IxsaLorFragment whose FLOW_TYPE argument selects create-PIN, then asks CredentialsAdapter to
 * create a credential. A CancellationException runs the whole launch again, which replaces the
 * child fragment anew. An IxsaLorException is only logged.
 */
package com.dramevik.mobileid.enrollment.ui.createpin

import app.analytics3.NamedTarget
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dortavan.eid.R
import credentials.CredentialsAdapter
import app.logging.TaggedLogger
import org.koin.android.ext.android.inject
import mdoc.pin.IxsaLorException
import ixsalor.IxsaLorFragment
import java.util.concurrent.CancellationException

class CreateIxsaLorContainerFragment : Fragment(R.layout.fragment_scannerv3_container), NamedTarget {

    private val log by TaggedLogger("CreateIxsaLorContainerFragment")

    private val credentialsAdapter by inject<CredentialsAdapter>()

    override val name: String = SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchFlow()
    }

    private fun launchFlow() {
        try {
            // This is the activity's fragment manager, not childFragmentManager, so
            // R.id.pin_flow_fragment must exist in the activity's layout.
            val fragmentManager = requireActivity().supportFragmentManager

            val ixsaLorFragment = fragmentManager.beginTransaction()
            ixsaLorFragment.replace(
                R.id.pin_flow_fragment,
                IxsaLorFragment().apply {
                    arguments = Bundle().apply { putString("FLOW_TYPE", "flow_type_create_pin") }
                }
            ).commit()

            // commit() only schedules the transaction, so the new fragment may not be attached yet
            // when this call starts.
            credentialsAdapter.createCredential()
        } catch (e: CancellationException) {
            // A cancellation restarts the flow
            launchFlow()
        } catch (e: IxsaLorException) {
            log.e(e) { "failed to create personal credential" }
        }
    }

    companion object {
        private const val SCREEN_NAME = "Create Pin Flow Container Fragment"
    }
}
