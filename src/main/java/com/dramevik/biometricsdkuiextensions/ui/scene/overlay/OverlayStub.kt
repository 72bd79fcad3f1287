/*
 * Declares OverlayStub, an empty class with no members or state.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

class OverlayStub
