/*
 * Handles the result of a multi-permission request: if every permission was granted, it posts a
 * navigation to the share-ID flow for the view model's credential; otherwise it calls onDenied.
 */
package com.dramevik.mobileid.shareid.ui.permissionscreen

import navigation.NavigationCommand
import androidx.activity.result.ActivityResultCallback
import shareid.ShareIdNavDirections

class ShareIdPermissionResultHandler(
  private val fragment: ShareIdPermissionFragment,
  private val onDenied: () -> Unit
) : ActivityResultCallback<Map<String, Boolean>> {
  override fun onActivityResult(result: Map<String, Boolean>) {
    // all returns true on an empty map, so an empty result also navigates instead of calling
    // onDenied.
    if (result.values.all { it }) {
      fragment.getViewModel().apply {
        // credentialInfo is destructured by position, with the id first and the name second,
        // matching the order that ToShareIdFlow takes.
        val (credentialId, credentialName) = credentialInfo
        postCommand(NavigationCommand.NavigateEvent(ShareIdNavDirections.ToShareIdFlow(credentialId, credentialName)))
      }
    } else {
      onDenied()
    }
  }
}
