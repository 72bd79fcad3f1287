package com.dramevik.mobileid.ui.pinupdate

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.dortavan.eid.R
import ixsalor.IxsaLorFragment

class UpdateIxsaLorContainerFragment :
    Fragment(R.layout.fragment_update_pin_flow_container),
    NamedTarget {
    override val name: String = "Update PIN Flow Container Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child fragment manager is used, so the PIN flow fragment is tied to this fragment's
        // lifecycle and restored into its container.
        if (childFragmentManager.findFragmentById(R.id.flow_container) == null) {
            childFragmentManager.commit {
                replace(
                    R.id.flow_container,
                    IxsaLorFragment().apply {
                        arguments = Bundle().apply {
                            // The key and value must match what IxsaLorFragment reads to pick its
                            // flow.
                            putString("FLOW_TYPE", "flow_type_update_pin")
                        }
                    },
                )
            }
        }
    }
}
