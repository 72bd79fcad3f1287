/*
 * Converts one Gson-read finger entry, an index plus a flat integer list, into a FingerBox.
 */
package com.dramevik.fentavik.analytics.event

import com.google.gson.annotations.SerializedName

internal data class MscFingerBox(
	@SerializedName("idx")
	val idx: Int,
	@SerializedName("box")
	val box: List<Int>
) {
	/**
	 * Needs at least five box values, or it throws IndexOutOfBoundsException; idx is not carried
	 * into the FingerBox.
	 */
	fun toFingerBox(): FingerBox {
		return FingerBox(
			box[CENTER_X_INDEX],
			box[CENTER_Y_INDEX],
			box[WIDTH_INDEX],
			box[HEIGHT_INDEX],
			box[ORIENTATION_INDEX]
		)
	}

	companion object {
		const val CENTER_X_INDEX = 0
		const val CENTER_Y_INDEX = 1
		const val WIDTH_INDEX = 2
		const val HEIGHT_INDEX = 3
		const val ORIENTATION_INDEX = 4
	}
}
