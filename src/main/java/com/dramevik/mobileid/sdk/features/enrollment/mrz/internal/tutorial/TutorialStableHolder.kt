/*
 * Empty class with an empty companion object, holding no state.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

internal class TutorialStableHolder {
    companion object
}
