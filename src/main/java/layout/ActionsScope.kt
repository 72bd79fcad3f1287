package layout

/** The scope of a top app bar's actions slot under the name the enrollment's compiled bars use (Compose's RowScope). */
typealias ActionsScope = androidx.compose.foundation.layout.RowScope
