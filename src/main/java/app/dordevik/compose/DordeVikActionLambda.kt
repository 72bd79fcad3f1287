@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier as i_2
import com.dramevik.mobileid.ui.main.dordevik.DordeVikState

internal class DordeVikActionLambda(
    private val dataSetState: DordeVikState.Loaded,
    private val modifier: i_2,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Sets bit 1 on the stored flags before updating them, so DordeVikContent gets the
        // same state, modifier and callback again with fresh flags.
        val incomingLocationFlags = updateChangedFlags(changedFlags or 1)
        DordeVikContent(
            dataSetState,
            modifier,
            onClick,
            composer,
            incomingLocationFlags,
        )
    }
}
