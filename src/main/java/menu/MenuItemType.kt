package menu

/** The kinds of More screen entry, by the key a moreitems.MoreItem's type carries. */
enum class MenuItemType(val key: String) {
    Biometric("biometric")
}
