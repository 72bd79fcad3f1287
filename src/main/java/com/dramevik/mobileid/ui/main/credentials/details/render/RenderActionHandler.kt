/*
 * Routes actions from a rendered credential page. Web and deep-link actions pass their command to
 * the in-person sharing launcher as a URI. Open-URL actions first look up that URI in the
 * attribute map by key. The in-person sharing start command opens ShareIdActivity with the
 * credential's id, name, document type and jurisdiction.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.content.Intent
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import app.document.PageAction
import app.documents.listeners.CredentialInfo
import app.documents.sharing.InPersonSharingLauncher

class RenderActionHandler(
    private val deps: CredentialPageRenderer,
    private val credential: CredentialInfo,
    private val doctype: String,
    private val jurisdiction_id: String,
    private val attributes: Map<String, String>
) : (PageAction) -> Unit {

    /**
     * Reads deps.renderer when the handler is constructed; both URI paths share this one launcher.
     */
    private val sharer = InPersonSharingLauncher(
        credential,
        doctype,
        jurisdiction_id,
        attributes,
        deps.renderer
    )

    override fun invoke(action: PageAction) {
        when (action) {
            is PageAction.WebAction,
            is PageAction.DeepLinkAction                -> sharer.startActivityForUri(action.command)
            is PageAction.OpenUrlAction                 -> runAction_OpenUrlAction(action.key)
            is PageAction.StartAction                   -> onStartAction(action.command)
        }
    }

    private fun onStartAction(command: String) {

        // Any other command string is ignored without effect.
        when (command) {
            "start-in-person-sharing" -> {
                val context = deps.renderer.context
                val intent = Intent(context, ShareIdActivity::class.java)
                intent.putExtra("credentialId", credential.credentialId)
                intent.putExtra("credentialName", credential.credentialName)
                intent.putExtra("documentType", doctype)
                intent.putExtra("jurisdictionId", jurisdiction_id)
                context.startActivity(intent)
            }
        }
    }

    private fun runAction_OpenUrlAction(key: String?) {
        // extract
        if (key == null) return
        // A null key, or a key not present in attributes, ends the action without launching
        // anything.
        val uri = attributes[key] ?: return
        // run
        sharer.startActivityForUri(uri)
    }

}
