/*
 * Wraps the Gson "Fingers" array and turns each entry into a FingerBox, keeping list order.
 */
package com.dramevik.fentavik.analytics.event

import com.google.gson.annotations.SerializedName

internal data class MscFingers(
	@SerializedName("Fingers")
	val mscFingersBoxes: List<MscFingerBox>
) {
	fun toFingerBoxes(): List<FingerBox> {
		// Positions 0 to 4 match MscFingerBox's index constants; idx is dropped.
		return mscFingersBoxes.map {
			FingerBox(
				it.box[0],
				it.box[1],
				it.box[2],
				it.box[3],
				it.box[4]
			)
		}
	}
}
