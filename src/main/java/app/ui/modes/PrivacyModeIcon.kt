/*
 * Maps each PrivacyMode to its drawable resource id through a when expression with no else branch,
 * so a new mode without a branch fails to compile.
 */
package app.ui.modes

import aamva.model.PrivacyMode

import com.dortavan.eid.R

/**
 * Resolves the drawable that represents this [PrivacyMode].
 */
fun PrivacyMode.iconResId(): Int = when (this) {
    PrivacyMode.PROVE_AGE -> R.drawable.ic_mp_prove_over_age_with_photo
    PrivacyMode.FULL_INFO -> R.drawable.ic_mp_full_mdl
    PrivacyMode.AIRPORT -> R.drawable.ic_mp_airport
    PrivacyMode.RENT_CAR -> R.drawable.ic_mp_rent_car
    PrivacyMode.STATE_SERVICES -> R.drawable.ic_mp_poikkea_services
}
