/*
 * Adds an AppFeatureFlags theme to ListItem for two singleton entries, sign-out and account
 * switching, and passes the other values to ListItem unchanged.
 */
package app.more.model

import app.R
import app.config.MoreTexts
import features.AppFeatureFlags

sealed class ItemKinds(
    titleRes: Int,
    title: String,
    iconRes: Int = R.layout.item_more_wl,
    subtitleRes: Int = android.R.color.black,
    badgeRes: Int = 0,
    val theme: AppFeatureFlags
) : ListItem(titleRes, title, iconRes, subtitleRes, badgeRes) {

    /**
     * This is the only entry here that sets badgeRes; SwitchAccountItem keeps the default of 0.
     */
    object SignOutItem :
        ItemKinds(
            R.string.sign_out,
            MoreTexts.SignOut.text,
            badgeRes = 2131231168,
            theme = AppFeatureFlags.SignOut
        ) {
    }

    object SwitchAccountItem :
        ItemKinds(
            R.string.switch_account,
            MoreTexts.SwitchAccount.text,
            theme = AppFeatureFlags.SwitchAccount
        ) {
    }
}
