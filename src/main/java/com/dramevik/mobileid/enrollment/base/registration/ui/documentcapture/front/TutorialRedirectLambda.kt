/*
 * Handles the capture screen's exit callback: true recreates the activity in place, while false
 * navigates back to the document-capture tutorial and closes this screen.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import app.accessibility.IntentNavigator
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity

class TutorialRedirectLambda(private val activity: CaptureIdFrontActivity) : (Boolean) -> Unit {
   override operator fun invoke(recreate: Boolean) {
      if (recreate) {
         activity.recreate()
      } else {
         IntentNavigator(activity).popBackStackTo(DocumentCaptureTutorialActivity::class.java)
         // Finishing after the back-stack navigation removes this capture screen.
         activity.finish()
      }
   }
}
