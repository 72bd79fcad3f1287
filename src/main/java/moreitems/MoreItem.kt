package moreitems

/**
 * An entry of the More screen's menu. [type] is the key of its menu.MenuItemType (MainMoreViewModel hides the
 * biometric entry by it while the device offers no biometrics).
 */
open class MoreItem(val type: String)
