/*
 * Defines the fixed set of enrollment menu entries as singleton objects. Each pairs a title string
 * resource with a key taken from a configuration MenuOption; the adapter maps configured keys back
 * to these objects. Every entry keeps the default row layout and black title colour, which the
 * adapter uses as view type and text colour.
 */
package com.dramevik.mobileid.ui.enrollment

import com.dortavan.eid.R

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.configuration.MenuOption
import app.utils.emptyString

/**
 * Defaults apply to every entry, since no object passes a layout or colour.
 */
sealed class MenuItem(@StringRes var titleRes: Int,
                      var key: String,
                      @LayoutRes val layoutRes: Int = R.layout.enrollment_menu_item,
                      @ColorRes var color:Int = android.R.color.black) {

    
    object WelcomeMenuItem :
        MenuItem(
            2131952222,
            MenuOption.Welcome.key)


    
    object DocumentMenuItem :
        MenuItem(
            2131952221,
            MenuOption.Document.key)


    
    /**
     * Has no MenuOption key, so configuration can never select it; the adapter adds it only when
     * the summary setting is enabled.
     */
    object SummaryMenuItem :
        MenuItem(
            2131953173,
            String.emptyString()
        )


    
    object ProfileMenuItem : MenuItem(
        2131952224,
        MenuOption.Profile.key
    )


    
    object SecurityMenuItem :
        MenuItem(
            2131952225,
            MenuOption.Security.key
        )


    
    object PrivacyMenuItem :
        MenuItem(
            2131952226,
            MenuOption.Privacy.key
        )


    
    object HelpMenuItem : MenuItem(
        2131952716,
        MenuOption.Help.key
    )


    
    object ExitMenuItem : MenuItem(
        2131952230,
        MenuOption.Exit.key
    )
}
