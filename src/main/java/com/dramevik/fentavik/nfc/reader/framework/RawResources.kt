/*
 * Opens bundled raw animation resources as input streams for passport and ID card guidance, with
 * each getter tied to one fixed resource.
 */
package com.dramevik.fentavik.nfc.reader.framework

import android.content.Context
import androidx.annotation.RawRes
import java.io.InputStream
import com.dortavan.eid.R

class RawResources(private val context: Context) {

    /**
     * Each call opens a new stream that the caller must close. An invalid id makes the platform
     * throw Resources.NotFoundException.
     */
    private fun getResources(@RawRes rawRes: Int): InputStream {
        return context.resources.openRawResource(rawRes)
    }


    /**
     * The passport front-cover frames come from the global resource set.
     */
    fun getPassportBottomFrontCoverAnimation() =
        getResources(R.raw.passport_bottom_global)

    fun getPassportTopFrontCoverAnimation() =
        getResources(R.raw.passport_top_global)

    fun getPassportMiddleFrontCoverAnimation() =
        getResources(R.raw.passport_middle_global)

    fun getPassportSlideFrontCoverAnimation() =
        getResources(R.raw.passport_slide_global)

    /**
     * The inside-cover frames come from the usa-suffixed resource set instead.
     */
    fun getPassportBottomInsideCoverAnimation() =
        getResources(R.raw.passport_bottom_usa)

    fun getPassportTopInsideCoverAnimation() =
        getResources(R.raw.passport_top_usa)

    fun getPassportMiddleInsideCoverAnimation() =
        getResources(R.raw.passport_middle_usa)

    fun getPassportSlideInsideCoverAnimation() =
        getResources(R.raw.passport_slide_usa)

    /**
     * The ID card frames have no regional variant.
     */
    fun getIDTopAnimation() =
        getResources(R.raw.id_top)

    fun getIDMiddleAnimation() =
        getResources(R.raw.id_middle)

    fun getIDBotAnimation() =
        getResources(R.raw.id_bottom)

    fun getIDSlideAnimation() =
        getResources(R.raw.id_slide)

}
