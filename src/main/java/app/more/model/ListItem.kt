/*
 * Sealed set of list entries, each holding a title resource id, a title text from MoreTexts that
 * is also passed to MoreItem, and icon, subtitle and badge ids with defaults. AppNameItem is the
 * only class here, and every other entry is a singleton object.
 */
package app.more.model

import app.R
import app.config.MoreTexts
import app.utils.emptyString
import moreitems.MoreItem

sealed class ListItem(
    var titleRes: Int,
    var title: String,
    val iconRes: Int = R.layout.item_more_wl,
    var subtitleRes: Int = android.R.color.black,
    val badgeRes: Int = 0
) : MoreItem(title) {

    object ProfileItem : ListItem(2131952222, MoreTexts.Profile.text)
    object HelpItem : ListItem(2131952221, MoreTexts.Help.text)
    object AboutItem : ListItem(2131952223, MoreTexts.About.text)
    /**
     * ContactItem is the only entry that starts with an empty title instead of a MoreTexts text.
     */
    object ContactItem : ListItem(
        R.string.settings_contact,
        String.emptyString()
    )

    object LegalItem : ListItem(2131952224, MoreTexts.Legal.text)
    object PrivacyItem : ListItem(2131952225, MoreTexts.Privacy.text)
    object TermsItem : ListItem(2131952226, MoreTexts.Terms.text)
    /**
     * The title comes from MoreTexts, not from appName, which is kept separately.
     */
    class AppNameItem(val appName: String) :
        ListItem(R.string.settings_app_name, MoreTexts.AppName.text)

    object LanguageItem : ListItem(2131952227, MoreTexts.Language.text)
    object ThemeItem : ListItem(2131952628, MoreTexts.Theme.text)
    object NotificationItem : ListItem(2131952716, MoreTexts.Notification.text)
    object SecurityItem : ListItem(2131952230, MoreTexts.Security.text)
    object VersionItem : ListItem(R.string.version, MoreTexts.Version.text) {
        /**
         * This runs after ListItem's constructor, so it replaces the black default for
         * subtitleRes.
         */
        init {
            subtitleRes = 2131099674
        }
    }
}
