package bottomnav

/** The main screen's bottom navigation bar holder (BottomNavigationHolderFactory builds it around the view). */
typealias BottomNavHolder = navigation5.ConfigRepository
