/*
 * Hands the engine's preview start to the controller's postAction instead of calling it inline.
 */
package com.dramevik.mscprovider

internal fun startPreview(wrapper: MscCaptureController) = wrapper.run { postAction { engine.startPreview() } }
