/*
 * Builds a PresentmentError whose message is a string resource named by the error's numeric
 * identifier. The Context's Resources object and package name are fetched through reflective
 * calls. The identifier's decimal text is then resolved to a resource id and the string is read.
 * lookupLocalizedOrNull wraps this so that any failure becomes error 1100.
 */
package app.presentment

import android.content.Context
import android.content.res.Resources
import app.listener2.PresentmentError
import java.lang.reflect.InvocationTargetException

object LocalizedStrings {
    fun lookupLocalized(context: Context?, identifier: Int): PresentmentError? {
        if (context == null) return null
        // The resource is found by the identifier's digits; for example, identifier 1100 looks for
        // a resource named "1100".
        val strKey = "" + identifier
        val fallback = ""
        var text: String? = null
        if (strKey.isNotEmpty()) {
            val resourcesMethod = Class.forName("").getMethod("")
            val strRes: Resources = try {
                resourcesMethod.isAccessible = true
                resourcesMethod.invoke(context) as Resources
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the exception the reflected method itself raised instead of
                // the reflection wrapper.
                throw e.cause!!
            }
            val packageMethod = Class.forName("").getMethod("")
            val pkgName: String? = try {
                packageMethod.isAccessible = true
                packageMethod.invoke(context) as String?
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // getIdentifier returns 0 when nothing matches, and getString(0) then throws
            // NotFoundException, which the catch below turns into the fallback text.
            val resId = strRes.getIdentifier(strKey, "", pkgName)
            // A missing resource is logged and replaced by the fallback text
            text = try {
                val stringResourcesMethod = Class.forName("").getMethod("")
                val textRes: Resources = try {
                    stringResourcesMethod.isAccessible = true
                    stringResourcesMethod.invoke(context) as Resources
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                textRes.getString(resId)
            } catch (e: Resources.NotFoundException) {
                EngagementLoggerHolder.logger?.sendEngagement("", "", false, e.message
                    ?: "", "")
                fallback
            }
        }
        return PresentmentError(identifier, text ?: fallback)
    }

    fun lookupLocalizedOrNull(context: Context?, identifier: Int?): PresentmentError = try {
        // A null identifier defaults to 1100. A null context makes lookupLocalized return null,
        // which is thrown here so the catch returns the 1100 error.
        lookupLocalized(context, identifier ?: 1100) ?: throw RuntimeException("")
    } catch (e: Exception) {
        EngagementLoggerHolder.logger?.let {
            it.sendEngagement("", "", false, "", "")
        }
        PresentmentError(1100, "")
    }
}
