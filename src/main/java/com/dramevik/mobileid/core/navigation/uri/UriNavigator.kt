package com.dramevik.mobileid.core.navigation.uri

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a URI (a web page or a deep link of the app) in the activity that handles it. */
class UriNavigator private constructor() {

    fun navigateTo(activity: Activity, uri: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    companion object {
        @JvmStatic
        val instance = UriNavigator()
    }
}
