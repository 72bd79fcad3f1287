package app.config

/** The fallback titles of the More screen's items (ListItem), beside their string resources. */
enum class MoreTexts(val text: String) {
    Profile("Profile"),
    Help("Help"),
    About("About"),
    Legal("Legal"),
    Privacy("Privacy"),
    Terms("Terms of use"),
    AppName("App name"),
    Language("Language"),
    Theme("Theme"),
    Notification("Notifications"),
    Security("Security"),
    Version("Version"),
    SignOut("Sign out"),
    SwitchAccount("Switch account")
}
