package ui.bottomnav
