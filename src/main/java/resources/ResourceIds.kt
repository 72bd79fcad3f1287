package resources

/** The colour resource ids that the scan overlays read, under their resource names. */
object ColorIds {
    val mid_sdk_white = R.color.mid_sdk_white
    val mid_sdk_primary_medium = R.color.mid_sdk_primary_medium
    val mid_sdk_secondary_medium = R.color.mid_sdk_secondary_medium
}

/** The icon resource ids that the scan overlays read, under their resource names. */
object IconsIds {
    val scan_overlay_rectangle = R.drawable.scan_overlay_rectangle
    val ic_success = R.drawable.ic_success
    val ic_flip_over = R.drawable.ic_flip_over
}
