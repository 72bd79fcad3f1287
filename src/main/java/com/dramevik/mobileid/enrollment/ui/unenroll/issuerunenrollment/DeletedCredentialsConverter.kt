/*
 * Parses a JSON string into a list of CredentialInfo, using the Gson instance from the injected
 * JsonParser.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import com.google.gson.reflect.TypeToken
import app.credential.CredentialInfo
import json.JsonParser as Json

class DeletedCredentialsConverter(val json: Json) {

    fun parseCredentialsFriendlyNames(json: String): List<CredentialInfo> {

        val type = DeletedCredentialsTypeToken().type

        return this.json.gson().fromJson(json, type)
    }

    /**
     * Subclassing TypeToken keeps the List element type at runtime, so Gson builds CredentialInfo
     * objects.
     */
    class DeletedCredentialsTypeToken : TypeToken<List<CredentialInfo?>?>()
}
