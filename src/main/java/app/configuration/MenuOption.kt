package app.configuration

/**
 * The entries of the enrollment menu that the configuration can list (`enrollmentMenu.menuKeys`);
 * a configured key is the option's name, as with the configuration's feature keys.
 */
enum class MenuOption {
    Welcome,
    Document,
    Profile,
    Security,
    Privacy,
    Help,
    Exit;

    val key: String get() = name
}
