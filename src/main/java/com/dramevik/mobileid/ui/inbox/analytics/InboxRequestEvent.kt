package com.dramevik.mobileid.ui.inbox.analytics

import app.analytics3.EventTracker
import app.auth3.AuthMethodTypes.AuthMethod
import settings.Settings
import tracking.AnalyticsRequest

/**
 * The analytics events of an inbox request: started, accepted, declined, and their failures. Each
 * event carries the request's auth methods (by [InboxAnalyticsSelector]) and whether it was an
 * accept flow.
 */
class InboxRequestEvent(val settings: Settings, val eventTracker: EventTracker) {

    enum class Type(val value: String) {
        ATTRIBUTE_CLAIM_STARTED("Inbox Request Started"),
        REQUEST_ACCEPTED("Inbox Request Accepted"),
        REQUEST_FAILED("Inbox Request Failed"),
        REQUEST_DECLINED("Inbox Request Declined"),
        REQUEST_DECLINE_FAILED("Inbox Request Decline Failed"),
    }

    /** A builder with the request's attributes; [withCommonData] adds the app's name. */
    inner class Request(private val builder: AnalyticsRequest.Builder) {
        fun withCommonData(): AnalyticsRequest.Builder = builder.apply {
            properties[APP] = settings.appName
        }
    }

    fun withAttributes(builder: AnalyticsRequest.Builder, attributes: Any?): Request {
        val names = when (attributes) {
            is Map<*, *> -> attributes.keys
            is Iterable<*> -> attributes.toList()
            is Array<*> -> attributes.toList()
            else -> emptyList()
        }
        builder.properties[ATTRIBUTES] = names.joinToString(",")
        return Request(builder)
    }

    fun trackSuccess(authMethods: Any?, accept: Boolean) =
        send(Type.REQUEST_ACCEPTED, authMethods, accept, null, null)

    fun sendAccepted(authMethods: Any?, accept: Boolean) = trackSuccess(authMethods, accept)

    fun trackDeclined(authMethods: Any?, accept: Boolean) =
        send(Type.REQUEST_DECLINED, authMethods, accept, null, null)

    fun trackError(authMethods: Any?, accept: Boolean, errorCode: Int, message: String) =
        send(Type.REQUEST_FAILED, authMethods, accept, errorCode, message)

    fun sendError(authMethods: Any?, accept: Boolean, errorCode: Int, message: String) =
        trackError(authMethods, accept, errorCode, message)

    fun trackDeclineFailed(authMethods: Any?, accept: Boolean, errorCode: Int, message: String) =
        send(Type.REQUEST_DECLINE_FAILED, authMethods, accept, errorCode, message)

    private fun send(type: Type, authMethods: Any?, accept: Boolean, errorCode: Int?, message: String?) {
        val builder = AnalyticsRequest.Builder(settings, eventTracker, type.value)
        builder.properties[AUTH_METHODS] = methodNames(authMethods)
        builder.properties[ACCEPT] = accept.toString()
        errorCode?.let { builder.properties[ERROR_CODE] = it.toString() }
        message?.let { builder.properties[ERROR_MESSAGE] = it }
        Request(builder).withCommonData().build().send()
    }

    private fun methodNames(authMethods: Any?): String {
        val items = when (authMethods) {
            is Array<*> -> authMethods.toList()
            is Iterable<*> -> authMethods.toList()
            else -> emptyList()
        }
        return items.map { if (it is AuthMethod) InboxAnalyticsSelector(it) else it.toString() }
            .joinToString(",")
    }

    private companion object {
        const val APP = "App"
        const val ATTRIBUTES = "Attributes"
        const val AUTH_METHODS = "Auth Methods"
        const val ACCEPT = "Accept"
        const val ERROR_CODE = "Error Code"
        const val ERROR_MESSAGE = "Error Message"
    }
}
