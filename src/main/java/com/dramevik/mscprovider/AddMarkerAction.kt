/*
 * Callable that adds the given message as a marker on the wrapper's session.
 */
package com.dramevik.mscprovider

internal class AddMarkerAction(
    private val _marker: RemoteCaptureWrapper,
    private val _message: String
) : () -> Unit {
    override fun invoke() {
        _marker.session.addMarker(_message)
    }
}
