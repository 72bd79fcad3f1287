package com.dramevik.fentavik.nfc.reader.framework

import android.content.Context
import annotations.EngineState
import java.io.InputStream
import res.AcceptedDocumentsContract

class RawResources(private val context: Context) {

    private fun getResources(@EngineState rawRes: Int): InputStream {
        return context.resources.openRawResource(rawRes)
    }


    fun getPassportBottomFrontCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_bottom_global)

    fun getPassportTopFrontCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_top_global)

    fun getPassportMiddleFrontCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_middle_global)

    fun getPassportSlideFrontCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_slide_global)

    fun getPassportBottomInsideCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_bottom_usa)

    fun getPassportTopInsideCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_top_usa)

    fun getPassportMiddleInsideCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_middle_usa)

    fun getPassportSlideInsideCoverAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.passport_slide_usa)

    fun getIDTopAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.id_top)

    fun getIDMiddleAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.id_middle)

    fun getIDBotAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.id_bottom)

    fun getIDSlideAnimation() =
        getResources(AcceptedDocumentsContract.CapturedComponent.id_slide)

}
