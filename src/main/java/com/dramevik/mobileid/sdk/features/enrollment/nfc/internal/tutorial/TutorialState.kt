/*
 * Closed set of tutorial screen states. Only ChipPosition carries data, the chip location to show,
 * while every other state is a singleton object.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

internal sealed interface TutorialState {

    object Idle : TutorialState

    object Failure : TutorialState

    object Ready : TutorialState

    class ChipPosition(val chipPosition: NfcLocation) : TutorialState

    object Done : TutorialState
}
