package com.dramevik.mobileid.realid

/**
 * The realid resources that realid/ui/component's mappers read as string lists: under [string]
 * they name the string-array resources that Resources.getStringArray takes.
 */
object AppResources {
    object string {
        val mid_wl_countries: Int get() = R.array.mid_wl_countries
        val mid_wl_real_id_states: Int get() = R.array.mid_wl_real_id_states
    }
}
