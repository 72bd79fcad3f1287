package com.dramevik.capture.face.api.remote.model

/**
 * Configuration of oval shape
 */
data class OvalOverlay(
        /**
         * width component of oval shape
         */
        val width: Float,
        /**
         * height component of oval shape
         */
        val height: Float,
        /**
         * center position x component of oval shape
         */
        val centerX: Float,
        /**
         * center position y component of oval shape
         */
        val centerY: Float
) {

        /**
         * Multipliers are internal and unused by the shown code, so changing them alters no public
         * field of this class; 2f times 0.9f gives 1.8.
         */
        companion object {

                internal const val BASE_RADIUS_MULTIPLIER = 2f
                internal const val WIDTH_RADIUS_MULTIPLIER = 0.9f
                internal const val HEIGHT_RADIUS_MULTIPLIER = 1.1f
        }

}
