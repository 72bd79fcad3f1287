/*
 * Holds the fixed title, subtitle, button text, animation name and document information for a
 * tutorial screen, and gets navigation dispatch by delegating ActionDispatcher to a new
 * NavigationEvents.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import navigation.ActionDispatcher
import navigation.NavigationEvents

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.realid.service.DocumentInformation

class TutorialViewModel(val title: String,
                        val subtitle: String,
                        val buttonText: String,
                        val animation: String,
                        val documentInformation: DocumentInformation
) : ViewModel(), ActionDispatcher by NavigationEvents() {

}
