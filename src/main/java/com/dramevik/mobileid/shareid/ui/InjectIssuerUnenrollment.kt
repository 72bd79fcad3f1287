/*
 * Koin resolver that, on each invoke, gets the Koin scope tied to the given component and fetches
 * a SideFlowIssuerUnenrollmentController from it.
 */
package com.dramevik.mobileid.shareid.ui

import android.content.ComponentCallbacks
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.SideFlowIssuerUnenrollmentController
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class InjectIssuerUnenrollment(
    public val callbacks: ComponentCallbacks,
    public val qualifier: Qualifier?,
    public val parameters: ParametersDefinition?
) : Lambda<SideFlowIssuerUnenrollmentController>(0), () -> SideFlowIssuerUnenrollmentController {
    public override fun invoke(): SideFlowIssuerUnenrollmentController {
        // Lookup runs on every invoke, so whether a shared or new instance comes back depends on
        // how the Koin definition is declared.
        return callbacks.getKoinScope().get(SideFlowIssuerUnenrollmentController::class, qualifier, parameters)
    }
}
